/*
 * Wraps OtherUserVM_HiltModules.KeyModule.provide() as a Dagger Factory of String. It uses one
 * shared instance, and get() delegates to the static provide().
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtherUserVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtherUserVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. KeyModule.provide()
    // returns a constant literal, so the check always passes here.
    return Preconditions.checkNotNullFromProvides(OtherUserVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtherUserVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherUserVM_HiltModules_KeyModule_ProvideFactory();
  }
}
