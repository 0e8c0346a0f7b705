/*
 * Builds AllGroupsViewModel for Dagger by passing an AllGroupsRepo taken from the stored provider
 * into its constructor. create() wraps a provider, and newInstance() builds directly from a
 * repository.
 */
package com.talrivo.onlinedoc.modules.clinics.viewModels;

import com.talrivo.onlinedoc.modules.clinics.repositories.AllGroupsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllGroupsViewModel_Factory implements Factory<AllGroupsViewModel> {
  private final Provider<AllGroupsRepo> allGroupsRepoProvider;

  public AllGroupsViewModel_Factory(Provider<AllGroupsRepo> allGroupsRepoProvider) {
    this.allGroupsRepoProvider = allGroupsRepoProvider;
  }

  @Override
  public AllGroupsViewModel get() {
    // The provider is asked again on each call, so every view model gets whatever repository the
    // provider returns at that moment.
    return newInstance(allGroupsRepoProvider.get());
  }

  public static AllGroupsViewModel_Factory create(
      Provider<AllGroupsRepo> allGroupsRepoProvider) {
    return new AllGroupsViewModel_Factory(allGroupsRepoProvider);
  }

  public static AllGroupsViewModel newInstance(AllGroupsRepo allGroupsRepo) {
    return new AllGroupsViewModel(allGroupsRepo);
  }
}
