/*
 * Dagger factory for DeactivateProfileRepository, created through its no-argument constructor with
 * no dependencies to supply.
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
public final class DeactivateProfileRepository_Factory implements Factory<DeactivateProfileRepository> {
  @Override
  public DeactivateProfileRepository get() {
    return newInstance();
  }

  public static DeactivateProfileRepository_Factory create() {
    // create() always hands back the one shared factory, held in a nested class so it is built on
    // first use under the JVM's class-initialization lock.
    return InstanceHolder.INSTANCE;
  }

  public static DeactivateProfileRepository newInstance() {
    return new DeactivateProfileRepository();
  }

  private static final class InstanceHolder {
    private static final DeactivateProfileRepository_Factory INSTANCE = new DeactivateProfileRepository_Factory();
  }
}
