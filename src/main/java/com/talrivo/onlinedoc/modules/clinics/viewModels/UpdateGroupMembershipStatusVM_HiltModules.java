/*
 * Registers UpdateGroupMembershipStatusVM with Hilt's view-model lookup through two Dagger
 * modules. BindsModule binds the instance into a ViewModel map, and KeyModule adds the key string
 * to a set.
 */
package com.talrivo.onlinedoc.modules.clinics.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateGroupMembershipStatusVM_HiltModules {
  private UpdateGroupMembershipStatusVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the view model's fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM")
    public abstract ViewModel binds(UpdateGroupMembershipStatusVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the @StringKey above so that both bindings name the
      // same class.
      return "com.talrivo.onlinedoc.modules.clinics.viewModels.UpdateGroupMembershipStatusVM";
    }
  }
}
