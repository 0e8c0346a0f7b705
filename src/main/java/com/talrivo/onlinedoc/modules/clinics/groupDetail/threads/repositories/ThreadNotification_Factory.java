/*
 * Builds ThreadNotification objects that depend on a BaseFragment; the fragment is fetched from a
 * Provider each time get() runs, not when the factory is made. Unlike the dependency-free
 * factories, create() returns a new factory per call.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories;

import com.talrivo.onlinedoc.rest.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadNotification_Factory implements Factory<ThreadNotification> {
  /**
   * Held as a Provider so the fragment is looked up lazily, at the moment a ThreadNotification is
   * built.
   */
  private final Provider<BaseFragment> baseFragmentProvider;

  public ThreadNotification_Factory(Provider<BaseFragment> baseFragmentProvider) {
    this.baseFragmentProvider = baseFragmentProvider;
  }

  @Override
  public ThreadNotification get() {
    // Whatever the provider yields at this moment is passed straight to the constructor.
    return newInstance(baseFragmentProvider.get());
  }

  public static ThreadNotification_Factory create(Provider<BaseFragment> baseFragmentProvider) {
    return new ThreadNotification_Factory(baseFragmentProvider);
  }

  public static ThreadNotification newInstance(BaseFragment baseFragment) {
    return new ThreadNotification(baseFragment);
  }
}
