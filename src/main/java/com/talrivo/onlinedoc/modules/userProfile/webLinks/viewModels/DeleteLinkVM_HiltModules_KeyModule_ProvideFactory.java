/*
 * Exposes the DeleteLinkVM key from KeyModule as a Dagger Factory that holds no state, so create()
 * shares one instance.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteLinkVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteLinkVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws an exception rather than returning null if the module method produces null.
    return Preconditions.checkNotNullFromProvides(DeleteLinkVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteLinkVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteLinkVM_HiltModules_KeyModule_ProvideFactory();
  }
}
