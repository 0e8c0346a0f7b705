/*
 * Builds ThreadDetailVM objects for Dagger. The factory stores a ThreadDetailRepository provider,
 * and get() takes a repository from it and hands it to newInstance(), which calls the view-model
 * constructor.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.viewModels;

import com.talrivo.onlinedoc.modules.thread.threadDetail.repositories.ThreadDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadDetailVM_Factory implements Factory<ThreadDetailVM> {
  private final Provider<ThreadDetailRepository> threadDetailRepositoryProvider;

  public ThreadDetailVM_Factory(
      Provider<ThreadDetailRepository> threadDetailRepositoryProvider) {
    this.threadDetailRepositoryProvider = threadDetailRepositoryProvider;
  }

  /**
   * A repository is requested afresh on each call, so sharing between view models follows the
   * provider's scoping.
   */
  @Override
  public ThreadDetailVM get() {
    return newInstance(threadDetailRepositoryProvider.get());
  }

  public static ThreadDetailVM_Factory create(
      Provider<ThreadDetailRepository> threadDetailRepositoryProvider) {
    return new ThreadDetailVM_Factory(threadDetailRepositoryProvider);
  }

  public static ThreadDetailVM newInstance(ThreadDetailRepository threadDetailRepository) {
    return new ThreadDetailVM(threadDetailRepository);
  }
}
