/*
 * Declares one method through which a SignInFragment instance is injected.
 */
package com.talrivo.onlinedoc.modules.authentication.signin;

public interface SignInFragment_GeneratedInjector {
  void injectSignInFragment(SignInFragment signInFragment);
}
