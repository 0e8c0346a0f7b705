/*
 * Builds NotificationVM instances for Dagger by asking the stored provider for a NotificationRepo
 * and passing it to the constructor. The static create() wraps a provider, and newInstance()
 * serves callers that already hold a repository.
 */
package com.talrivo.onlinedoc.modules.notification.viewModels;

import com.talrivo.onlinedoc.modules.notification.repositories.NotificationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationVM_Factory implements Factory<NotificationVM> {
  private final Provider<NotificationRepo> notificationRepoProvider;

  public NotificationVM_Factory(Provider<NotificationRepo> notificationRepoProvider) {
    this.notificationRepoProvider = notificationRepoProvider;
  }

  @Override
  public NotificationVM get() {
    // Each call builds a new view model, and only the provider decides whether the repository is
    // shared.
    return newInstance(notificationRepoProvider.get());
  }

  public static NotificationVM_Factory create(
      Provider<NotificationRepo> notificationRepoProvider) {
    return new NotificationVM_Factory(notificationRepoProvider);
  }

  public static NotificationVM newInstance(NotificationRepo notificationRepo) {
    return new NotificationVM(notificationRepo);
  }
}
