/*
 * Builds DeleteGroupVM objects for dependency injection. Each get() call asks the stored provider
 * for a DeleteGroupRepository and hands it straight to the view model's constructor.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.DeleteGroupRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteGroupVM_Factory implements Factory<DeleteGroupVM> {
  /**
   * This provider is queried on every get(), so how far one repository is shared between view
   * models depends on how the provider is scoped.
   */
  private final Provider<DeleteGroupRepository> deleteGroupRepositoryProvider;

  public DeleteGroupVM_Factory(
      Provider<DeleteGroupRepository> deleteGroupRepositoryProvider) {
    this.deleteGroupRepositoryProvider = deleteGroupRepositoryProvider;
  }

  @Override
  public DeleteGroupVM get() {
    return newInstance(deleteGroupRepositoryProvider.get());
  }

  public static DeleteGroupVM_Factory create(
      Provider<DeleteGroupRepository> deleteGroupRepositoryProvider) {
    return new DeleteGroupVM_Factory(deleteGroupRepositoryProvider);
  }

  public static DeleteGroupVM newInstance(DeleteGroupRepository deleteGroupRepository) {
    return new DeleteGroupVM(deleteGroupRepository);
  }
}
