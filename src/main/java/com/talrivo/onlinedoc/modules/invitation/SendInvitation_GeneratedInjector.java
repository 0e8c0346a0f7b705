/*
 * Declares a single method, injectSendInvitation, which receives a SendInvitation instance for
 * member injection.
 */
package com.talrivo.onlinedoc.modules.invitation;

public interface SendInvitation_GeneratedInjector {
  void injectSendInvitation(SendInvitation sendInvitation);
}
