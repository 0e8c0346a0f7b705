/*
 * Acts as the Dagger factory for ClinicWithCategoryRepository, which needs no dependencies. A
 * single shared factory comes from the lazy holder, and it builds a fresh repository on every
 * get().
 */
package com.talrivo.onlinedoc.modules.thread.newThread.repositories;

import dagger.internal.Factory;

public final class ClinicWithCategoryRepository_Factory implements Factory<ClinicWithCategoryRepository> {
  @Override
  public ClinicWithCategoryRepository get() {
    return newInstance();
  }

  public static ClinicWithCategoryRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClinicWithCategoryRepository newInstance() {
    return new ClinicWithCategoryRepository();
  }

  /**
   * The holder class defers creating the factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final ClinicWithCategoryRepository_Factory INSTANCE = new ClinicWithCategoryRepository_Factory();
  }
}
