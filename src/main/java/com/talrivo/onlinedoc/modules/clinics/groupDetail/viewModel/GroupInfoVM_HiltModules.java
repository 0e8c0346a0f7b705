/*
 * Registers GroupInfoVM with Hilt's view model lookup. BindsModule places the instance in a map of
 * ViewModel bindings under a string key, and KeyModule contributes that same string to a set of
 * keys.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupInfoVM_HiltModules {
  private GroupInfoVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class's fully qualified name. It must equal the string that
     * KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM")
    public abstract ViewModel binds(GroupInfoVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel.GroupInfoVM";
    }
  }
}
