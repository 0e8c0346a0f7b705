/*
 * Exposes KeyModule.provide() as a Dagger Factory of String through one shared, lazily created
 * instance.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(MessageVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MessageVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageVM_HiltModules_KeyModule_ProvideFactory();
  }
}
