/*
 * Declares one method through which a ForgotPassword instance is injected.
 */
package com.talrivo.onlinedoc.modules.authentication.forgotPassword;

public interface ForgotPassword_GeneratedInjector {
  void injectForgotPassword(ForgotPassword forgotPassword);
}
