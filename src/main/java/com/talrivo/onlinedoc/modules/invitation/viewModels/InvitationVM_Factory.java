/*
 * Builds InvitationVM instances for Dagger. get() pulls a VisitedGroupsRepository from the stored
 * Provider and passes it to newInstance, which calls the InvitationVM constructor.
 */
package com.talrivo.onlinedoc.modules.invitation.viewModels;

import com.talrivo.onlinedoc.modules.dashboard.repositories.VisitedGroupsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvitationVM_Factory implements Factory<InvitationVM> {
  private final Provider<VisitedGroupsRepository> visitedGroupsRepositoryProvider;

  public InvitationVM_Factory(Provider<VisitedGroupsRepository> visitedGroupsRepositoryProvider) {
    this.visitedGroupsRepositoryProvider = visitedGroupsRepositoryProvider;
  }

  @Override
  public InvitationVM get() {
    // The Provider is queried on every call, and each call constructs a new InvitationVM.
    return newInstance(visitedGroupsRepositoryProvider.get());
  }

  public static InvitationVM_Factory create(
      Provider<VisitedGroupsRepository> visitedGroupsRepositoryProvider) {
    return new InvitationVM_Factory(visitedGroupsRepositoryProvider);
  }

  // This lets a caller build the view model directly from a repository it already holds, without a
  // Provider.
  public static InvitationVM newInstance(VisitedGroupsRepository visitedGroupsRepository) {
    return new InvitationVM(visitedGroupsRepository);
  }
}
