/*
 * Registers CreateThreadVM with Hilt. BindsModule binds it into a map of ViewModel keyed by its
 * full class name, and KeyModule adds that same name to a string set, so both strings must change
 * together.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateThreadVM_HiltModules {
  private CreateThreadVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.thread.newThread.viewModels.CreateThreadVM")
    public abstract ViewModel binds(CreateThreadVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.thread.newThread.viewModels.CreateThreadVM";
    }
  }
}
