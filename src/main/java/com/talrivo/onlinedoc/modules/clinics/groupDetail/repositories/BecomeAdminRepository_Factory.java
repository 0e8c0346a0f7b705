/*
 * Hands out BecomeAdminRepository objects through Dagger's Factory interface, with one shared
 * factory and a fresh repository built on every get() call.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories;

import dagger.internal.Factory;

public final class BecomeAdminRepository_Factory implements Factory<BecomeAdminRepository> {
  @Override
  public BecomeAdminRepository get() {
    return newInstance();
  }

  public static BecomeAdminRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BecomeAdminRepository newInstance() {
    return new BecomeAdminRepository();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder the first time create() reads it, so the single factory is
     * built lazily and only once.
     */
    private static final BecomeAdminRepository_Factory INSTANCE = new BecomeAdminRepository_Factory();
  }
}
