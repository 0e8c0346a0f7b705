/*
 * Gives typed access to the required children of the forgot_password_fragment layout, whose root
 * is a ConstraintLayout. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each child in a fixed order and either returns a binding holding
 * all of them or throws.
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

public final class ForgotPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button SendBtn;

  @NonNull
  public final TextInputEditText emailForgot;

  @NonNull
  public final ImageView forgotLogo;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ForgotPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button SendBtn, @NonNull TextInputEditText emailForgot,
      @NonNull ImageView forgotLogo, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.SendBtn = SendBtn;
    this.emailForgot = emailForgot;
    this.forgotLogo = forgotLogo;
    this.textInputLayout = textInputLayout;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that it returns the inflated root rather than
    // the parent. parent only contributes layout parameters, and the addView below requires it to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.forgot_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one is reported by its resource name.
    int id;
    // A lookup that returns null jumps past this block with id left at the failing ID. For
    // example, with textInputLayout absent, the three lookups before it succeed and the error
    // names textInputLayout.
    missingId: {
      id = R.id.SendBtn;
      Button SendBtn = rootView.findViewById(id);
      if (SendBtn == null) {
        break missingId;
      }

      id = R.id.emailForgot;
      // A view with this ID but of a type other than TextInputEditText throws ClassCastException
      // on assignment rather than the missing-view error.
      TextInputEditText emailForgot = rootView.findViewById(id);
      if (emailForgot == null) {
        break missingId;
      }

      id = R.id.forgotLogo;
      ImageView forgotLogo = rootView.findViewById(id);
      if (forgotLogo == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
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

      // The root is cast rather than looked up, so a root other than a ConstraintLayout fails with
      // ClassCastException only after all the lookups have succeeded.
      return new ForgotPasswordFragmentBinding((ConstraintLayout) rootView, SendBtn, emailForgot,
          forgotLogo, textInputLayout, textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
