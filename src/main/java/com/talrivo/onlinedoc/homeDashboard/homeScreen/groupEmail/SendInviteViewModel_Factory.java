/*
 * Builds SendInviteViewModel instances for Dagger. On each get() it pulls a SendInviteRepo from
 * the stored provider and hands it to the view model's constructor.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendInviteViewModel_Factory implements Factory<SendInviteViewModel> {
  private final Provider<SendInviteRepo> selectUsersRepoProvider;

  public SendInviteViewModel_Factory(Provider<SendInviteRepo> selectUsersRepoProvider) {
    this.selectUsersRepoProvider = selectUsersRepoProvider;
  }

  @Override
  public SendInviteViewModel get() {
    // A repo is requested on every call, so two view models share one only if the provider is
    // scoped.
    return newInstance(selectUsersRepoProvider.get());
  }

  public static SendInviteViewModel_Factory create(
      Provider<SendInviteRepo> selectUsersRepoProvider) {
    return new SendInviteViewModel_Factory(selectUsersRepoProvider);
  }

  public static SendInviteViewModel newInstance(SendInviteRepo selectUsersRepo) {
    return new SendInviteViewModel(selectUsersRepo);
  }
}
