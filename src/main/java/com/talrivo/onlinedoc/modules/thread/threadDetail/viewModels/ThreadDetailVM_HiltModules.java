/*
 * Registers ThreadDetailVM with Hilt. BindsModule adds the view model to a ViewModel map keyed by
 * its fully qualified class name, and KeyModule contributes the same name to a string set.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This module contains Dagger / Hilt component bindings for {@link
 * ThreadDetailVM}.
 */
public final class ThreadDetailVM_HiltModules {
  private ThreadDetailVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match KeyModule.provide() exactly. Moving or renaming the class requires
     * changing both strings.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.ThreadDetailVM")
    public abstract ViewModel binds(ThreadDetailVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels.ThreadDetailVM";
    }
  }
}
