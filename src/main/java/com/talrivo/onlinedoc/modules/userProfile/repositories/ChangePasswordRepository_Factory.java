/*
 * Dagger factory that builds ChangePasswordRepository with its no-argument constructor, so the
 * repository has no injected constructor dependencies.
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
public final class ChangePasswordRepository_Factory implements Factory<ChangePasswordRepository> {
  @Override
  public ChangePasswordRepository get() {
    // get() makes a new repository on every call; any sharing has to come from a scope applied
    // where this factory is used.
    return newInstance();
  }

  public static ChangePasswordRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChangePasswordRepository newInstance() {
    return new ChangePasswordRepository();
  }

  private static final class InstanceHolder {
    private static final ChangePasswordRepository_Factory INSTANCE = new ChangePasswordRepository_Factory();
  }
}
