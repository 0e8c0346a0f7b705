/*
 * Builds ThreadWithNotificationViewModel objects for Dagger. The factory holds a
 * ThreadNotificationRepo provider, and get() obtains a repository from it and passes it to
 * newInstance(), which invokes the view-model constructor.
 */
package com.talrivo.onlinedoc.modules.thread.threadNotification.viewModels;

import com.talrivo.onlinedoc.modules.thread.threadNotification.repositories.ThreadNotificationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadWithNotificationViewModel_Factory implements Factory<ThreadWithNotificationViewModel> {
  private final Provider<ThreadNotificationRepo> mThreadRepoProvider;

  public ThreadWithNotificationViewModel_Factory(
      Provider<ThreadNotificationRepo> mThreadRepoProvider) {
    this.mThreadRepoProvider = mThreadRepoProvider;
  }

  /**
   * The repository is fetched on every call rather than at construction. Each view model gets
   * whatever instance the provider's scope yields.
   */
  @Override
  public ThreadWithNotificationViewModel get() {
    return newInstance(mThreadRepoProvider.get());
  }

  public static ThreadWithNotificationViewModel_Factory create(
      Provider<ThreadNotificationRepo> mThreadRepoProvider) {
    return new ThreadWithNotificationViewModel_Factory(mThreadRepoProvider);
  }

  public static ThreadWithNotificationViewModel newInstance(ThreadNotificationRepo mThreadRepo) {
    return new ThreadWithNotificationViewModel(mThreadRepo);
  }
}
