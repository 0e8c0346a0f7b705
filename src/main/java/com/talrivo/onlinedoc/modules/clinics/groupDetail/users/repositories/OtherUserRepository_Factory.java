/*
 * Supplies OtherUserRepository instances to Dagger through one shared, stateless factory. Each
 * get() call builds a new repository through newInstance() and the no-argument constructor.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories;

import dagger.internal.Factory;

public final class OtherUserRepository_Factory implements Factory<OtherUserRepository> {
  @Override
  public OtherUserRepository get() {
    return newInstance();
  }

  public static OtherUserRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OtherUserRepository newInstance() {
    return new OtherUserRepository();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and only once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final OtherUserRepository_Factory INSTANCE = new OtherUserRepository_Factory();
  }
}
