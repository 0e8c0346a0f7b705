/*
 * Hands out ResendAccountConfirmationRepo objects. The create method always returns the same
 * factory, while each get or newInstance call constructs a new repository with no arguments.
 */
package com.talrivo.onlinedoc.modules.authentication.repositories.signin;

import dagger.internal.Factory;

public final class ResendAccountConfirmationRepo_Factory implements Factory<ResendAccountConfirmationRepo> {
  @Override
  public ResendAccountConfirmationRepo get() {
    return newInstance();
  }

  public static ResendAccountConfirmationRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResendAccountConfirmationRepo newInstance() {
    return new ResendAccountConfirmationRepo();
  }

  /**
   * Initialised on first access to the holder, which gives one lazily built factory.
   */
  private static final class InstanceHolder {
    private static final ResendAccountConfirmationRepo_Factory INSTANCE = new ResendAccountConfirmationRepo_Factory();
  }
}
