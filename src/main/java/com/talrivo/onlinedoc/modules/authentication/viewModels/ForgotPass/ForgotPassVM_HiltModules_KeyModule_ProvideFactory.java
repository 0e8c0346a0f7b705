/*
 * Exposes KeyModule.provide as a Factory for the set entry. The factory itself is one shared
 * instance, and every get or provide call fetches the key string again.
 */
package com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPassVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgotPassVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, because a value coming from
    // a Provides method is not allowed to be null.
    return Preconditions.checkNotNullFromProvides(ForgotPassVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ForgotPassVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgotPassVM_HiltModules_KeyModule_ProvideFactory();
  }
}
