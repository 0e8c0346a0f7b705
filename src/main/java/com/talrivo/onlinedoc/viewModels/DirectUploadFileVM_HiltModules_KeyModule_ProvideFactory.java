/*
 * Supplies the view model's string key from KeyModule.provide() to Dagger, failing if that method
 * returns null.
 */
package com.talrivo.onlinedoc.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DirectUploadFileVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DirectUploadFileVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DirectUploadFileVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class's initialisation runs on the first create() call and makes the single shared
   * factory instance that every create() returns.
   */
  private static final class InstanceHolder {
    private static final DirectUploadFileVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectUploadFileVM_HiltModules_KeyModule_ProvideFactory();
  }
}
