/*
 * A Dagger Factory that builds a new AllSysUsersAndFriendsRepository through its no-argument
 * constructor on every get(). Nothing is shared between calls unless a scope caches the result.
 * create() always returns the same factory object, which keeps no state.
 */
package com.talrivo.onlinedoc.modules.users.repositories;

import dagger.internal.Factory;

public final class AllSysUsersAndFriendsRepository_Factory implements Factory<AllSysUsersAndFriendsRepository> {
  @Override
  public AllSysUsersAndFriendsRepository get() {
    return newInstance();
  }

  public static AllSysUsersAndFriendsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllSysUsersAndFriendsRepository newInstance() {
    return new AllSysUsersAndFriendsRepository();
  }

  /**
   * The holder idiom makes the JVM create INSTANCE lazily and thread-safely on the first call to
   * create().
   */
  private static final class InstanceHolder {
    private static final AllSysUsersAndFriendsRepository_Factory INSTANCE = new AllSysUsersAndFriendsRepository_Factory();
  }
}
