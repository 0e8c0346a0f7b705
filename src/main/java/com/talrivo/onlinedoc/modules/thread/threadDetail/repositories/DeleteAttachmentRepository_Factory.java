/*
 * Supplies DeleteAttachmentRepository objects to Dagger. One shared factory, reached through
 * create(), builds a brand-new repository with no arguments on every get() call.
 */
package com.talrivo.onlinedoc.modules.thread.threadDetail.repositories;

import dagger.internal.Factory;

public final class DeleteAttachmentRepository_Factory implements Factory<DeleteAttachmentRepository> {
  @Override
  public DeleteAttachmentRepository get() {
    return newInstance();
  }

  public static DeleteAttachmentRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteAttachmentRepository newInstance() {
    return new DeleteAttachmentRepository();
  }

  /**
   * Class-holder idiom: the JVM builds INSTANCE only when create() first loads this nested class,
   * and class initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final DeleteAttachmentRepository_Factory INSTANCE = new DeleteAttachmentRepository_Factory();
  }
}
