/*
 * Registers OtherUserVM with Hilt's view model support in two parts. BindsModule adds the instance
 * to a map of ViewModel keyed by the class's full name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtherUserVM_HiltModules {
  private OtherUserVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide() are the same literal, which ties
     * the two bindings together. A change to one must be copied to the other.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.OtherUserVM")
    public abstract ViewModel binds(OtherUserVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel.OtherUserVM";
    }
  }
}
