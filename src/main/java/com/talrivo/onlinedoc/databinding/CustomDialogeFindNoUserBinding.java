/*
 * Binds the custom_dialoge_find_no_user layout, whose root is a ConstraintLayout, to five typed
 * children: a text view, two plain views and two buttons. inflate builds the tree and passes its
 * root to bind, which looks up the five ids in order and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class CustomDialogeFindNoUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findNoUserTxt;

  /**
   * A plain View field, so bind accepts any view class under this id, and callers get only View
   * methods.
   */
  @NonNull
  public final View findNoUserViewSideNoBtn;

  @NonNull
  public final View findNoUserViewUnderTxt;

  @NonNull
  public final Button findUserNoBtn;

  @NonNull
  public final Button findUserYesBtn;

  /**
   * Private; reached only from bind, after every lookup has returned non-null.
   */
  private CustomDialogeFindNoUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findNoUserTxt, @NonNull View findNoUserViewSideNoBtn,
      @NonNull View findNoUserViewUnderTxt, @NonNull Button findUserNoBtn,
      @NonNull Button findUserYesBtn) {
    this.rootView = rootView;
    this.findNoUserTxt = findNoUserTxt;
    this.findNoUserViewSideNoBtn = findNoUserViewSideNoBtn;
    this.findNoUserViewUnderTxt = findNoUserViewUnderTxt;
    this.findUserNoBtn = findUserNoBtn;
    this.findUserYesBtn = findUserYesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogeFindNoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogeFindNoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params, because attachToRoot is false and the dialog root is
    // returned. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_dialoge_find_no_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogeFindNoUserBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // A break leaves id on the id just tried. If only find_user_yes_btn is absent, the four
    // earlier lookups pass and the throw reports R.id.find_user_yes_btn.
    missingId: {
      id = R.id.find_no_user_txt;
      TextView findNoUserTxt = rootView.findViewById(id);
      if (findNoUserTxt == null) {
        break missingId;
      }

      id = R.id.find_no_user_view_side_no_btn;
      View findNoUserViewSideNoBtn = rootView.findViewById(id);
      if (findNoUserViewSideNoBtn == null) {
        break missingId;
      }

      id = R.id.find_no_user_view_under_txt;
      View findNoUserViewUnderTxt = rootView.findViewById(id);
      if (findNoUserViewUnderTxt == null) {
        break missingId;
      }

      id = R.id.find_user_no_btn;
      Button findUserNoBtn = rootView.findViewById(id);
      if (findUserNoBtn == null) {
        break missingId;
      }

      id = R.id.find_user_yes_btn;
      Button findUserYesBtn = rootView.findViewById(id);
      if (findUserYesBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root given to bind is not a ConstraintLayout,
      // even after all five lookups succeed.
      return new CustomDialogeFindNoUserBinding((ConstraintLayout) rootView, findNoUserTxt,
          findNoUserViewSideNoBtn, findNoUserViewUnderTxt, findUserNoBtn, findUserYesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
