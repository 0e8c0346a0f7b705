/*
 * Binds the reset-password layout's views to typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, or a caller can pass an already inflated
 * root to bind directly. bind looks up eight child views by id and builds the instance only when
 * it finds all of them. The root must be a ConstraintLayout, because bind casts it to that type
 * and getRoot returns it as that type. Every field is final and set once in the private
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrivo.onlinedoc.R;

public final class ActivityResetPasswordFlowBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText NewPassword;

  @NonNull
  public final TextInputLayout NewPasswordLayout;

  @NonNull
  public final Button SendBtn;

  @NonNull
  public final TextInputEditText confirmNewPassword;

  @NonNull
  public final ImageView forgotLogo;

  @NonNull
  public final TextInputLayout textInputLayoutConfirmNewPass;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActivityResetPasswordFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText NewPassword, @NonNull TextInputLayout NewPasswordLayout,
      @NonNull Button SendBtn, @NonNull TextInputEditText confirmNewPassword,
      @NonNull ImageView forgotLogo, @NonNull TextInputLayout textInputLayoutConfirmNewPass,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.NewPassword = NewPassword;
    this.NewPasswordLayout = NewPasswordLayout;
    this.SendBtn = SendBtn;
    this.confirmNewPassword = confirmNewPassword;
    this.forgotLogo = forgotLogo;
    this.textInputLayoutConfirmNewPass = textInputLayoutConfirmNewPass;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always turned off here and done separately below, because inflating with
    // attach on returns the parent; this way bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_reset_password_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordFlowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order and each failure breaks out at once, so only the first missing
    // view is reported; for example, if NewPassword and NewPasswordLayout are found but SendBtn is
    // not, the block exits with id equal to R.id.SendBtn.
    missingId: {
      id = R.id.NewPassword;
      TextInputEditText NewPassword = rootView.findViewById(id);
      if (NewPassword == null) {
        break missingId;
      }

      id = R.id.NewPasswordLayout;
      TextInputLayout NewPasswordLayout = rootView.findViewById(id);
      if (NewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.SendBtn;
      Button SendBtn = rootView.findViewById(id);
      if (SendBtn == null) {
        break missingId;
      }

      // The field name confirmNewPassword differs from its resource id confirm_new_password, so
      // renaming either one means updating this lookup to match.
      id = R.id.confirm_new_password;
      TextInputEditText confirmNewPassword = rootView.findViewById(id);
      if (confirmNewPassword == null) {
        break missingId;
      }

      id = R.id.forgotLogo;
      ImageView forgotLogo = rootView.findViewById(id);
      if (forgotLogo == null) {
        break missingId;
      }

      id = R.id.textInputLayoutConfirmNewPass;
      TextInputLayout textInputLayoutConfirmNewPass = rootView.findViewById(id);
      if (textInputLayoutConfirmNewPass == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityResetPasswordFlowBinding((ConstraintLayout) rootView, NewPassword,
          NewPasswordLayout, SendBtn, confirmNewPassword, forgotLogo, textInputLayoutConfirmNewPass,
          textView, textView2);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, such as
    // com.talrivo.onlinedoc:id/SendBtn, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
