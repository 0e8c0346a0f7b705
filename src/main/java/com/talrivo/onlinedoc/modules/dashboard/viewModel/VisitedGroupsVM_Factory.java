/*
 * Builds VisitedGroupsVM from a VisitedGroupsRepository supplied through a Provider. The factory
 * holds only that provider. Each get call asks it for a repository and passes the result to
 * newInstance, so whether view models share a repository depends on how the provider is bound.
 */
package com.talrivo.onlinedoc.modules.dashboard.viewModel;

import com.talrivo.onlinedoc.modules.dashboard.repositories.VisitedGroupsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitedGroupsVM_Factory implements Factory<VisitedGroupsVM> {
  private final Provider<VisitedGroupsRepository> visitedGroupsRepositoryProvider;

  public VisitedGroupsVM_Factory(
      Provider<VisitedGroupsRepository> visitedGroupsRepositoryProvider) {
    this.visitedGroupsRepositoryProvider = visitedGroupsRepositoryProvider;
  }

  @Override
  public VisitedGroupsVM get() {
    return newInstance(visitedGroupsRepositoryProvider.get());
  }

  public static VisitedGroupsVM_Factory create(
      Provider<VisitedGroupsRepository> visitedGroupsRepositoryProvider) {
    return new VisitedGroupsVM_Factory(visitedGroupsRepositoryProvider);
  }

  // Builds the view model directly when the caller already holds a repository.
  public static VisitedGroupsVM newInstance(VisitedGroupsRepository visitedGroupsRepository) {
    return new VisitedGroupsVM(visitedGroupsRepository);
  }
}
