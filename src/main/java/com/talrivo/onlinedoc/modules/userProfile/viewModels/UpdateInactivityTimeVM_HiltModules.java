/*
 * Registers UpdateInactivityTimeVM with Hilt through two Dagger modules. BindsModule puts the view
 * model into a multibound map of ViewModel, keyed by its fully qualified class name. KeyModule
 * adds that same name to a multibound set of strings.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpdateInactivityTimeVM_HiltModules {
  private UpdateInactivityTimeVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide so the set and the map name the
     * same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.userProfile.viewModels.UpdateInactivityTimeVM")
    public abstract ViewModel binds(UpdateInactivityTimeVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.userProfile.viewModels.UpdateInactivityTimeVM";
    }
  }
}
