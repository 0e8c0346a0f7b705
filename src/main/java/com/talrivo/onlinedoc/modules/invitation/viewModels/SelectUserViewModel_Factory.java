/*
 * Builds SelectUserViewModel instances for Dagger. get() pulls an AllSysUsersAndFriendsRepository
 * from the stored Provider and passes it to newInstance, which calls the SelectUserViewModel
 * constructor.
 */
package com.talrivo.onlinedoc.modules.invitation.viewModels;

import com.talrivo.onlinedoc.modules.users.repositories.AllSysUsersAndFriendsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectUserViewModel_Factory implements Factory<SelectUserViewModel> {
  private final Provider<AllSysUsersAndFriendsRepository> allUsersRepoProvider;

  public SelectUserViewModel_Factory(
      Provider<AllSysUsersAndFriendsRepository> allUsersRepoProvider) {
    this.allUsersRepoProvider = allUsersRepoProvider;
  }

  @Override
  public SelectUserViewModel get() {
    // The Provider is queried on every call, and each call constructs a new SelectUserViewModel.
    return newInstance(allUsersRepoProvider.get());
  }

  public static SelectUserViewModel_Factory create(
      Provider<AllSysUsersAndFriendsRepository> allUsersRepoProvider) {
    return new SelectUserViewModel_Factory(allUsersRepoProvider);
  }

  // This lets a caller build the view model directly from a repository it already holds, without a
  // Provider.
  public static SelectUserViewModel newInstance(AllSysUsersAndFriendsRepository allUsersRepo) {
    return new SelectUserViewModel(allUsersRepo);
  }
}
