/*
 * A Dagger Factory that returns a new FriendRequestRepository from its no-argument constructor on
 * each get(). create() hands out the single stateless factory kept in InstanceHolder.
 */
package com.talrivo.onlinedoc.modules.users.repositories;

import dagger.internal.Factory;

public final class FriendRequestRepository_Factory implements Factory<FriendRequestRepository> {
  @Override
  public FriendRequestRepository get() {
    return newInstance();
  }

  public static FriendRequestRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FriendRequestRepository newInstance() {
    return new FriendRequestRepository();
  }

  private static final class InstanceHolder {
    private static final FriendRequestRepository_Factory INSTANCE = new FriendRequestRepository_Factory();
  }
}
