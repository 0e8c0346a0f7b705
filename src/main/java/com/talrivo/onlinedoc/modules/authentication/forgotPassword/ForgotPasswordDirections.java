/*
 * Supplies the two navigation actions the forgot-password screen uses: a local action back to
 * sign-in, and the shared resend-confirmation action forwarded from NavigationGraphDirections.
 */
package com.talrivo.onlinedoc.modules.authentication.forgotPassword;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.NavigationGraphDirections;
import com.talrivo.onlinedoc.R;

public class ForgotPasswordDirections {
  private ForgotPasswordDirections() {
  }

  /**
   * Builds an argument-free action from the local action id, as a new object on each call.
   */
  public static NavDirections actionForgotPasswordToSigninFragment() {
    return new ActionOnlyNavDirections(R.id.action_forgotPassword_to_signinFragment);
  }

  public static NavDirections actionGlobalResendAccountConfirmation() {
    return NavigationGraphDirections.actionGlobalResendAccountConfirmation();
  }
}
