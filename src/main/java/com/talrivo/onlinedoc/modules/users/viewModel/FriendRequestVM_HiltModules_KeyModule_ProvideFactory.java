/*
 * A Dagger Factory for FriendRequestVM's key string, taken from
 * FriendRequestVM_HiltModules.KeyModule.provide(). Preconditions.checkNotNullFromProvides throws
 * if that method ever returns null, and the constant it returns always passes. create() gives out
 * one stateless instance held lazily in InstanceHolder.
 */
package com.talrivo.onlinedoc.modules.users.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendRequestVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendRequestVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FriendRequestVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FriendRequestVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendRequestVM_HiltModules_KeyModule_ProvideFactory();
  }
}
