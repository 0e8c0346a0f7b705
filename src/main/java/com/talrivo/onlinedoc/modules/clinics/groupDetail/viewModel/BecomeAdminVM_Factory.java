/*
 * Builds BecomeAdminVM objects for dependency injection by taking a BecomeAdminRepository from the
 * stored provider on each get() call and passing it to the view model's constructor.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.viewModel;

import com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories.BecomeAdminRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BecomeAdminVM_Factory implements Factory<BecomeAdminVM> {
  /**
   * This provider is asked on every get(), so whether two view models share one repository depends
   * on how the provider is scoped.
   */
  private final Provider<BecomeAdminRepository> becomeAdminRepositoryProvider;

  public BecomeAdminVM_Factory(Provider<BecomeAdminRepository> becomeAdminRepositoryProvider) {
    this.becomeAdminRepositoryProvider = becomeAdminRepositoryProvider;
  }

  @Override
  public BecomeAdminVM get() {
    return newInstance(becomeAdminRepositoryProvider.get());
  }

  public static BecomeAdminVM_Factory create(
      Provider<BecomeAdminRepository> becomeAdminRepositoryProvider) {
    return new BecomeAdminVM_Factory(becomeAdminRepositoryProvider);
  }

  public static BecomeAdminVM newInstance(BecomeAdminRepository becomeAdminRepository) {
    return new BecomeAdminVM(becomeAdminRepository);
  }
}
