/*
 * Wraps KeyModule.provide() as a Dagger Factory, so the view model's key string can join the set
 * binding. One shared factory instance serves every request.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SendInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, because this binding is
    // declared non-nullable.
    return Preconditions.checkNotNullFromProvides(SendInviteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SendInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
