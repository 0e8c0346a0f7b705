/*
 * Builds UpdateInactivityTimeVM instances for Dagger. The factory keeps a provider for the
 * repository. Each get() call pulls a repository from that provider and passes it to newInstance,
 * which runs the view model's constructor.
 */
package com.talrivo.onlinedoc.modules.userProfile.viewModels;

import com.talrivo.onlinedoc.modules.userProfile.repositories.UpdateInactivityTimeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateInactivityTimeVM_Factory implements Factory<UpdateInactivityTimeVM> {
  /**
   * Read only inside get(), so the repository is resolved on each request and not when the factory
   * is built.
   */
  private final Provider<UpdateInactivityTimeRepository> updateInactivityTimeRepositoryProvider;

  public UpdateInactivityTimeVM_Factory(
      Provider<UpdateInactivityTimeRepository> updateInactivityTimeRepositoryProvider) {
    this.updateInactivityTimeRepositoryProvider = updateInactivityTimeRepositoryProvider;
  }

  @Override
  public UpdateInactivityTimeVM get() {
    return newInstance(updateInactivityTimeRepositoryProvider.get());
  }

  public static UpdateInactivityTimeVM_Factory create(
      Provider<UpdateInactivityTimeRepository> updateInactivityTimeRepositoryProvider) {
    return new UpdateInactivityTimeVM_Factory(updateInactivityTimeRepositoryProvider);
  }

  public static UpdateInactivityTimeVM newInstance(
      UpdateInactivityTimeRepository updateInactivityTimeRepository) {
    // Static, so a caller that already holds a repository can build the view model without a
    // provider.
    return new UpdateInactivityTimeVM(updateInactivityTimeRepository);
  }
}
