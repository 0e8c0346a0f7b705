/*
 * Creates SignUpVM for Dagger. Each get() reads one SignUpRepo from the held provider and passes
 * it to newInstance, which calls the SignUpVM constructor. create() only wraps the provider and
 * resolves nothing itself.
 */
package com.talrivo.onlinedoc.modules.authentication.viewModels.signup;

import com.talrivo.onlinedoc.modules.authentication.repositories.signup.SignUpRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpVM_Factory implements Factory<SignUpVM> {
  private final Provider<SignUpRepo> signUpRepoProvider;

  public SignUpVM_Factory(Provider<SignUpRepo> signUpRepoProvider) {
    this.signUpRepoProvider = signUpRepoProvider;
  }

  @Override
  public SignUpVM get() {
    return newInstance(signUpRepoProvider.get());
  }

  public static SignUpVM_Factory create(Provider<SignUpRepo> signUpRepoProvider) {
    return new SignUpVM_Factory(signUpRepoProvider);
  }

  public static SignUpVM newInstance(SignUpRepo signUpRepo) {
    return new SignUpVM(signUpRepo);
  }
}
