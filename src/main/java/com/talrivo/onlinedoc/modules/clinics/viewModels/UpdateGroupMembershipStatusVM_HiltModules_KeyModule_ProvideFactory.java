/*
 * Supplies the UpdateGroupMembershipStatusVM key string as a Dagger Factory. get() delegates to
 * the static provide(), and create() returns a single shared instance held in a holder class.
 */
package com.talrivo.onlinedoc.modules.clinics.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateGroupMembershipStatusVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateGroupMembershipStatusVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() yields null; otherwise it returns the
    // class-name string unchanged.
    return Preconditions.checkNotNullFromProvides(UpdateGroupMembershipStatusVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UpdateGroupMembershipStatusVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateGroupMembershipStatusVM_HiltModules_KeyModule_ProvideFactory();
  }
}
