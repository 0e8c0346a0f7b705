/*
 * Builds CreateWebLinkVM for Dagger. On each get(), it resolves a CreateWebLinkRepo from the
 * stored provider and passes it to newInstance, which calls the view model's constructor.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels;

import com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories.CreateWebLinkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateWebLinkVM_Factory implements Factory<CreateWebLinkVM> {
  /**
   * Typed for CreateWebLinkRepo; it is only stored here and read on each get().
   */
  private final Provider<CreateWebLinkRepo> getWebLinkRepositoryProvider;

  public CreateWebLinkVM_Factory(Provider<CreateWebLinkRepo> getWebLinkRepositoryProvider) {
    this.getWebLinkRepositoryProvider = getWebLinkRepositoryProvider;
  }

  @Override
  public CreateWebLinkVM get() {
    return newInstance(getWebLinkRepositoryProvider.get());
  }

  public static CreateWebLinkVM_Factory create(
      Provider<CreateWebLinkRepo> getWebLinkRepositoryProvider) {
    return new CreateWebLinkVM_Factory(getWebLinkRepositoryProvider);
  }

  /**
   * Lets a caller supply the repository directly instead of a provider.
   */
  public static CreateWebLinkVM newInstance(CreateWebLinkRepo getWebLinkRepository) {
    return new CreateWebLinkVM(getWebLinkRepository);
  }
}
