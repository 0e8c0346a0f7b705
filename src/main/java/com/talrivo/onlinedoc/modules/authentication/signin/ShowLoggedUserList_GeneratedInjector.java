/*
 * Declares one method through which a ShowLoggedUserList instance is injected.
 */
package com.talrivo.onlinedoc.modules.authentication.signin;

public interface ShowLoggedUserList_GeneratedInjector {
  void injectShowLoggedUserList(ShowLoggedUserList showLoggedUserList);
}
