/*
 * Builds LeaveGroupVM objects for dependency injection. Every get() call pulls a
 * LeaveGroupRepository from the stored provider and passes it into the view model's constructor.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.LeaveGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveGroupVM_Factory implements Factory<LeaveGroupVM> {
  /**
   * This provider is asked again on each get(), so whether repositories are shared between view
   * models depends on its scope.
   */
  private final Provider<LeaveGroupRepository> leaveGroupRepositoryProvider;

  public LeaveGroupVM_Factory(Provider<LeaveGroupRepository> leaveGroupRepositoryProvider) {
    this.leaveGroupRepositoryProvider = leaveGroupRepositoryProvider;
  }

  @Override
  public LeaveGroupVM get() {
    return newInstance(leaveGroupRepositoryProvider.get());
  }

  public static LeaveGroupVM_Factory create(
      Provider<LeaveGroupRepository> leaveGroupRepositoryProvider) {
    return new LeaveGroupVM_Factory(leaveGroupRepositoryProvider);
  }

  public static LeaveGroupVM newInstance(LeaveGroupRepository leaveGroupRepository) {
    return new LeaveGroupVM(leaveGroupRepository);
  }
}
