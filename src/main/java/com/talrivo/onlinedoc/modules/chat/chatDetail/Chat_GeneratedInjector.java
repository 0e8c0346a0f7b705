/*
 * Declares the entry point through which Hilt injects dependencies into a Chat instance.
 */
package com.talrivo.onlinedoc.modules.chat.chatDetail;

public interface Chat_GeneratedInjector {
  void injectChat(Chat chat);
}
