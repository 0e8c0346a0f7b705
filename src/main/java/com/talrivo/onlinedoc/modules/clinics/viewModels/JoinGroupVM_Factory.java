/*
 * Builds JoinGroupVM for Dagger by handing a JoinGroupRepository from the stored provider to the
 * view model's constructor. create() wraps a provider for the dependency graph, and newInstance()
 * constructs directly from a given repository.
 */
package com.talrivo.onlinedoc.modules.clinics.viewModels;

import com.talrivo.onlinedoc.modules.clinics.repositories.JoinGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinGroupVM_Factory implements Factory<JoinGroupVM> {
  private final Provider<JoinGroupRepository> joinGroupRepositoryProvider;

  public JoinGroupVM_Factory(Provider<JoinGroupRepository> joinGroupRepositoryProvider) {
    this.joinGroupRepositoryProvider = joinGroupRepositoryProvider;
  }

  @Override
  public JoinGroupVM get() {
    // The provider is queried again on each call, and each call constructs a new view model.
    return newInstance(joinGroupRepositoryProvider.get());
  }

  public static JoinGroupVM_Factory create(
      Provider<JoinGroupRepository> joinGroupRepositoryProvider) {
    return new JoinGroupVM_Factory(joinGroupRepositoryProvider);
  }

  public static JoinGroupVM newInstance(JoinGroupRepository joinGroupRepository) {
    return new JoinGroupVM(joinGroupRepository);
  }
}
