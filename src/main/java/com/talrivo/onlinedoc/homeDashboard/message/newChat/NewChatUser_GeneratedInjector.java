/*
 * Declares one method that receives a NewChatUser instance so its dependencies can be injected.
 */
package com.talrivo.onlinedoc.homeDashboard.message.newChat;

public interface NewChatUser_GeneratedInjector {
  void injectNewChatUser(NewChatUser newChatUser);
}
