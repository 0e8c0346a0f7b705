/*
 * Builds DirectUploadFileVM instances for Dagger. get() pulls a DirectUploadFileRepo from the
 * stored provider and hands it to newInstance, which calls the view model's constructor. create()
 * only wraps a provider.
 */
package com.talrivo.onlinedoc.viewModels;

import com.talrivo.onlinedoc.repositories.DirectUploadFileRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectUploadFileVM_Factory implements Factory<DirectUploadFileVM> {
  private final Provider<DirectUploadFileRepo> directUploadFileRepoProvider;

  public DirectUploadFileVM_Factory(Provider<DirectUploadFileRepo> directUploadFileRepoProvider) {
    this.directUploadFileRepoProvider = directUploadFileRepoProvider;
  }

  @Override
  public DirectUploadFileVM get() {
    // The repository is requested on every call, so whether view models share one repository
    // depends on that provider's scope.
    return newInstance(directUploadFileRepoProvider.get());
  }

  public static DirectUploadFileVM_Factory create(
      Provider<DirectUploadFileRepo> directUploadFileRepoProvider) {
    return new DirectUploadFileVM_Factory(directUploadFileRepoProvider);
  }

  public static DirectUploadFileVM newInstance(DirectUploadFileRepo directUploadFileRepo) {
    return new DirectUploadFileVM(directUploadFileRepo);
  }
}
