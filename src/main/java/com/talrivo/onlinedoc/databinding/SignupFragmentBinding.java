/*
 * Holds typed references to the views of the signup_fragment layout so callers can reach its
 * fields, buttons and containers without repeated id lookups. Either inflate overload builds the
 * view tree and hands its root to bind, which looks up each required view by id in a fixed order
 * and passes them all to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. Once built, the instance only stores the references. getRoot returns the
 * outer ConstraintLayout, which is also exposed as linearLayout.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.talrivo.onlinedoc.R;

/**
 * Immutable holder: every field is final and is set only by the constructor, which only bind
 * calls.
 */
public final class SignupFragmentBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to ConstraintLayout, so a layout whose root is another
   * type fails with ClassCastException before the object is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ContactNumLayout;

  @NonNull
  public final ScrollView SignUpScroll;

  @NonNull
  public final Button SignupBtnNewUser;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView captchaId;

  @NonNull
  public final CheckBox checkRebot;

  @NonNull
  public final TextInputEditText confirmPasswordSignUp;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final TextInputEditText contactNumberSignUp;

  @NonNull
  public final CountryCodePicker countryCodeHolder;

  @NonNull
  public final TextInputEditText emailSignUp;

  @NonNull
  public final TextInputEditText firstNameSignUp;

  @NonNull
  public final TextInputEditText lastNameSignUp;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextInputEditText passwordSignUp;

  @NonNull
  public final ConstraintLayout recaptcha;

  @NonNull
  public final ImageView signUpLogo;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * Private so instances come only from bind, which has already checked that none of the views is
   * null.
   */
  private SignupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ContactNumLayout, @NonNull ScrollView SignUpScroll,
      @NonNull Button SignupBtnNewUser, @NonNull TextView agreementText,
      @NonNull ImageView captchaId, @NonNull CheckBox checkRebot,
      @NonNull TextInputEditText confirmPasswordSignUp, @NonNull ConstraintLayout constraint,
      @NonNull TextInputEditText contactNumberSignUp, @NonNull CountryCodePicker countryCodeHolder,
      @NonNull TextInputEditText emailSignUp, @NonNull TextInputEditText firstNameSignUp,
      @NonNull TextInputEditText lastNameSignUp, @NonNull ConstraintLayout linearLayout,
      @NonNull TextInputEditText passwordSignUp, @NonNull ConstraintLayout recaptcha,
      @NonNull ImageView signUpLogo, @NonNull TextView text, @NonNull TextView text1) {
    this.rootView = rootView;
    this.ContactNumLayout = ContactNumLayout;
    this.SignUpScroll = SignUpScroll;
    this.SignupBtnNewUser = SignupBtnNewUser;
    this.agreementText = agreementText;
    this.captchaId = captchaId;
    this.checkRebot = checkRebot;
    this.confirmPasswordSignUp = confirmPasswordSignUp;
    this.constraint = constraint;
    this.contactNumberSignUp = contactNumberSignUp;
    this.countryCodeHolder = countryCodeHolder;
    this.emailSignUp = emailSignUp;
    this.firstNameSignUp = firstNameSignUp;
    this.lastNameSignUp = lastNameSignUp;
    this.linearLayout = linearLayout;
    this.passwordSignUp = passwordSignUp;
    this.recaptcha = recaptcha;
    this.signUpLogo = signUpLogo;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and the caller must add
   * getRoot() itself.
   */
  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // bind needs, while parent still supplies layout params; attaching is then done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.signup_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the exception below, with
    // id still holding the id that failed. Lookups run in this order, so only the first missing
    // view is reported. For example, if emailSignUp is absent, the ten views before it are found
    // and id equals R.id.emailSignUp when the block exits.
    missingId: {
      id = R.id.Contact_num_Layout;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; if the found view's class does not match the variable type, a ClassCastException is
      // thrown instead.
      ConstraintLayout ContactNumLayout = rootView.findViewById(id);
      if (ContactNumLayout == null) {
        break missingId;
      }

      id = R.id.SignUp_Scroll;
      ScrollView SignUpScroll = rootView.findViewById(id);
      if (SignUpScroll == null) {
        break missingId;
      }

      id = R.id.Signup_btn_newUser;
      Button SignupBtnNewUser = rootView.findViewById(id);
      if (SignupBtnNewUser == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.captchaId;
      ImageView captchaId = rootView.findViewById(id);
      if (captchaId == null) {
        break missingId;
      }

      id = R.id.checkRebot;
      CheckBox checkRebot = rootView.findViewById(id);
      if (checkRebot == null) {
        break missingId;
      }

      id = R.id.confirm_password_Sign_Up;
      TextInputEditText confirmPasswordSignUp = rootView.findViewById(id);
      if (confirmPasswordSignUp == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.contactNumberSignUp;
      TextInputEditText contactNumberSignUp = rootView.findViewById(id);
      if (contactNumberSignUp == null) {
        break missingId;
      }

      id = R.id.country_code_holder;
      CountryCodePicker countryCodeHolder = rootView.findViewById(id);
      if (countryCodeHolder == null) {
        break missingId;
      }

      id = R.id.emailSignUp;
      TextInputEditText emailSignUp = rootView.findViewById(id);
      if (emailSignUp == null) {
        break missingId;
      }

      id = R.id.firstNameSignUp;
      TextInputEditText firstNameSignUp = rootView.findViewById(id);
      if (firstNameSignUp == null) {
        break missingId;
      }

      id = R.id.lastNameSignUp;
      TextInputEditText lastNameSignUp = rootView.findViewById(id);
      if (lastNameSignUp == null) {
        break missingId;
      }

      // No lookup or null check here, so id is not updated; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.passwordSignUp;
      TextInputEditText passwordSignUp = rootView.findViewById(id);
      if (passwordSignUp == null) {
        break missingId;
      }

      id = R.id.recaptcha;
      ConstraintLayout recaptcha = rootView.findViewById(id);
      if (recaptcha == null) {
        break missingId;
      }

      id = R.id.signUp_logo;
      ImageView signUpLogo = rootView.findViewById(id);
      if (signUpLogo == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all constructor arguments are non-null.
      return new SignupFragmentBinding((ConstraintLayout) rootView, ContactNumLayout, SignUpScroll,
          SignupBtnNewUser, agreementText, captchaId, checkRebot, confirmPasswordSignUp, constraint,
          contactNumberSignUp, countryCodeHolder, emailSignUp, firstNameSignUp, lastNameSignUp,
          linearLayout, passwordSignUp, recaptcha, signUpLogo, text, text1);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
