/*
 * Supplies EditCommentRepo through Dagger's Factory interface. The constructor takes no arguments,
 * so one shared factory is reused while get() builds a new repo each time.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.comments.repositories;

import dagger.internal.Factory;

public final class EditCommentRepo_Factory implements Factory<EditCommentRepo> {
  @Override
  public EditCommentRepo get() {
    return newInstance();
  }

  public static EditCommentRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditCommentRepo newInstance() {
    return new EditCommentRepo();
  }

  /**
   * The holder class is loaded on first access to INSTANCE, which gives lazy, thread-safe creation
   * of the single factory.
   */
  private static final class InstanceHolder {
    private static final EditCommentRepo_Factory INSTANCE = new EditCommentRepo_Factory();
  }
}
