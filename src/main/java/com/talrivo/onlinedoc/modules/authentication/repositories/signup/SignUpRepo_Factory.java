/*
 * Provides SignUpRepo objects through one shared factory. Because get delegates to newInstance,
 * both paths construct a new repository each time.
 */
package com.talrivo.onlinedoc.modules.authentication.repositories.signup;

import dagger.internal.Factory;

public final class SignUpRepo_Factory implements Factory<SignUpRepo> {
  @Override
  public SignUpRepo get() {
    return newInstance();
  }

  public static SignUpRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignUpRepo newInstance() {
    return new SignUpRepo();
  }

  /**
   * Built once, on first use of the holder.
   */
  private static final class InstanceHolder {
    private static final SignUpRepo_Factory INSTANCE = new SignUpRepo_Factory();
  }
}
