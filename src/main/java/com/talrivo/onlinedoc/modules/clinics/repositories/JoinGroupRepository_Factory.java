/*
 * Supplies JoinGroupRepository for Dagger without any dependencies. Each get() call constructs a
 * new repository, whereas create() always returns the same factory instance.
 */
package com.talrivo.onlinedoc.modules.clinics.repositories;

import dagger.internal.Factory;

public final class JoinGroupRepository_Factory implements Factory<JoinGroupRepository> {
  @Override
  public JoinGroupRepository get() {
    return newInstance();
  }

  public static JoinGroupRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JoinGroupRepository newInstance() {
    return new JoinGroupRepository();
  }

  private static final class InstanceHolder {
    private static final JoinGroupRepository_Factory INSTANCE = new JoinGroupRepository_Factory();
  }
}
