/*
 * Dagger factory for UpdateUserInfoRepository, built through its no-argument constructor.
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
public final class UpdateUserInfoRepository_Factory implements Factory<UpdateUserInfoRepository> {
  @Override
  public UpdateUserInfoRepository get() {
    return newInstance();
  }

  // Returns the same factory object on every call rather than allocating one; the repository
  // objects it makes through get() are still new each time.
  public static UpdateUserInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateUserInfoRepository newInstance() {
    return new UpdateUserInfoRepository();
  }

  private static final class InstanceHolder {
    private static final UpdateUserInfoRepository_Factory INSTANCE = new UpdateUserInfoRepository_Factory();
  }
}
