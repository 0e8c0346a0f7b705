/*
 * Builds ForgotPassVM view models. Each one is given a ForgotPassRepository that is pulled from a
 * Provider at the moment the model is created.
 */
package com.talrivo.onlinedoc.modules.authentication.viewModels.ForgotPass;

import com.talrivo.onlinedoc.modules.authentication.repositories.forgotPass.ForgotPassRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPassVM_Factory implements Factory<ForgotPassVM> {
  /**
   * The factory keeps a provider rather than a repository, so obtaining the repository is deferred
   * until get runs.
   */
  private final Provider<ForgotPassRepository> forgotPassRepositoryProvider;

  public ForgotPassVM_Factory(Provider<ForgotPassRepository> forgotPassRepositoryProvider) {
    this.forgotPassRepositoryProvider = forgotPassRepositoryProvider;
  }

  @Override
  public ForgotPassVM get() {
    return newInstance(forgotPassRepositoryProvider.get());
  }

  public static ForgotPassVM_Factory create(
      Provider<ForgotPassRepository> forgotPassRepositoryProvider) {
    return new ForgotPassVM_Factory(forgotPassRepositoryProvider);
  }

  /**
   * Constructs the view model directly from an already obtained repository. The get method reaches
   * this only after resolving the provider.
   */
  public static ForgotPassVM newInstance(ForgotPassRepository forgotPassRepository) {
    return new ForgotPassVM(forgotPassRepository);
  }
}
