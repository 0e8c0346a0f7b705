/*
 * Declares one method through which a ResendAccountConfirmation instance is injected.
 */
package com.talrivo.onlinedoc.modules.authentication.signin;

public interface ResendAccountConfirmation_GeneratedInjector {
  void injectResendAccountConfirmation(ResendAccountConfirmation resendAccountConfirmation);
}
