/*
 * Wraps the signin_fragment layout, whose root is a ScrollView rather than a ConstraintLayout. The
 * inflate overloads build the view tree and pass its root to bind. bind looks up ten child views
 * by id: EditTexts, Buttons, TextViews, an ImageView and a GifImageView. It either returns them in
 * final fields or throws a NullPointerException naming the first missing id. Because findViewById
 * casts each result to the type of its variable, the layout must use a matching class at each id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

import pl.droidsonroids.gif.GifImageView;

public final class SigninFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the view at R.id.authenticateUser; it must be a GifImageView from the
   * pl.droidsonroids.gif library, not a plain ImageView.
   */
  @NonNull
  public final GifImageView authenticateUser;

  @NonNull
  public final Button engDanBtn;

  /**
   * Holds the view found under R.id.error_login.
   */
  @NonNull
  public final TextView errorLogin;

  @NonNull
  public final Button forgotPassword;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView logo;

  /**
   * Holds the view found under R.id.password_sign_in; userNameSignIn likewise comes from
   * R.id.user_name_sign_in.
   */
  @NonNull
  public final EditText passwordSignIn;

  /**
   * Holds the view at R.id.signUpBtn, which is typed as a TextView, unlike the Button fields
   * loginBtn and forgotPassword.
   */
  @NonNull
  public final TextView signUpBtn;

  @NonNull
  public final EditText userNameSignIn;

  @NonNull
  public final TextView versionNumberApp;

  /**
   * Private, so instances come only from bind, once all ten lookups have returned views.
   */
  private SigninFragmentBinding(@NonNull ScrollView rootView, @NonNull GifImageView authenticateUser,
      @NonNull Button engDanBtn, @NonNull TextView errorLogin, @NonNull Button forgotPassword,
      @NonNull Button loginBtn, @NonNull ImageView logo, @NonNull EditText passwordSignIn,
      @NonNull TextView signUpBtn, @NonNull EditText userNameSignIn,
      @NonNull TextView versionNumberApp) {
    this.rootView = rootView;
    this.authenticateUser = authenticateUser;
    this.engDanBtn = engDanBtn;
    this.errorLogin = errorLogin;
    this.forgotPassword = forgotPassword;
    this.loginBtn = loginBtn;
    this.logo = logo;
    this.passwordSignIn = passwordSignIn;
    this.signUpBtn = signUpBtn;
    this.userNameSignIn = userNameSignIn;
    this.versionNumberApp = versionNumberApp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SigninFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigninFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below because, with attaching on,
    // the inflater would return the parent instead of the ScrollView that bind casts.
    View root = inflater.inflate(R.layout.signin_fragment, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigninFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked in this order and stop at the first null. For example, if R.id.logo is
      // absent, the first five views resolve, id is left at R.id.logo, and password_sign_in and
      // the later ids are never looked up.
      id = R.id.authenticateUser;
      GifImageView authenticateUser = rootView.findViewById(id);
      if (authenticateUser == null) {
        break missingId;
      }

      id = R.id.engDanBtn;
      Button engDanBtn = rootView.findViewById(id);
      if (engDanBtn == null) {
        break missingId;
      }

      id = R.id.error_login;
      TextView errorLogin = rootView.findViewById(id);
      if (errorLogin == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      Button forgotPassword = rootView.findViewById(id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_sign_in;
      EditText passwordSignIn = rootView.findViewById(id);
      if (passwordSignIn == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      TextView signUpBtn = rootView.findViewById(id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.user_name_sign_in;
      EditText userNameSignIn = rootView.findViewById(id);
      if (userNameSignIn == null) {
        break missingId;
      }

      id = R.id.versionNumberApp;
      TextView versionNumberApp = rootView.findViewById(id);
      if (versionNumberApp == null) {
        break missingId;
      }

      // Casts to ScrollView, so the layout's root must be a ScrollView or this line throws a
      // ClassCastException.
      return new SigninFragmentBinding((ScrollView) rootView, authenticateUser, engDanBtn,
          errorLogin, forgotPassword, loginBtn, logo, passwordSignIn, signUpBtn, userNameSignIn,
          versionNumberApp);
    }
    // Converts the id left over from the failed lookup into its full resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
