/*
 * Presents KeyModule.provide() as a singleton Dagger factory returning the
 * ThreadWithNotificationViewModel key string from both get() and the static provide().
 */
package com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadWithNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThreadWithNotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so the key
   * set never holds null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThreadWithNotificationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThreadWithNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThreadWithNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
