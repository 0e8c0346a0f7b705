/*
 * Builds DeleteAttachmentVM objects for Dagger from a repository provider held by the factory.
 * create() wraps the provider, and get() pulls a repository from it and passes it to
 * newInstance(), which calls the view-model constructor.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels;

import com.talrivo.onlinedoc.modules.thread.threadDetail.repositories.DeleteAttachmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAttachmentVM_Factory implements Factory<DeleteAttachmentVM> {
  private final Provider<DeleteAttachmentRepository> deleteAttachmentRepositoryProvider;

  public DeleteAttachmentVM_Factory(
      Provider<DeleteAttachmentRepository> deleteAttachmentRepositoryProvider) {
    this.deleteAttachmentRepositoryProvider = deleteAttachmentRepositoryProvider;
  }

  /**
   * The provider is queried on every call, not once in the constructor. Whether view models share
   * one repository therefore depends on how that provider is scoped.
   */
  @Override
  public DeleteAttachmentVM get() {
    return newInstance(deleteAttachmentRepositoryProvider.get());
  }

  public static DeleteAttachmentVM_Factory create(
      Provider<DeleteAttachmentRepository> deleteAttachmentRepositoryProvider) {
    return new DeleteAttachmentVM_Factory(deleteAttachmentRepositoryProvider);
  }

  public static DeleteAttachmentVM newInstance(DeleteAttachmentRepository deleteAttachmentRepository) {
    return new DeleteAttachmentVM(deleteAttachmentRepository);
  }
}
