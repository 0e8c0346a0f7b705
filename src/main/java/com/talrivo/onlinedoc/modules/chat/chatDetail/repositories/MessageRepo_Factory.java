/*
 * Supplies MessageRepo objects through Dagger's Factory interface; get() builds a new one on each
 * call, with no dependencies.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail.repositories;

import dagger.internal.Factory;

public final class MessageRepo_Factory implements Factory<MessageRepo> {
  @Override
  public MessageRepo get() {
    return newInstance();
  }

  public static MessageRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessageRepo newInstance() {
    return new MessageRepo();
  }

  /**
   * The holder class puts off creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final MessageRepo_Factory INSTANCE = new MessageRepo_Factory();
  }
}
