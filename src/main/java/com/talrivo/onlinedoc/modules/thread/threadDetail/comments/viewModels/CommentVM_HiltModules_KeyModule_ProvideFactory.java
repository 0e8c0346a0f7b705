/*
 * Wraps KeyModule.provide() as a Dagger Factory of String, so the CommentVM key string can be
 * supplied to the set binding. The factory has no state, so one shared instance is returned by
 * create().
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide() ever returns null, so a
    // null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(CommentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
