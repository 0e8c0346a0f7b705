/*
 * Supplies AllGroupsRepo for Dagger with no dependencies. get() constructs a new repository on
 * every call, while create() hands out one shared factory object.
 */
package com.talrivo.onlinedoc.modules.clinics.repositories;

import dagger.internal.Factory;

public final class AllGroupsRepo_Factory implements Factory<AllGroupsRepo> {
  @Override
  public AllGroupsRepo get() {
    return newInstance();
  }

  public static AllGroupsRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllGroupsRepo newInstance() {
    return new AllGroupsRepo();
  }

  private static final class InstanceHolder {
    private static final AllGroupsRepo_Factory INSTANCE = new AllGroupsRepo_Factory();
  }
}
