/*
 * Dagger factory that builds CreateGroupVM objects, taking the CreateGroupRepositories dependency
 * for each one from the provider it holds.
 */
package com.talrivo.onlinedoc.modules.clinics.createNew.viewModels;

import com.talrivo.onlinedoc.modules.clinics.createNew.repositories.CreateGroupRepositories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateGroupVM_Factory implements Factory<CreateGroupVM> {
  private final Provider<CreateGroupRepositories> createGroupRepositoriesProvider;

  public CreateGroupVM_Factory(
      Provider<CreateGroupRepositories> createGroupRepositoriesProvider) {
    this.createGroupRepositoriesProvider = createGroupRepositoriesProvider;
  }

  @Override
  public CreateGroupVM get() {
    // The provider is queried on every get(), so whether view models share a repository depends on
    // that provider and not on this factory.
    return newInstance(createGroupRepositoriesProvider.get());
  }

  public static CreateGroupVM_Factory create(
      Provider<CreateGroupRepositories> createGroupRepositoriesProvider) {
    return new CreateGroupVM_Factory(createGroupRepositoriesProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model directly, without going
   * through the provider.
   */
  public static CreateGroupVM newInstance(CreateGroupRepositories createGroupRepositories) {
    return new CreateGroupVM(createGroupRepositories);
  }
}
