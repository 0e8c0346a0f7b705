/*
 * Acts as the Dagger factory for CreateThreadRepository, which has no dependencies. create()
 * returns one shared factory held lazily, while get() and newInstance() construct a new repository
 * on each call.
 */
package com.talrivo.onlinedoc.modules.thread.newThread.repositories;

import dagger.internal.Factory;

public final class CreateThreadRepository_Factory implements Factory<CreateThreadRepository> {
  @Override
  public CreateThreadRepository get() {
    return newInstance();
  }

  public static CreateThreadRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateThreadRepository newInstance() {
    return new CreateThreadRepository();
  }

  private static final class InstanceHolder {
    private static final CreateThreadRepository_Factory INSTANCE = new CreateThreadRepository_Factory();
  }
}
