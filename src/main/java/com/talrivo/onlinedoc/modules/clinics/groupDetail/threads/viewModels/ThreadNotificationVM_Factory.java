/*
 * Builds ThreadNotificationVM objects, each given the ThreadNotification its provider supplies
 * when get() is called. Because ThreadNotification itself needs a BaseFragment, asking for a view
 * model here in turn pulls a fragment through that chain of providers. create() makes a new
 * factory each time.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.viewModels;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories.ThreadNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadNotificationVM_Factory implements Factory<ThreadNotificationVM> {
  /**
   * Read on every get() call, so each view model is wired to whatever notification object the
   * provider returns then.
   */
  private final Provider<ThreadNotification> threadNotificationProvider;

  public ThreadNotificationVM_Factory(
      Provider<ThreadNotification> threadNotificationProvider) {
    this.threadNotificationProvider = threadNotificationProvider;
  }

  @Override
  public ThreadNotificationVM get() {
    return newInstance(threadNotificationProvider.get());
  }

  public static ThreadNotificationVM_Factory create(
      Provider<ThreadNotification> threadNotificationProvider) {
    return new ThreadNotificationVM_Factory(threadNotificationProvider);
  }

  /**
   * Builds the view model from an already-made ThreadNotification, skipping the provider.
   */
  public static ThreadNotificationVM newInstance(ThreadNotification threadNotification) {
    return new ThreadNotificationVM(threadNotification);
  }
}
