/*
 * Supplies the CreateWebLinkVM key string to Dagger. get() delegates to the static provide(), and
 * create() returns one shared instance because the factory keeps no state.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateWebLinkVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateWebLinkVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of letting a null from KeyModule reach the string set.
    return Preconditions.checkNotNullFromProvides(CreateWebLinkVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreateWebLinkVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateWebLinkVM_HiltModules_KeyModule_ProvideFactory();
  }
}
