/*
 * Supplies the AllGroupsViewModel key string as a Dagger Factory. get() delegates to the static
 * provide(), and create() returns one lazily built shared instance.
 */
package com.talrivo.onlinedoc.modules.clinics.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AllGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null; otherwise it passes the
    // string through unchanged.
    return Preconditions.checkNotNullFromProvides(AllGroupsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AllGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllGroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
