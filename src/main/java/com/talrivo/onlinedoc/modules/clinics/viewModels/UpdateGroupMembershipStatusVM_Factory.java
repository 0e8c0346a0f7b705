/*
 * Builds UpdateGroupMembershipStatusVM for Dagger from a stored repository provider. get() asks
 * the provider for an UpdateGroupMembershipStatusRepository and passes it to newInstance(), which
 * calls the view model's constructor. create() only wraps a provider and does no lookup until
 * get() runs.
 */
package com.talrivo.onlinedoc.modules.clinics.viewModels;

import com.talrivo.onlinedoc.modules.clinics.repositories.UpdateGroupMembershipStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGroupMembershipStatusVM_Factory implements Factory<UpdateGroupMembershipStatusVM> {
  private final Provider<UpdateGroupMembershipStatusRepository> updateGroupMembershipStatusRepositoryProvider;

  public UpdateGroupMembershipStatusVM_Factory(
      Provider<UpdateGroupMembershipStatusRepository> updateGroupMembershipStatusRepositoryProvider) {
    this.updateGroupMembershipStatusRepositoryProvider = updateGroupMembershipStatusRepositoryProvider;
  }

  @Override
  public UpdateGroupMembershipStatusVM get() {
    // The provider is consulted on every call rather than once at construction, so each view model
    // receives whatever repository the provider returns then.
    return newInstance(updateGroupMembershipStatusRepositoryProvider.get());
  }

  public static UpdateGroupMembershipStatusVM_Factory create(
      Provider<UpdateGroupMembershipStatusRepository> updateGroupMembershipStatusRepositoryProvider) {
    return new UpdateGroupMembershipStatusVM_Factory(updateGroupMembershipStatusRepositoryProvider);
  }

  /**
   * This path bypasses any provider, so callers that already hold a repository can build the view
   * model directly.
   */
  public static UpdateGroupMembershipStatusVM newInstance(
      UpdateGroupMembershipStatusRepository updateGroupMembershipStatusRepository) {
    return new UpdateGroupMembershipStatusVM(updateGroupMembershipStatusRepository);
  }
}
