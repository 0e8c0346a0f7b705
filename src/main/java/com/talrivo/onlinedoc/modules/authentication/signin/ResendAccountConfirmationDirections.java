/*
 * Exposes the global resend-confirmation action for its screen by forwarding to
 * NavigationGraphDirections. The private constructor leaves the class static-only.
 */
package com.talrivo.onlinedoc.modules.authentication.signin;

import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.NavigationGraphDirections;

public class ResendAccountConfirmationDirections {
  private ResendAccountConfirmationDirections() {
  }

  public static NavDirections actionGlobalResendAccountConfirmation() {
    return NavigationGraphDirections.actionGlobalResendAccountConfirmation();
  }
}
