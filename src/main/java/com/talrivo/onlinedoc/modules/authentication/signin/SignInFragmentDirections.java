/*
 * Lists the navigation actions that leave the sign-in screen. Four are built locally from resource
 * action ids: to sign-up, forgot-password, the logged-user list and resend-confirmation. A fifth,
 * the global resend-confirmation action, is taken from NavigationGraphDirections.
 */
package com.talrivo.onlinedoc.modules.authentication.signin;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.NavigationGraphDirections;
import com.talrivo.onlinedoc.R;

public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  public static NavDirections actionSigninFragmentToSignupFragment() {
    return new ActionOnlyNavDirections(R.id.action_signinFragment_to_signupFragment);
  }

  public static NavDirections actionSigninFragmentToForgotPassword() {
    return new ActionOnlyNavDirections(R.id.action_signinFragment_to_forgotPassword);
  }

  public static NavDirections actionSigninFragmentToShowLoggedUserList() {
    return new ActionOnlyNavDirections(R.id.action_signinFragment_to_showLoggedUserList);
  }

  /**
   * This local action and the global one below use different action ids, so callers choose which
   * graph entry is followed. The local one carries no arguments.
   */
  public static NavDirections actionSigninFragmentToResendAccountConfirmation() {
    return new ActionOnlyNavDirections(R.id.action_signinFragment_to_resendAccountConfirmation);
  }

  public static NavDirections actionGlobalResendAccountConfirmation() {
    return NavigationGraphDirections.actionGlobalResendAccountConfirmation();
  }
}
