/*
 * Dagger factory for GetUserInfoRepository; the repository takes no constructor arguments, so the
 * factory keeps no state.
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
public final class GetUserInfoRepository_Factory implements Factory<GetUserInfoRepository> {
  @Override
  public GetUserInfoRepository get() {
    return newInstance();
  }

  public static GetUserInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUserInfoRepository newInstance() {
    return new GetUserInfoRepository();
  }

  // Holder idiom: INSTANCE is created when this nested class is first initialized, which happens
  // on the first create() call, and is reused afterward.
  private static final class InstanceHolder {
    private static final GetUserInfoRepository_Factory INSTANCE = new GetUserInfoRepository_Factory();
  }
}
