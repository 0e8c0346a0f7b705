/*
 * Supplies RemoveUserFromGroupRepository instances to Dagger through one shared, stateless
 * factory. Each get() call builds a fresh repository through newInstance(), which calls the
 * no-argument constructor with nothing injected.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users.repositories;

import dagger.internal.Factory;

public final class RemoveUserFromGroupRepository_Factory implements Factory<RemoveUserFromGroupRepository> {
  @Override
  public RemoveUserFromGroupRepository get() {
    return newInstance();
  }

  public static RemoveUserFromGroupRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoveUserFromGroupRepository newInstance() {
    return new RemoveUserFromGroupRepository();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and only once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RemoveUserFromGroupRepository_Factory INSTANCE = new RemoveUserFromGroupRepository_Factory();
  }
}
