/*
 * Registers ClinicWithCategoryVM with Hilt. BindsModule maps its class name to the view model as a
 * ViewModel entry, and KeyModule contributes the same name to a string set. Changing one string
 * without the other leaves the key and the map entry out of step.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClinicWithCategoryVM_HiltModules {
  private ClinicWithCategoryVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.thread.newThread.viewModels.ClinicWithCategoryVM")
    public abstract ViewModel binds(ClinicWithCategoryVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.thread.newThread.viewModels.ClinicWithCategoryVM";
    }
  }
}
