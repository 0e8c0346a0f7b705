/*
 * Dagger factory producing DeleteProfileRepository from its no-argument constructor.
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
public final class DeleteProfileRepository_Factory implements Factory<DeleteProfileRepository> {
  @Override
  public DeleteProfileRepository get() {
    return newInstance();
  }

  public static DeleteProfileRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // newInstance is static so code can build the repository without going through the factory;
  // get() just calls it, giving a fresh object each time.
  public static DeleteProfileRepository newInstance() {
    return new DeleteProfileRepository();
  }

  private static final class InstanceHolder {
    private static final DeleteProfileRepository_Factory INSTANCE = new DeleteProfileRepository_Factory();
  }
}
