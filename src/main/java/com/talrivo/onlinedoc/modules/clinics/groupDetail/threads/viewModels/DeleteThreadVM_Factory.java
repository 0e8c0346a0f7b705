/*
 * Builds DeleteThreadVM objects, each wired to the DeleteThreadRepository its provider supplies at
 * get() time. The factory keeps only the provider, so building it needs no repository yet. The
 * view-model map entry from DeleteThreadVM_HiltModules points at DeleteThreadVM, and this factory
 * is what turns that entry into a real instance.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.DeleteThreadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteThreadVM_Factory implements Factory<DeleteThreadVM> {
  /**
   * Read on every get() call, so each view model gets whatever repository the provider hands out
   * then.
   */
  private final Provider<DeleteThreadRepository> deleteThreadRepositoryProvider;

  public DeleteThreadVM_Factory(
      Provider<DeleteThreadRepository> deleteThreadRepositoryProvider) {
    this.deleteThreadRepositoryProvider = deleteThreadRepositoryProvider;
  }

  @Override
  public DeleteThreadVM get() {
    return newInstance(deleteThreadRepositoryProvider.get());
  }

  public static DeleteThreadVM_Factory create(
      Provider<DeleteThreadRepository> deleteThreadRepositoryProvider) {
    return new DeleteThreadVM_Factory(deleteThreadRepositoryProvider);
  }

  /**
   * Builds the view model directly from an already-made repository, bypassing any provider.
   */
  public static DeleteThreadVM newInstance(DeleteThreadRepository deleteThreadRepository) {
    return new DeleteThreadVM(deleteThreadRepository);
  }
}
