/*
 * Exposes KeyModule.provide() as a Dagger factory for the DeleteAttachmentVM key string. The
 * shared instance's get() and the static provide() both return that class name.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAttachmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAttachmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null key never reaches the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteAttachmentVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteAttachmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAttachmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
