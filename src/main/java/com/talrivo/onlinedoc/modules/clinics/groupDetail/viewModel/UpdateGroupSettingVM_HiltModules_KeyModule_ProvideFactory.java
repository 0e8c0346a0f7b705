/*
 * Supplies the UpdateGroupSettingVM key string through one shared factory instance, and checks
 * that the module method did not return null.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateGroupSettingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpdateGroupSettingVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpdateGroupSettingVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates INSTANCE lazily, when create() first touches it. JVM class
   * initialization makes that creation happen exactly once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final UpdateGroupSettingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateGroupSettingVM_HiltModules_KeyModule_ProvideFactory();
  }
}
