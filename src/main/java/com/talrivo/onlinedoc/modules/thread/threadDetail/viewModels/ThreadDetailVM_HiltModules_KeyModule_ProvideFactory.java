/*
 * Wraps KeyModule.provide() as a singleton Dagger factory that yields the ThreadDetailVM key
 * string from both get() and the static provide().
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThreadDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ThreadDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Dagger's check throws NullPointerException if the module returns null.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ThreadDetailVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ThreadDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThreadDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
