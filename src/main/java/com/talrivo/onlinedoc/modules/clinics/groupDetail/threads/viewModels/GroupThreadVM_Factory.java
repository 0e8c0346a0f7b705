/*
 * Builds GroupThreadVM objects from two repositories, one for group threads and one for folder
 * threads, each taken from its own Provider when get() runs. The factory stores only the
 * providers, so neither repository exists until a view model is asked for. create() and the
 * constructor both take the providers in the same order, group first and folder second, and get()
 * and newInstance() pass them on in that order too; swapping them would not compile since the
 * types differ.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.FolderThreadsRepository;
import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.GroupThreadsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupThreadVM_Factory implements Factory<GroupThreadVM> {
  /**
   * Asked for a repository on each get() call, before the folder provider is asked.
   */
  private final Provider<GroupThreadsRepository> groupThreadsRepositoryProvider;

  /**
   * Asked second within get(), after the group threads provider.
   */
  private final Provider<FolderThreadsRepository> folderThreadsRepositoryProvider;

  public GroupThreadVM_Factory(Provider<GroupThreadsRepository> groupThreadsRepositoryProvider,
      Provider<FolderThreadsRepository> folderThreadsRepositoryProvider) {
    this.groupThreadsRepositoryProvider = groupThreadsRepositoryProvider;
    this.folderThreadsRepositoryProvider = folderThreadsRepositoryProvider;
  }

  @Override
  public GroupThreadVM get() {
    // Java evaluates arguments left to right, so the group repository is obtained before the
    // folder repository.
    return newInstance(groupThreadsRepositoryProvider.get(), folderThreadsRepositoryProvider.get());
  }

  public static GroupThreadVM_Factory create(
      Provider<GroupThreadsRepository> groupThreadsRepositoryProvider,
      Provider<FolderThreadsRepository> folderThreadsRepositoryProvider) {
    return new GroupThreadVM_Factory(groupThreadsRepositoryProvider, folderThreadsRepositoryProvider);
  }

  /**
   * Builds the view model directly from two ready-made repositories, with no provider involved.
   */
  public static GroupThreadVM newInstance(GroupThreadsRepository groupThreadsRepository,
      FolderThreadsRepository folderThreadsRepository) {
    return new GroupThreadVM(groupThreadsRepository, folderThreadsRepository);
  }
}
