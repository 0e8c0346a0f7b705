/*
 * Holds the sign-up screen's navigation actions. Two are local, to sign-in and to
 * resend-confirmation, and each is an argument-free ActionOnlyNavDirections. The third is the
 * global resend-confirmation action, forwarded from NavigationGraphDirections.
 */
package com.talrivo.onlinedoc.modules.authentication.signup;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.NavigationGraphDirections;
import com.talrivo.onlinedoc.R;

public class SignUpFragmentDirections {
  private SignUpFragmentDirections() {
  }

  /**
   * Returns a new object per call. Navigating with it follows whatever the graph defines for this
   * action id.
   */
  public static NavDirections actionSignupFragmentToSigninFragment() {
    return new ActionOnlyNavDirections(R.id.action_signupFragment_to_signinFragment);
  }

  public static NavDirections actionSignupFragmentToResendAccountConfirmation() {
    return new ActionOnlyNavDirections(R.id.action_signupFragment_to_resendAccountConfirmation);
  }

  public static NavDirections actionGlobalResendAccountConfirmation() {
    return NavigationGraphDirections.actionGlobalResendAccountConfirmation();
  }
}
