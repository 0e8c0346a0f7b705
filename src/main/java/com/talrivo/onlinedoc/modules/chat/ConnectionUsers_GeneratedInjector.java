/*
 * Declares the entry point through which Hilt injects dependencies into a ConnectionUsers
 * instance.
 */
package com.talrivo.onlinedoc.modules.chat;

public interface ConnectionUsers_GeneratedInjector {
  void injectConnectionUsers(ConnectionUsers connectionUsers);
}
