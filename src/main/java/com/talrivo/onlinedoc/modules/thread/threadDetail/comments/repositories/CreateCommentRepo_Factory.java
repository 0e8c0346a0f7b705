/*
 * Supplies CreateCommentRepo through Dagger's Factory interface. The repo's constructor takes no
 * arguments, so one shared factory serves every caller, and get() builds a new repo on each call.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories;

import dagger.internal.Factory;

public final class CreateCommentRepo_Factory implements Factory<CreateCommentRepo> {
  @Override
  public CreateCommentRepo get() {
    return newInstance();
  }

  public static CreateCommentRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateCommentRepo newInstance() {
    return new CreateCommentRepo();
  }

  /**
   * The holder class is loaded only on the first create() call, which gives lazy, thread-safe
   * setup of the single factory.
   */
  private static final class InstanceHolder {
    private static final CreateCommentRepo_Factory INSTANCE = new CreateCommentRepo_Factory();
  }
}
