/*
 * Exposes the GroupThreadVM key string as a Dagger Factory that delegates to KeyModule.provide()
 * and rejects null. One lazily built, shared factory instance serves every request.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupThreadVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupThreadVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provider method ever yields
    // null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(GroupThreadVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GroupThreadVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupThreadVM_HiltModules_KeyModule_ProvideFactory();
  }
}
