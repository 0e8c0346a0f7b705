/*
 * Supplies the SelectUserViewModel key string to Dagger. Both get() and the static provide()
 * return KeyModule.provide(), passed through checkNotNullFromProvides, which throws if that method
 * returns null.
 */
package com.talrivo.onlinedoc.modules.invitation.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectUserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectUserViewModel_HiltModules.KeyModule.provide());
  }

  // The holder's static field is initialized once, when create() first touches it, so every
  // create() call returns this same factory instance.
  private static final class InstanceHolder {
    private static final SelectUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
