/*
 * Builds ClinicWithCategoryVM for Dagger by asking the stored provider for a
 * ClinicWithCategoryRepository and handing it to the constructor. create() wraps a provider once,
 * and newInstance() serves callers that already have a repository.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.viewModels;

import com.talrivo.onlinedoc.modules.thread.newThread.repositories.ClinicWithCategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClinicWithCategoryVM_Factory implements Factory<ClinicWithCategoryVM> {
  private final Provider<ClinicWithCategoryRepository> clinicWithCategoryRepositoryProvider;

  public ClinicWithCategoryVM_Factory(
      Provider<ClinicWithCategoryRepository> clinicWithCategoryRepositoryProvider) {
    this.clinicWithCategoryRepositoryProvider = clinicWithCategoryRepositoryProvider;
  }

  @Override
  public ClinicWithCategoryVM get() {
    // The provider is asked again on every call, so whether two view models share one repository
    // depends on that provider's scoping, not on this factory.
    return newInstance(clinicWithCategoryRepositoryProvider.get());
  }

  public static ClinicWithCategoryVM_Factory create(
      Provider<ClinicWithCategoryRepository> clinicWithCategoryRepositoryProvider) {
    return new ClinicWithCategoryVM_Factory(clinicWithCategoryRepositoryProvider);
  }

  public static ClinicWithCategoryVM newInstance(
      ClinicWithCategoryRepository clinicWithCategoryRepository) {
    return new ClinicWithCategoryVM(clinicWithCategoryRepository);
  }
}
