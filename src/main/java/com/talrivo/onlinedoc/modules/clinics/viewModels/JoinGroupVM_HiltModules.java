/*
 * Registers JoinGroupVM with Hilt's view-model lookup. BindsModule maps the instance as a
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a string
 * set.
 */
package com.talrivo.onlinedoc.modules.clinics.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JoinGroupVM_HiltModules {
  private JoinGroupVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM")
    public abstract ViewModel binds(JoinGroupVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This name must equal the @StringKey text above so that the set entry and the map entry
      // agree.
      return "com.talrivo.onlinedoc.modules.clinics.viewModels.JoinGroupVM";
    }
  }
}
