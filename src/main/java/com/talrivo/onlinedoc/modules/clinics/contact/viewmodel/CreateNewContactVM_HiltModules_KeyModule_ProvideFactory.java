/*
 * Wraps CreateNewContactVM_HiltModules.KeyModule.provide() as a Dagger Factory of String; create()
 * returns a single lazily created instance, and get() delegates to provide().
 */
package com.talrivo.onlinedoc.modules.clinics.contact.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateNewContactVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateNewContactVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws an exception on a null result, so the key set never receives
    // null.
    return Preconditions.checkNotNullFromProvides(CreateNewContactVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateNewContactVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateNewContactVM_HiltModules_KeyModule_ProvideFactory();
  }
}
