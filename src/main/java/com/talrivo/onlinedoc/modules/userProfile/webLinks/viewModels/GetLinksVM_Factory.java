/*
 * Builds GetLinksVM for Dagger. Each time get() runs, it takes a GetWebLinkRepository from the
 * stored provider and passes it to newInstance.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels;

import com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories.GetWebLinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLinksVM_Factory implements Factory<GetLinksVM> {
  /**
   * Resolved on each get() call, not when the factory is constructed.
   */
  private final Provider<GetWebLinkRepository> getWebLinkRepositoryProvider;

  public GetLinksVM_Factory(Provider<GetWebLinkRepository> getWebLinkRepositoryProvider) {
    this.getWebLinkRepositoryProvider = getWebLinkRepositoryProvider;
  }

  @Override
  public GetLinksVM get() {
    return newInstance(getWebLinkRepositoryProvider.get());
  }

  public static GetLinksVM_Factory create(
      Provider<GetWebLinkRepository> getWebLinkRepositoryProvider) {
    return new GetLinksVM_Factory(getWebLinkRepositoryProvider);
  }

  /**
   * Constructs the view model straight from a given repository, without going through a provider.
   */
  public static GetLinksVM newInstance(GetWebLinkRepository getWebLinkRepository) {
    return new GetLinksVM(getWebLinkRepository);
  }
}
