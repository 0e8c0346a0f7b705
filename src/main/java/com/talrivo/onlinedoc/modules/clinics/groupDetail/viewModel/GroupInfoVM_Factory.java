/*
 * Builds GroupInfoVM objects for dependency injection. Each get() call fetches a
 * GroupInfoRepository from the stored provider and passes it to the view model's constructor.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.GroupInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInfoVM_Factory implements Factory<GroupInfoVM> {
  /**
   * This provider is consulted on every get(), so repository sharing between view models follows
   * the provider's scope.
   */
  private final Provider<GroupInfoRepository> groupInfoRepositoryProvider;

  public GroupInfoVM_Factory(Provider<GroupInfoRepository> groupInfoRepositoryProvider) {
    this.groupInfoRepositoryProvider = groupInfoRepositoryProvider;
  }

  @Override
  public GroupInfoVM get() {
    return newInstance(groupInfoRepositoryProvider.get());
  }

  public static GroupInfoVM_Factory create(
      Provider<GroupInfoRepository> groupInfoRepositoryProvider) {
    return new GroupInfoVM_Factory(groupInfoRepositoryProvider);
  }

  public static GroupInfoVM newInstance(GroupInfoRepository groupInfoRepository) {
    return new GroupInfoVM(groupInfoRepository);
  }
}
