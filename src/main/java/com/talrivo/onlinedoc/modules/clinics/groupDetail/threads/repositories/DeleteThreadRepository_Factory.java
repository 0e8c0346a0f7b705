/*
 * Hands out DeleteThreadRepository objects through Dagger's Factory interface, with one shared
 * factory and a new repository built on every get() call.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.threads.repositories;

import dagger.internal.Factory;

public final class DeleteThreadRepository_Factory implements Factory<DeleteThreadRepository> {
  @Override
  public DeleteThreadRepository get() {
    return newInstance();
  }

  public static DeleteThreadRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteThreadRepository newInstance() {
    return new DeleteThreadRepository();
  }

  private static final class InstanceHolder {
    /**
     * Initialized by the JVM on the first create() call, so the one factory is built lazily and
     * never again.
     */
    private static final DeleteThreadRepository_Factory INSTANCE = new DeleteThreadRepository_Factory();
  }
}
