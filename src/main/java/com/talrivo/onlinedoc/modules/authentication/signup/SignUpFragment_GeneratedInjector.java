/*
 * Declares one method through which a SignUpFragment instance is injected.
 */
package com.talrivo.onlinedoc.modules.authentication.signup;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
