/*
 * Supplies UpdateGroupMembershipStatusRepository for Dagger. The repository's constructor takes no
 * arguments, so get() simply builds a new one on every call.
 */
package com.talrivo.onlinedoc.modules.clinics.repositories;

import dagger.internal.Factory;

public final class UpdateGroupMembershipStatusRepository_Factory implements Factory<UpdateGroupMembershipStatusRepository> {
  @Override
  public UpdateGroupMembershipStatusRepository get() {
    return newInstance();
  }

  public static UpdateGroupMembershipStatusRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateGroupMembershipStatusRepository newInstance() {
    return new UpdateGroupMembershipStatusRepository();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder only on the first create() call, which yields a single
     * factory instance without explicit synchronization.
     */
    private static final UpdateGroupMembershipStatusRepository_Factory INSTANCE = new UpdateGroupMembershipStatusRepository_Factory();
  }
}
