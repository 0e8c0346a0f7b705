/*
 * Serves the CreateThreadVM key string as a Dagger Factory by delegating to KeyModule.provide(),
 * and rejects a null result with a NullPointerException. A single instance lives in the holder
 * class and is created on the first create() call.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateThreadVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateThreadVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateThreadVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateThreadVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateThreadVM_HiltModules_KeyModule_ProvideFactory();
  }
}
