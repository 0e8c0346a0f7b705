/*
 * Supplies the UpdateInactivityTimeVM key string to Dagger through one shared, stateless factory.
 * Both get() and the static provide() return KeyModule's string.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateInactivityTimeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateInactivityTimeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null, so a null never
    // reaches the string set.
    return Preconditions.checkNotNullFromProvides(UpdateInactivityTimeVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateInactivityTimeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateInactivityTimeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
