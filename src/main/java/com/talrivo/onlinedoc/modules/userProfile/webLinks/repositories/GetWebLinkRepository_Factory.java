/*
 * Provides GetWebLinkRepository to Dagger. The repository takes no constructor arguments, so the
 * factory is stateless and create() always returns the holder's single instance. Every get()
 * constructs a new repository through newInstance.
 */
package com.talrivo.onlinedoc.modules.userProfile.webLinks.repositories;

import dagger.internal.Factory;

public final class GetWebLinkRepository_Factory implements Factory<GetWebLinkRepository> {
  @Override
  public GetWebLinkRepository get() {
    return newInstance();
  }

  public static GetWebLinkRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetWebLinkRepository newInstance() {
    return new GetWebLinkRepository();
  }

  private static final class InstanceHolder {
    private static final GetWebLinkRepository_Factory INSTANCE = new GetWebLinkRepository_Factory();
  }
}
