/*
 * Hands out FolderThreadsRepository objects through Dagger's Factory interface; one shared factory
 * serves all callers, and get() returns a new repository on each call.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories;

import dagger.internal.Factory;

public final class FolderThreadsRepository_Factory implements Factory<FolderThreadsRepository> {
  @Override
  public FolderThreadsRepository get() {
    return newInstance();
  }

  public static FolderThreadsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FolderThreadsRepository newInstance() {
    return new FolderThreadsRepository();
  }

  private static final class InstanceHolder {
    /**
     * The holder is loaded when create() first reads INSTANCE, so this factory is built once.
     */
    private static final FolderThreadsRepository_Factory INSTANCE = new FolderThreadsRepository_Factory();
  }
}
