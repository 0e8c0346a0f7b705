/*
 * Builds ThreadNotificationRepo objects for Dagger. The factory keeps a BaseFragment provider, and
 * on each get() it takes a BaseFragment from that provider and passes it to the repository
 * constructor through newInstance().
 */
package com.talrivo.onlinedoc.modules.thread.threadNotification.repositories;

import com.talrivo.onlinedoc.rest.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadNotificationRepo_Factory implements Factory<ThreadNotificationRepo> {
  private final Provider<BaseFragment> baseFragmentProvider;

  public ThreadNotificationRepo_Factory(Provider<BaseFragment> baseFragmentProvider) {
    this.baseFragmentProvider = baseFragmentProvider;
  }

  /**
   * Which BaseFragment arrives, shared or newly made, depends on how the provider is bound. The
   * factory itself adds no caching.
   */
  @Override
  public ThreadNotificationRepo get() {
    return newInstance(baseFragmentProvider.get());
  }

  public static ThreadNotificationRepo_Factory create(
      Provider<BaseFragment> baseFragmentProvider) {
    return new ThreadNotificationRepo_Factory(baseFragmentProvider);
  }

  public static ThreadNotificationRepo newInstance(BaseFragment baseFragment) {
    return new ThreadNotificationRepo(baseFragment);
  }
}
