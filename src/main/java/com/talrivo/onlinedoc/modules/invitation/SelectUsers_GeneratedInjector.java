/*
 * Declares a single method, injectSelectUsers, which receives a SelectUsers instance for member
 * injection.
 */
package com.talrivo.onlinedoc.modules.invitation;

public interface SelectUsers_GeneratedInjector {
  void injectSelectUsers(SelectUsers selectUsers);
}
