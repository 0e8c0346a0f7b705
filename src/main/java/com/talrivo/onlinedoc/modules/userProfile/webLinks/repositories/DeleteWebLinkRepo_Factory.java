/*
 * Supplies DeleteWebLinkRepo to Dagger without any dependencies. create() returns a single shared
 * factory kept in a lazily initialised holder class, while get() and newInstance build a new
 * repository on each call.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories;

import dagger.internal.Factory;

public final class DeleteWebLinkRepo_Factory implements Factory<DeleteWebLinkRepo> {
  @Override
  public DeleteWebLinkRepo get() {
    return newInstance();
  }

  public static DeleteWebLinkRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteWebLinkRepo newInstance() {
    return new DeleteWebLinkRepo();
  }

  private static final class InstanceHolder {
    private static final DeleteWebLinkRepo_Factory INSTANCE = new DeleteWebLinkRepo_Factory();
  }
}
