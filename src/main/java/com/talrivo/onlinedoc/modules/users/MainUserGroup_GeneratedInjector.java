/*
 * Hilt's component implements this to fill the injected members of an existing MainUserGroup.
 */
package com.talrivo.onlinedoc.modules.users;

public interface MainUserGroup_GeneratedInjector {
  void injectMainUserGroup(MainUserGroup mainUserGroup);
}
