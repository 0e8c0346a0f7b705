/*
 * A Dagger Factory that supplies the key string from
 * AllSysUsersAndFriendsVM_HiltModules.KeyModule.provide(). get() and the static provide() both
 * route through Preconditions.checkNotNullFromProvides, which throws if the @Provides method
 * returns null. The method returns a constant, so the check passes. create() returns one shared
 * stateless instance.
 */
package com.talrivo.onlinedoc.modules.users.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllSysUsersAndFriendsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllSysUsersAndFriendsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AllSysUsersAndFriendsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllSysUsersAndFriendsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllSysUsersAndFriendsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
