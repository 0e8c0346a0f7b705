/*
 * Hands out LeaveGroupRepository objects through Dagger's Factory interface, with one shared
 * factory and a new repository built on every get() call.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories;

import dagger.internal.Factory;

public final class LeaveGroupRepository_Factory implements Factory<LeaveGroupRepository> {
  @Override
  public LeaveGroupRepository get() {
    return newInstance();
  }

  public static LeaveGroupRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeaveGroupRepository newInstance() {
    return new LeaveGroupRepository();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization on first use of create() builds this single factory once, with no
     * explicit locking.
     */
    private static final LeaveGroupRepository_Factory INSTANCE = new LeaveGroupRepository_Factory();
  }
}
