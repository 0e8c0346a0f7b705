/*
 * Builds DeleteLinkVM for Dagger. The stored provider yields a DeleteWebLinkRepo on every get(),
 * and newInstance passes it to the view model's constructor.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.viewModels;

import com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories.DeleteWebLinkRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteLinkVM_Factory implements Factory<DeleteLinkVM> {
  /**
   * Read only inside get(), so creating the factory does not resolve the repository.
   */
  private final Provider<DeleteWebLinkRepo> deleteWebLinkRepoProvider;

  public DeleteLinkVM_Factory(Provider<DeleteWebLinkRepo> deleteWebLinkRepoProvider) {
    this.deleteWebLinkRepoProvider = deleteWebLinkRepoProvider;
  }

  @Override
  public DeleteLinkVM get() {
    return newInstance(deleteWebLinkRepoProvider.get());
  }

  public static DeleteLinkVM_Factory create(
      Provider<DeleteWebLinkRepo> deleteWebLinkRepoProvider) {
    return new DeleteLinkVM_Factory(deleteWebLinkRepoProvider);
  }

  /**
   * Static entry point that skips the provider when a repository is already at hand.
   */
  public static DeleteLinkVM newInstance(DeleteWebLinkRepo deleteWebLinkRepo) {
    return new DeleteLinkVM(deleteWebLinkRepo);
  }
}
