/*
 * Hands out GroupInfoRepository objects through Dagger's Factory interface, with one shared
 * factory and a new repository built on every get() call.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.repositories;

import dagger.internal.Factory;

public final class GroupInfoRepository_Factory implements Factory<GroupInfoRepository> {
  @Override
  public GroupInfoRepository get() {
    return newInstance();
  }

  public static GroupInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupInfoRepository newInstance() {
    return new GroupInfoRepository();
  }

  private static final class InstanceHolder {
    /**
     * Loaded by the JVM on the first create() call, so exactly one factory exists and it is built
     * lazily.
     */
    private static final GroupInfoRepository_Factory INSTANCE = new GroupInfoRepository_Factory();
  }
}
