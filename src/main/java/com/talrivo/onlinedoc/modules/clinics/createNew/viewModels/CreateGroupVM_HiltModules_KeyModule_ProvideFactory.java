/*
 * Dagger factory that supplies CreateGroupVM's key string from KeyModule. It holds no state, so a
 * single lazily created instance is shared.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateGroupVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateGroupVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CreateGroupVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateGroupVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateGroupVM_HiltModules_KeyModule_ProvideFactory();
  }
}
