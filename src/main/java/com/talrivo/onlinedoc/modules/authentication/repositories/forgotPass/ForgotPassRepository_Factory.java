/*
 * Supplies ForgotPassRepository objects to Dagger. The factory is one shared instance, but each
 * get call builds a new repository with no arguments.
 */
package com.talrivo.onlinedoc.modules.authentication.repositories.forgotPass;

import dagger.internal.Factory;

public final class ForgotPassRepository_Factory implements Factory<ForgotPassRepository> {
  @Override
  public ForgotPassRepository get() {
    return newInstance();
  }

  public static ForgotPassRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ForgotPassRepository newInstance() {
    return new ForgotPassRepository();
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the JVM builds the
   * factory lazily, exactly once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final ForgotPassRepository_Factory INSTANCE = new ForgotPassRepository_Factory();
  }
}
