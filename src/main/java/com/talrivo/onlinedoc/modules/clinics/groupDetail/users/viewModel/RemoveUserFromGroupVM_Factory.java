/*
 * Builds RemoveUserFromGroupVM for Dagger, taking its RemoveUserFromGroupRepository from a
 * Provider passed in at construction. create() wraps a provider in a new factory. get() resolves
 * the repository on each call and hands it to newInstance(), which calls the view model's
 * one-argument constructor.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories.RemoveUserFromGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveUserFromGroupVM_Factory implements Factory<RemoveUserFromGroupVM> {
  /**
   * Queried on every get() call. Whether instances are shared is decided by the provider's scope,
   * not by this factory.
   */
  private final Provider<RemoveUserFromGroupRepository> removeUserFromGroupRepositoryProvider;

  public RemoveUserFromGroupVM_Factory(
      Provider<RemoveUserFromGroupRepository> removeUserFromGroupRepositoryProvider) {
    this.removeUserFromGroupRepositoryProvider = removeUserFromGroupRepositoryProvider;
  }

  @Override
  public RemoveUserFromGroupVM get() {
    // A new view model is built on each call. Any reuse of instances across callers must come from
    // Hilt's ViewModel store, not from here.
    return newInstance(removeUserFromGroupRepositoryProvider.get());
  }

  public static RemoveUserFromGroupVM_Factory create(
      Provider<RemoveUserFromGroupRepository> removeUserFromGroupRepositoryProvider) {
    return new RemoveUserFromGroupVM_Factory(removeUserFromGroupRepositoryProvider);
  }

  /**
   * Static so callers that already hold a repository can build the view model without a provider.
   */
  public static RemoveUserFromGroupVM newInstance(
      RemoveUserFromGroupRepository removeUserFromGroupRepository) {
    return new RemoveUserFromGroupVM(removeUserFromGroupRepository);
  }
}
