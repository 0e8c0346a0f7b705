/*
 * Supplies the NotificationVM key string as a Dagger Factory by delegating to KeyModule.provide(),
 * and throws a NullPointerException if that returns null. A single shared instance is created
 * lazily through the holder class on the first create() call.
 */
package com.talrivo.onlinedoc.modules.notification.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NotificationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
