/*
 * Registers ThreadWithNotificationViewModel with Hilt. BindsModule places the view model in a
 * ViewModel map keyed by its fully qualified class name, and KeyModule contributes that same name
 * to a set of strings.
 */
package com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This module contains Dagger / Hilt component bindings for {@link
 * ThreadWithNotificationViewModel}.
 */
public final class ThreadWithNotificationViewModel_HiltModules {
  private ThreadWithNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string from KeyModule.provide() must stay identical. A rename or package
     * move requires changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels.ThreadWithNotificationViewModel")
    public abstract ViewModel binds(ThreadWithNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels.ThreadWithNotificationViewModel";
    }
  }
}
