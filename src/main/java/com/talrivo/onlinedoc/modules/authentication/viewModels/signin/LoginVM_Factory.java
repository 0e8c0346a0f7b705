/*
 * Builds LoginVM instances for Dagger. The factory keeps one provider per constructor dependency.
 * Each get() takes a LoginRepo and a ResendAccountConfirmationRepo from those providers and passes
 * them to newInstance, which calls the LoginVM constructor. create() only wraps the two providers,
 * while newInstance can be called directly with repositories already in hand.
 */
package com.talrivo.onlinedoc.modules.authentication.viewModels.signin;

import com.talrivo.onlinedoc.modules.authentication.repositories.signin.LoginRepo;
import com.talrivo.onlinedoc.modules.authentication.repositories.signin.ResendAccountConfirmationRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<LoginRepo> loginRepoProvider;

  private final Provider<ResendAccountConfirmationRepo> resendAccountConfirmationRepoProvider;

  public LoginVM_Factory(Provider<LoginRepo> loginRepoProvider,
      Provider<ResendAccountConfirmationRepo> resendAccountConfirmationRepoProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.resendAccountConfirmationRepoProvider = resendAccountConfirmationRepoProvider;
  }

  @Override
  public LoginVM get() {
    // The providers are asked again on every call, LoginRepo first, so whether two view models
    // share a repository depends on how that provider is scoped.
    return newInstance(loginRepoProvider.get(), resendAccountConfirmationRepoProvider.get());
  }

  public static LoginVM_Factory create(Provider<LoginRepo> loginRepoProvider,
      Provider<ResendAccountConfirmationRepo> resendAccountConfirmationRepoProvider) {
    return new LoginVM_Factory(loginRepoProvider, resendAccountConfirmationRepoProvider);
  }

  public static LoginVM newInstance(LoginRepo loginRepo,
      ResendAccountConfirmationRepo resendAccountConfirmationRepo) {
    return new LoginVM(loginRepo, resendAccountConfirmationRepo);
  }
}
