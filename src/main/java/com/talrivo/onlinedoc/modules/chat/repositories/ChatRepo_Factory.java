/*
 * Supplies ChatRepo objects through Dagger's Factory interface; create() hands out one shared
 * factory, and every get() constructs a new ChatRepo with no arguments.
 */
package com.talrivo.onlinedoc.modules.chat.repositories;

import dagger.internal.Factory;

public final class ChatRepo_Factory implements Factory<ChatRepo> {
  @Override
  public ChatRepo get() {
    return newInstance();
  }

  public static ChatRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatRepo newInstance() {
    return new ChatRepo();
  }

  private static final class InstanceHolder {
    private static final ChatRepo_Factory INSTANCE = new ChatRepo_Factory();
  }
}
