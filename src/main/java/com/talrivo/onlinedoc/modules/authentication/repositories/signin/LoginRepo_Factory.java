/*
 * Builds LoginRepo objects from a BaseFragment that a Provider supplies on request. Unlike the
 * argument-free factories, each create call makes a separate factory that holds the given
 * provider.
 */
package com.talrivo.onlinedoc.modules.authentication.repositories.signin;

import com.talrivo.onlinedoc.rest.BaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepo_Factory implements Factory<LoginRepo> {
  private final Provider<BaseFragment> baseFragmentProvider;

  public LoginRepo_Factory(Provider<BaseFragment> baseFragmentProvider) {
    this.baseFragmentProvider = baseFragmentProvider;
  }

  @Override
  public LoginRepo get() {
    // Asks the provider for a BaseFragment on every get, so each repo receives whatever the
    // provider returns at that moment rather than a value fixed when the factory was made.
    return newInstance(baseFragmentProvider.get());
  }

  public static LoginRepo_Factory create(Provider<BaseFragment> baseFragmentProvider) {
    return new LoginRepo_Factory(baseFragmentProvider);
  }

  public static LoginRepo newInstance(BaseFragment baseFragment) {
    return new LoginRepo(baseFragment);
  }
}
