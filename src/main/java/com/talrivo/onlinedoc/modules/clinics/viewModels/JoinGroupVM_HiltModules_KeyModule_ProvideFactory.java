/*
 * Supplies the JoinGroupVM key string as a Dagger Factory. Both get() and provide() return
 * KeyModule.provide() after checkNotNullFromProvides, which throws on null. create() hands out one
 * shared instance.
 */
package com.talrivo.onlinedoc.modules.clinics.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinGroupVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinGroupVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JoinGroupVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final JoinGroupVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinGroupVM_HiltModules_KeyModule_ProvideFactory();
  }
}
