/*
 * Supplies the GroupEmailVM key string as a Dagger Factory. Both get() and the static provide()
 * call KeyModule.provide() and pass the result through checkNotNullFromProvides, which throws on
 * null. create() returns one shared instance.
 */
package com.talrivo.onlinedoc.modules.clinics.groupEmail.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupEmailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupEmailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupEmailVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized only when create() first reads it, so all callers share one factory
   * without locking.
   */
  private static final class InstanceHolder {
    private static final GroupEmailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupEmailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
