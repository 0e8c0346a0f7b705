/*
 * Exposes KeyModule.provide as a Factory<String> for the dependency graph. create returns one
 * lazily built shared instance, and get delegates to provide. provide passes the key through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails right away and never
 * enters the set.
 */
package com.talrivo.onlinedoc.modules.dashboard.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitedGroupsVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VisitedGroupsVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VisitedGroupsVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VisitedGroupsVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new VisitedGroupsVM_HiltModules_KeyModule_ProvideFactory();
  }
}
