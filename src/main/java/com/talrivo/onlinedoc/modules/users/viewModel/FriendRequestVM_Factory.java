/*
 * A Dagger Factory for FriendRequestVM. It holds a Provider of FriendRequestRepository, and each
 * get() takes a repository from it and constructs a new view model around it. create() wraps the
 * provider in the same way as the constructor. newInstance skips the provider when a caller
 * already has a repository.
 */
package com.talrivo.onlinedoc.modules.users.viewModel;

import com.talrivo.onlinedoc.modules.users.repositories.FriendRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestVM_Factory implements Factory<FriendRequestVM> {
  private final Provider<FriendRequestRepository> friendRequestRepositoryProvider;

  public FriendRequestVM_Factory(
      Provider<FriendRequestRepository> friendRequestRepositoryProvider) {
    this.friendRequestRepositoryProvider = friendRequestRepositoryProvider;
  }

  @Override
  public FriendRequestVM get() {
    // The provider is asked again on each call, so sharing of the repository between view models
    // is decided by its binding, not here.
    return newInstance(friendRequestRepositoryProvider.get());
  }

  public static FriendRequestVM_Factory create(
      Provider<FriendRequestRepository> friendRequestRepositoryProvider) {
    return new FriendRequestVM_Factory(friendRequestRepositoryProvider);
  }

  public static FriendRequestVM newInstance(
      FriendRequestRepository friendRequestRepository) {
    return new FriendRequestVM(friendRequestRepository);
  }
}
