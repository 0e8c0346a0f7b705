/*
 * Gives the resend_account_confirmation_fragment layout typed access to its ten child views: an
 * OtpView and nine TextViews. The inflate overloads create the tree and pass its root to bind.
 * bind looks up each child once and keeps the reference in a final field for the binding's
 * lifetime, so callers can read the views without further searches. If any child is missing,
 * construction stops with an exception that names that child's resource.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mukesh.OtpView;
import com.talrivo.onlinedoc.R;

public final class ResendAccountConfirmationFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Every field below is a descendant of this view, found through
   * findViewById on it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CodeResend;

  @NonNull
  public final TextView EnterCode;

  @NonNull
  public final TextView checkEmail;

  /**
   * Typed as the library OtpView, so the view declared as otpView in the layout must be that class
   * or a subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView resendCode;

  @NonNull
  public final TextView sendToMail;

  @NonNull
  public final TextView sendToMailGuide;

  @NonNull
  public final TextView sendToMobil;

  @NonNull
  public final TextView sendToMobilGuide;

  @NonNull
  public final TextView userDifferentEmail;

  private ResendAccountConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CodeResend, @NonNull TextView EnterCode, @NonNull TextView checkEmail,
      @NonNull OtpView otpView, @NonNull TextView resendCode, @NonNull TextView sendToMail,
      @NonNull TextView sendToMailGuide, @NonNull TextView sendToMobil,
      @NonNull TextView sendToMobilGuide, @NonNull TextView userDifferentEmail) {
    this.rootView = rootView;
    this.CodeResend = CodeResend;
    this.EnterCode = EnterCode;
    this.checkEmail = checkEmail;
    this.otpView = otpView;
    this.resendCode = resendCode;
    this.sendToMail = sendToMail;
    this.sendToMailGuide = sendToMailGuide;
    this.sendToMobil = sendToMobil;
    this.sendToMobilGuide = sendToMobilGuide;
    this.userDifferentEmail = userDifferentEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResendAccountConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller decides its sizing when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResendAccountConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. Attaching through inflate would return
    // the parent instead, and bind would then search from the wrong node.
    View root = inflater.inflate(R.layout.resend_account_confirmation_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResendAccountConfirmationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block: each null lookup breaks out past the constructor call to the error
    // path, leaving id set to the ID that failed. For example, if checkEmail is absent, the two
    // earlier lookups succeed and the message names checkEmail's resource.
    missingId: {
      id = R.id.CodeResend;
      TextView CodeResend = rootView.findViewById(id);
      if (CodeResend == null) {
        break missingId;
      }

      id = R.id.EnterCode;
      TextView EnterCode = rootView.findViewById(id);
      if (EnterCode == null) {
        break missingId;
      }

      id = R.id.checkEmail;
      TextView checkEmail = rootView.findViewById(id);
      if (checkEmail == null) {
        break missingId;
      }

      id = R.id.otpView;
      OtpView otpView = rootView.findViewById(id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = rootView.findViewById(id);
      if (resendCode == null) {
        break missingId;
      }

      id = R.id.sendToMail;
      TextView sendToMail = rootView.findViewById(id);
      if (sendToMail == null) {
        break missingId;
      }

      id = R.id.sendToMailGuide;
      TextView sendToMailGuide = rootView.findViewById(id);
      if (sendToMailGuide == null) {
        break missingId;
      }

      id = R.id.sendToMobil;
      TextView sendToMobil = rootView.findViewById(id);
      if (sendToMobil == null) {
        break missingId;
      }

      id = R.id.sendToMobilGuide;
      TextView sendToMobilGuide = rootView.findViewById(id);
      if (sendToMobilGuide == null) {
        break missingId;
      }

      id = R.id.userDifferentEmail;
      TextView userDifferentEmail = rootView.findViewById(id);
      if (userDifferentEmail == null) {
        break missingId;
      }

      return new ResendAccountConfirmationFragmentBinding((ConstraintLayout) rootView, CodeResend,
          EnterCode, checkEmail, otpView, resendCode, sendToMail, sendToMailGuide, sendToMobil,
          sendToMobilGuide, userDifferentEmail);
    }
    // getResourceName gives the full package:type/entry form, so the exception text identifies the
    // exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
