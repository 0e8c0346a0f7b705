/*
 * Supplies ClinicUserRepository instances to Dagger through one shared, stateless factory. Each
 * get() call builds a new repository through newInstance() and the no-argument constructor.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories;

import dagger.internal.Factory;

public final class ClinicUserRepository_Factory implements Factory<ClinicUserRepository> {
  @Override
  public ClinicUserRepository get() {
    return newInstance();
  }

  public static ClinicUserRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClinicUserRepository newInstance() {
    return new ClinicUserRepository();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and only once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final ClinicUserRepository_Factory INSTANCE = new ClinicUserRepository_Factory();
  }
}
