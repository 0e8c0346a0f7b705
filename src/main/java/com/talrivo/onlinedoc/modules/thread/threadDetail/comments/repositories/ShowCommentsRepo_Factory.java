/*
 * Supplies ShowCommentsRepo through Dagger's Factory interface. The repo needs no arguments, so
 * create() returns one shared factory, and get() still builds a new repo each call.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories;

import dagger.internal.Factory;

public final class ShowCommentsRepo_Factory implements Factory<ShowCommentsRepo> {
  @Override
  public ShowCommentsRepo get() {
    return newInstance();
  }

  public static ShowCommentsRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowCommentsRepo newInstance() {
    return new ShowCommentsRepo();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so setup is lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final ShowCommentsRepo_Factory INSTANCE = new ShowCommentsRepo_Factory();
  }
}
