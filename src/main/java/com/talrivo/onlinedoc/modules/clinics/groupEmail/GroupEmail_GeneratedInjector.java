/*
 * Declares the single hook through which a component fills in GroupEmail's injected members.
 */
package com.talrivo.onlinedoc.modules.clinics.groupEmail;

public interface GroupEmail_GeneratedInjector {
  void injectGroupEmail(GroupEmail groupEmail);
}
