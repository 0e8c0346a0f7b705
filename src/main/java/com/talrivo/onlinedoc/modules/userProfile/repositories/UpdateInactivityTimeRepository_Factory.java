/*
 * Dagger factory building UpdateInactivityTimeRepository with no dependencies.
 */
package com.talrivo.onlinedoc.modules.userProfile.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UpdateInactivityTimeRepository_Factory implements Factory<UpdateInactivityTimeRepository> {
  // Each get() returns a new UpdateInactivityTimeRepository through newInstance; the factory
  // itself is a stateless singleton obtained from create(), so it can be shared between threads
  // without locking.
  @Override
  public UpdateInactivityTimeRepository get() {
    return newInstance();
  }

  public static UpdateInactivityTimeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateInactivityTimeRepository newInstance() {
    return new UpdateInactivityTimeRepository();
  }

  private static final class InstanceHolder {
    private static final UpdateInactivityTimeRepository_Factory INSTANCE = new UpdateInactivityTimeRepository_Factory();
  }
}
