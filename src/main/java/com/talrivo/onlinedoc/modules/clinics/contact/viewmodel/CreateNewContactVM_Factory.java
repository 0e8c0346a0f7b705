/*
 * Builds CreateNewContactVM objects for Dagger: the factory holds a provider of
 * CreateNewContactRepository, and each get() asks it for a repository and hands that to the view
 * model's constructor.
 */
package com.talrivo.onlinedoc.modules.clinics.contact.viewmodel;

import com.talrivo.onlinedoc.modules.clinics.contact.repository.CreateNewContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNewContactVM_Factory implements Factory<CreateNewContactVM> {
  private final Provider<CreateNewContactRepository> createNewContactRepositoryProvider;

  public CreateNewContactVM_Factory(
      Provider<CreateNewContactRepository> createNewContactRepositoryProvider) {
    this.createNewContactRepositoryProvider = createNewContactRepositoryProvider;
  }

  @Override
  public CreateNewContactVM get() {
    // The repository is fetched when get() runs, not when the factory is made, so the provider's
    // scoping decides whether view models share one.
    return newInstance(createNewContactRepositoryProvider.get());
  }

  public static CreateNewContactVM_Factory create(
      Provider<CreateNewContactRepository> createNewContactRepositoryProvider) {
    return new CreateNewContactVM_Factory(createNewContactRepositoryProvider);
  }

  public static CreateNewContactVM newInstance(
      CreateNewContactRepository createNewContactRepository) {
    return new CreateNewContactVM(createNewContactRepository);
  }
}
