/*
 * Builds ClinicUsersVM for Dagger, taking its ClinicUserRepository from a Provider passed in at
 * construction. create() wraps a provider in a new factory, and get() resolves the repository and
 * hands it to newInstance().
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.viewModel;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories.ClinicUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicUsersVM_Factory implements Factory<ClinicUsersVM> {
  private final Provider<ClinicUserRepository> clinicUserRepositoryProvider;

  public ClinicUsersVM_Factory(Provider<ClinicUserRepository> clinicUserRepositoryProvider) {
    this.clinicUserRepositoryProvider = clinicUserRepositoryProvider;
  }

  @Override
  public ClinicUsersVM get() {
    // The repository is requested at each call rather than at construction. Whether view models
    // share one repository therefore depends on how the provider is scoped.
    return newInstance(clinicUserRepositoryProvider.get());
  }

  public static ClinicUsersVM_Factory create(
      Provider<ClinicUserRepository> clinicUserRepositoryProvider) {
    return new ClinicUsersVM_Factory(clinicUserRepositoryProvider);
  }

  /**
   * Static so callers that already hold a repository can build the view model without a provider.
   */
  public static ClinicUsersVM newInstance(ClinicUserRepository clinicUserRepository) {
    return new ClinicUsersVM(clinicUserRepository);
  }
}
