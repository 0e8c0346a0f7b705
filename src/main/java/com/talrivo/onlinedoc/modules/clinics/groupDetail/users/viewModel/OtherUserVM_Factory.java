/*
 * Builds OtherUserVM for Dagger from two Providers held by the factory: one for
 * OtherUserRepository and one for FriendRequestRepository. create() wraps both providers in a new
 * factory. get() resolves both dependencies on each call and passes them to newInstance(), which
 * calls the view model's two-argument constructor.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories.OtherUserRepository;
import com.talrivo.onlinedoc.modules.users.repositories.FriendRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherUserVM_Factory implements Factory<OtherUserVM> {
  /**
   * Queried on every get() call, not once. The repository's lifetime therefore follows the
   * provider's scope.
   */
  private final Provider<OtherUserRepository> otherUserRepositoryProvider;

  /**
   * Resolved after the OtherUserRepository on each get() call, as the argument order in get()
   * shows.
   */
  private final Provider<FriendRequestRepository> friendRequestRepositoryProvider;

  public OtherUserVM_Factory(Provider<OtherUserRepository> otherUserRepositoryProvider,
      Provider<FriendRequestRepository> friendRequestRepositoryProvider) {
    this.otherUserRepositoryProvider = otherUserRepositoryProvider;
    this.friendRequestRepositoryProvider = friendRequestRepositoryProvider;
  }

  @Override
  public OtherUserVM get() {
    // Arguments are evaluated left to right, so the OtherUserRepository provider runs before the
    // FriendRequestRepository provider.
    return newInstance(otherUserRepositoryProvider.get(), friendRequestRepositoryProvider.get());
  }

  public static OtherUserVM_Factory create(
      Provider<OtherUserRepository> otherUserRepositoryProvider,
      Provider<FriendRequestRepository> friendRequestRepositoryProvider) {
    return new OtherUserVM_Factory(otherUserRepositoryProvider, friendRequestRepositoryProvider);
  }

  /**
   * The parameter order must match OtherUserVM's constructor, because both parameters are passed
   * straight through.
   */
  public static OtherUserVM newInstance(OtherUserRepository otherUserRepository,
      FriendRequestRepository friendRequestRepository) {
    return new OtherUserVM(otherUserRepository, friendRequestRepository);
  }
}
