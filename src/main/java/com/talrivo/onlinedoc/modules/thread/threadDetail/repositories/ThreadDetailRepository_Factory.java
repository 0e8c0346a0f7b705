/*
 * Supplies ThreadDetailRepository objects to Dagger. A single shared factory from create() builds
 * a new repository with no arguments on each get() call.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.repositories;

import dagger.internal.Factory;

public final class ThreadDetailRepository_Factory implements Factory<ThreadDetailRepository> {
  @Override
  public ThreadDetailRepository get() {
    return newInstance();
  }

  public static ThreadDetailRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThreadDetailRepository newInstance() {
    return new ThreadDetailRepository();
  }

  /**
   * INSTANCE is created lazily on first access to this holder, once per class loader.
   */
  private static final class InstanceHolder {
    private static final ThreadDetailRepository_Factory INSTANCE = new ThreadDetailRepository_Factory();
  }
}
