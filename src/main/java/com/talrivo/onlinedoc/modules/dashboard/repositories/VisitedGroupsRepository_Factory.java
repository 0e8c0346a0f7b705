/*
 * Supplies VisitedGroupsRepository instances, which take no dependencies. get builds a new
 * repository on every call. create always returns one shared factory, which is built lazily when
 * the holder class is first loaded.
 */
package com.talrivo.onlinedoc.modules.dashboard.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VisitedGroupsRepository_Factory implements Factory<VisitedGroupsRepository> {
  @Override
  public VisitedGroupsRepository get() {
    return newInstance();
  }

  public static VisitedGroupsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VisitedGroupsRepository newInstance() {
    return new VisitedGroupsRepository();
  }

  private static final class InstanceHolder {
    private static final VisitedGroupsRepository_Factory INSTANCE = new VisitedGroupsRepository_Factory();
  }
}
