/*
 * A Dagger Factory for AllSysUsersAndFriendsVM. It keeps a Provider of the repository, and on
 * every get() it asks that provider for a repository and passes it to the view model's
 * constructor. Whether the repository is shared depends on how the provider is bound. create() and
 * the constructor do the same thing, and newInstance lets a caller pass a repository directly.
 */
package com.talrivo.onlinedoc.modules.users.viewModel;

import com.talrivo.onlinedoc.modules.users.repositories.AllSysUsersAndFriendsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllSysUsersAndFriendsVM_Factory implements Factory<AllSysUsersAndFriendsVM> {
  private final Provider<AllSysUsersAndFriendsRepository> mUserRepoProvider;

  public AllSysUsersAndFriendsVM_Factory(
      Provider<AllSysUsersAndFriendsRepository> mUserRepoProvider) {
    this.mUserRepoProvider = mUserRepoProvider;
  }

  @Override
  public AllSysUsersAndFriendsVM get() {
    // The provider is queried on every call and never cached, so a new view model gets whatever
    // the binding returns at that moment.
    return newInstance(mUserRepoProvider.get());
  }

  public static AllSysUsersAndFriendsVM_Factory create(
      Provider<AllSysUsersAndFriendsRepository> mUserRepoProvider) {
    return new AllSysUsersAndFriendsVM_Factory(mUserRepoProvider);
  }

  public static AllSysUsersAndFriendsVM newInstance(
      AllSysUsersAndFriendsRepository mUserRepo) {
    return new AllSysUsersAndFriendsVM(mUserRepo);
  }
}
