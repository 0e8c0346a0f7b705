/*
 * Supplies the String from LoginVM_HiltModules.KeyModule.provide() through one shared factory
 * instance. provide() throws if that result is null, and create() returns the same instance each
 * time, built on first use of InstanceHolder.
 */
package com.talrivo.onlinedoc.modules.authentication.viewModels.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginVM_HiltModules_KeyModule_ProvideFactory();
  }
}
