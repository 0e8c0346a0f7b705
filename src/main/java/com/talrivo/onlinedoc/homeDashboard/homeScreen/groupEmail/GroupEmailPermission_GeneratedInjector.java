/*
 * Declares the single entry point that injects fields into a GroupEmailPermission.
 */
package com.talrivo.onlinedoc.homeDashboard.homeScreen.groupEmail;

public interface GroupEmailPermission_GeneratedInjector {
  void injectGroupEmailPermission(GroupEmailPermission groupEmailPermission);
}
