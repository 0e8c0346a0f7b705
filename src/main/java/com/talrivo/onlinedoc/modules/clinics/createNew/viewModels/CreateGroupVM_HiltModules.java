/*
 * Registers CreateGroupVM for Hilt view model lookup. KeyModule adds the class's qualified name to
 * a set of strings, and BindsModule maps that same string to the view model as a ViewModel.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateGroupVM_HiltModules {
  private CreateGroupVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.clinics.createNew.viewModels.CreateGroupVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule returns, or the key set and the map fall out of
     * step.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.clinics.createNew.viewModels.CreateGroupVM")
    public abstract ViewModel binds(CreateGroupVM vm);
  }
}
