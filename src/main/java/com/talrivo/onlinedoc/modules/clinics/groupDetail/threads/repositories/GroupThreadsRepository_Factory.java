/*
 * Hands out GroupThreadsRepository objects through Dagger's Factory interface, with one shared
 * factory and a new repository built on every get() call.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories;

import dagger.internal.Factory;

public final class GroupThreadsRepository_Factory implements Factory<GroupThreadsRepository> {
  @Override
  public GroupThreadsRepository get() {
    return newInstance();
  }

  public static GroupThreadsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupThreadsRepository newInstance() {
    return new GroupThreadsRepository();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder on the first create() call, which builds the single factory
     * exactly once.
     */
    private static final GroupThreadsRepository_Factory INSTANCE = new GroupThreadsRepository_Factory();
  }
}
