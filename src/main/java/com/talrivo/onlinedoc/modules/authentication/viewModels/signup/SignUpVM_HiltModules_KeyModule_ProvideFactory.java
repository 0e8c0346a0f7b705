/*
 * Supplies the SignUpVM key string to Dagger's set multibinding. Both get() and provide() delegate
 * to KeyModule.provide() behind Dagger's not-null check, so a null return fails at once.
 */
package com.talrivo.onlinedoc.modules.authentication.viewModels.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignUpVM_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every create() call returns one shared instance that the JVM
    // initialises on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignUpVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignUpVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpVM_HiltModules_KeyModule_ProvideFactory();
  }
}
