/*
 * Returns a new ActionOnlyNavDirections for the single resend-account-confirmation action id, with
 * no arguments, for use with NavController.navigate.
 */
package com.talrivo.onlinedoc;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class NavigationGraphDirections {
  private NavigationGraphDirections() {
  }

  @NonNull
  public static NavDirections actionGlobalResendAccountConfirmation() {
    return new ActionOnlyNavDirections(R.id.action_global_resendAccountConfirmation);
  }
}
