/*
 * Supplies CreateWebLinkRepo to Dagger. The repository has no dependencies, so create() hands out
 * one shared factory from a lazily loaded holder, and each get() calls newInstance to construct a
 * new repository.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories;

import dagger.internal.Factory;

public final class CreateWebLinkRepo_Factory implements Factory<CreateWebLinkRepo> {
  @Override
  public CreateWebLinkRepo get() {
    return newInstance();
  }

  public static CreateWebLinkRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateWebLinkRepo newInstance() {
    return new CreateWebLinkRepo();
  }

  private static final class InstanceHolder {
    private static final CreateWebLinkRepo_Factory INSTANCE = new CreateWebLinkRepo_Factory();
  }
}
