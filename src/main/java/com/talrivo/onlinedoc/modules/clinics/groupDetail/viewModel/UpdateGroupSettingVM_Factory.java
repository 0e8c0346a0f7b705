/*
 * Builds UpdateGroupSettingVM objects for dependency injection. On each get() call it takes an
 * UpdateGroupSettingRepository from the stored provider and passes it to the view model's
 * constructor.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.UpdateGroupSettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGroupSettingVM_Factory implements Factory<UpdateGroupSettingVM> {
  /**
   * This provider is queried on every get(), so repository sharing between view models follows the
   * provider's scope.
   */
  private final Provider<UpdateGroupSettingRepository> updateGroupSettingRepositoryProvider;

  public UpdateGroupSettingVM_Factory(
      Provider<UpdateGroupSettingRepository> updateGroupSettingRepositoryProvider) {
    this.updateGroupSettingRepositoryProvider = updateGroupSettingRepositoryProvider;
  }

  @Override
  public UpdateGroupSettingVM get() {
    return newInstance(updateGroupSettingRepositoryProvider.get());
  }

  public static UpdateGroupSettingVM_Factory create(
      Provider<UpdateGroupSettingRepository> updateGroupSettingRepositoryProvider) {
    return new UpdateGroupSettingVM_Factory(updateGroupSettingRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model directly, skipping the
   * provider. get() also uses this method.
   */
  public static UpdateGroupSettingVM newInstance(
      UpdateGroupSettingRepository updateGroupSettingRepository) {
    return new UpdateGroupSettingVM(updateGroupSettingRepository);
  }
}
