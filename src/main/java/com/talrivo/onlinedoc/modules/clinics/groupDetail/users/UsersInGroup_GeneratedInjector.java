/*
 * Declares the hook through which Hilt injects dependencies into a UsersInGroup instance.
 */
package com.talrivo.onlinedoc.modules.clinics.groupDetail.users;

public interface UsersInGroup_GeneratedInjector {
  void injectUsersInGroup(UsersInGroup usersInGroup);
}
