/*
 * Builds SearchBehaviourVM from a SearchBehaviourRepo supplied through a Provider. The factory
 * holds only that provider. Each get call asks it for a repository and passes the result to
 * newInstance, so whether view models share a repository depends on how the provider is bound.
 */
package com.talrivo.onlinedoc.modules.dashboard.viewModel;

import com.talrivo.onlinedoc.modules.dashboard.repositories.SearchBehaviourRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchBehaviourVM_Factory implements Factory<SearchBehaviourVM> {
  private final Provider<SearchBehaviourRepo> searchBehaviourRepoProvider;

  public SearchBehaviourVM_Factory(Provider<SearchBehaviourRepo> searchBehaviourRepoProvider) {
    this.searchBehaviourRepoProvider = searchBehaviourRepoProvider;
  }

  @Override
  public SearchBehaviourVM get() {
    return newInstance(searchBehaviourRepoProvider.get());
  }

  public static SearchBehaviourVM_Factory create(
      Provider<SearchBehaviourRepo> searchBehaviourRepoProvider) {
    return new SearchBehaviourVM_Factory(searchBehaviourRepoProvider);
  }

  // Builds the view model directly when the caller already holds a repository.
  public static SearchBehaviourVM newInstance(SearchBehaviourRepo searchBehaviourRepo) {
    return new SearchBehaviourVM(searchBehaviourRepo);
  }
}
