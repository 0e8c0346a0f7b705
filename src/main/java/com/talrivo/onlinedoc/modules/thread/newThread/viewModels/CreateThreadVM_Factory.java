/*
 * Builds CreateThreadVM for Dagger from a CreateThreadRepository obtained through the stored
 * provider on each get(). create() wraps that provider, and newInstance() constructs the view
 * model from a repository the caller already has.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.viewModels;

import com.talrivo.onlinedoc.modules.thread.newThread.repositories.CreateThreadRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateThreadVM_Factory implements Factory<CreateThreadVM> {
  private final Provider<CreateThreadRepository> createThreadRepositoryProvider;

  public CreateThreadVM_Factory(
      Provider<CreateThreadRepository> createThreadRepositoryProvider) {
    this.createThreadRepositoryProvider = createThreadRepositoryProvider;
  }

  @Override
  public CreateThreadVM get() {
    // Every call yields a new view model, and the provider alone decides whether repositories are
    // shared.
    return newInstance(createThreadRepositoryProvider.get());
  }

  public static CreateThreadVM_Factory create(
      Provider<CreateThreadRepository> createThreadRepositoryProvider) {
    return new CreateThreadVM_Factory(createThreadRepositoryProvider);
  }

  public static CreateThreadVM newInstance(CreateThreadRepository createThreadRepository) {
    return new CreateThreadVM(createThreadRepository);
  }
}
