/*
 * Holds only the global resend-confirmation action, returned straight from
 * NavigationGraphDirections, with no instances or state of its own.
 */
package com.talrivo.onlinedoc.modules.authentication.signin;

import androidx.navigation.NavDirections;

import com.talrivo.onlinedoc.NavigationGraphDirections;

public class ShowLoggedUserListDirections {
  private ShowLoggedUserListDirections() {
  }

  public static NavDirections actionGlobalResendAccountConfirmation() {
    return NavigationGraphDirections.actionGlobalResendAccountConfirmation();
  }
}
