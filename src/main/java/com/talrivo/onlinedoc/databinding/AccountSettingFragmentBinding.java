/*
 * Gives typed access to the sixteen required views of the account_setting_fragment layout, whose
 * root must be a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks each id up and either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find. Apart from these final view
 * references, the binding keeps no state.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrivo.onlinedoc.R;

public final class AccountSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountSettingChangePassText;

  @NonNull
  public final EditText accountSettingInactiveTimeSet;

  @NonNull
  public final TextView accountSettingInactivityTime;

  /**
   * The group and the two RadioButton fields are held separately. bind requires all three ids,
   * whether or not the buttons sit inside this group in the layout.
   */
  @NonNull
  public final RadioGroup accountSettingLanguageChangeBtns;

  @NonNull
  public final TextView accountSettingLanguageText;

  /**
   * The three TextInputLayout fields (this one, accountSettingNewPass and accountSettingPassword)
   * are looked up by their own ids, independently of the three TextInputEditText fields at the
   * end.
   */
  @NonNull
  public final TextInputLayout accountSettingNewConfirmPass;

  @NonNull
  public final TextInputLayout accountSettingNewPass;

  @NonNull
  public final TextInputLayout accountSettingPassword;

  @NonNull
  public final Button accountSettingUpdateBtn;

  @NonNull
  public final Button accountSettingUpdateInactiveSetting;

  @NonNull
  public final RadioButton danishLanguageBtn;

  @NonNull
  public final TextInputLayout edittextSetting;

  @NonNull
  public final RadioButton englishLanguageBtn;

  @NonNull
  public final TextInputEditText userConfirmNewPassword;

  @NonNull
  public final TextInputEditText userCurrentPassword;

  @NonNull
  public final TextInputEditText userNewPassword;

  /**
   * Private, so every instance is built by bind with non-null views; the parameters follow the
   * field order, which is alphabetical.
   */
  private AccountSettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountSettingChangePassText,
      @NonNull EditText accountSettingInactiveTimeSet,
      @NonNull TextView accountSettingInactivityTime,
      @NonNull RadioGroup accountSettingLanguageChangeBtns,
      @NonNull TextView accountSettingLanguageText,
      @NonNull TextInputLayout accountSettingNewConfirmPass,
      @NonNull TextInputLayout accountSettingNewPass,
      @NonNull TextInputLayout accountSettingPassword, @NonNull Button accountSettingUpdateBtn,
      @NonNull Button accountSettingUpdateInactiveSetting, @NonNull RadioButton danishLanguageBtn,
      @NonNull TextInputLayout edittextSetting, @NonNull RadioButton englishLanguageBtn,
      @NonNull TextInputEditText userConfirmNewPassword,
      @NonNull TextInputEditText userCurrentPassword, @NonNull TextInputEditText userNewPassword) {
    this.rootView = rootView;
    this.accountSettingChangePassText = accountSettingChangePassText;
    this.accountSettingInactiveTimeSet = accountSettingInactiveTimeSet;
    this.accountSettingInactivityTime = accountSettingInactivityTime;
    this.accountSettingLanguageChangeBtns = accountSettingLanguageChangeBtns;
    this.accountSettingLanguageText = accountSettingLanguageText;
    this.accountSettingNewConfirmPass = accountSettingNewConfirmPass;
    this.accountSettingNewPass = accountSettingNewPass;
    this.accountSettingPassword = accountSettingPassword;
    this.accountSettingUpdateBtn = accountSettingUpdateBtn;
    this.accountSettingUpdateInactiveSetting = accountSettingUpdateInactiveSetting;
    this.danishLanguageBtn = danishLanguageBtn;
    this.edittextSetting = edittextSetting;
    this.englishLanguageBtn = englishLanguageBtn;
    this.userConfirmNewPassword = userConfirmNewPassword;
    this.userCurrentPassword = userCurrentPassword;
    this.userNewPassword = userNewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no LayoutParams from a
    // container and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning the parent instead of the new view, which
    // bind needs; a given parent still generates the root's LayoutParams.
    View root = inflater.inflate(R.layout.account_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingFragmentBinding bind(@NonNull View rootView) {
    // id holds the first required view id that was not found.
    int id;
    // Lookups run in alphabetical order of the id names, not in layout order. If
    // danish_language_btn and user_new_password were both absent, the lookup at
    // danish_language_btn breaks first and id keeps that value. The five later lookups never run,
    // so only danish_language_btn is reported.
    missingId: {
      id = R.id.account_setting_change_pass_text;
      TextView accountSettingChangePassText = rootView.findViewById(id);
      if (accountSettingChangePassText == null) {
        break missingId;
      }

      id = R.id.account_setting_inactive_time_set;
      // findViewById is typed by the receiving variable, so if the view at this id is not an
      // EditText, the cast fails here with ClassCastException instead of taking the missing-view
      // path.
      EditText accountSettingInactiveTimeSet = rootView.findViewById(id);
      if (accountSettingInactiveTimeSet == null) {
        break missingId;
      }

      id = R.id.account_setting_inactivity_time;
      TextView accountSettingInactivityTime = rootView.findViewById(id);
      if (accountSettingInactivityTime == null) {
        break missingId;
      }

      id = R.id.account_setting_language_change_btns;
      RadioGroup accountSettingLanguageChangeBtns = rootView.findViewById(id);
      if (accountSettingLanguageChangeBtns == null) {
        break missingId;
      }

      id = R.id.account_setting_language_text;
      TextView accountSettingLanguageText = rootView.findViewById(id);
      if (accountSettingLanguageText == null) {
        break missingId;
      }

      id = R.id.account_setting_new_confirm_pass;
      TextInputLayout accountSettingNewConfirmPass = rootView.findViewById(id);
      if (accountSettingNewConfirmPass == null) {
        break missingId;
      }

      id = R.id.account_setting_new_pass;
      TextInputLayout accountSettingNewPass = rootView.findViewById(id);
      if (accountSettingNewPass == null) {
        break missingId;
      }

      id = R.id.account_setting_password;
      TextInputLayout accountSettingPassword = rootView.findViewById(id);
      if (accountSettingPassword == null) {
        break missingId;
      }

      id = R.id.account_setting_update_btn;
      Button accountSettingUpdateBtn = rootView.findViewById(id);
      if (accountSettingUpdateBtn == null) {
        break missingId;
      }

      id = R.id.account_setting_update_inactive_setting;
      Button accountSettingUpdateInactiveSetting = rootView.findViewById(id);
      if (accountSettingUpdateInactiveSetting == null) {
        break missingId;
      }

      id = R.id.danish_language_btn;
      // Each RadioButton is checked on its own, because finding the group earlier says nothing
      // about its children.
      RadioButton danishLanguageBtn = rootView.findViewById(id);
      if (danishLanguageBtn == null) {
        break missingId;
      }

      id = R.id.edittextSetting;
      TextInputLayout edittextSetting = rootView.findViewById(id);
      if (edittextSetting == null) {
        break missingId;
      }

      id = R.id.english_language_btn;
      RadioButton englishLanguageBtn = rootView.findViewById(id);
      if (englishLanguageBtn == null) {
        break missingId;
      }

      id = R.id.user_confirm_new_password;
      TextInputEditText userConfirmNewPassword = rootView.findViewById(id);
      if (userConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.user_current_password;
      TextInputEditText userCurrentPassword = rootView.findViewById(id);
      if (userCurrentPassword == null) {
        break missingId;
      }

      // This is the last lookup. findViewById searches rootView and every descendant at any depth,
      // so reaching the return below means all sixteen ids exist somewhere in that tree.
      id = R.id.user_new_password;
      TextInputEditText userNewPassword = rootView.findViewById(id);
      if (userNewPassword == null) {
        break missingId;
      }

      // rootView's type is first checked by this cast; a root that is not a ConstraintLayout
      // raises ClassCastException only after all sixteen lookups have passed.
      return new AccountSettingFragmentBinding((ConstraintLayout) rootView,
          accountSettingChangePassText, accountSettingInactiveTimeSet, accountSettingInactivityTime,
          accountSettingLanguageChangeBtns, accountSettingLanguageText,
          accountSettingNewConfirmPass, accountSettingNewPass, accountSettingPassword,
          accountSettingUpdateBtn, accountSettingUpdateInactiveSetting, danishLanguageBtn,
          edittextSetting, englishLanguageBtn, userConfirmNewPassword, userCurrentPassword,
          userNewPassword);
    }
    // If user_new_password were absent, the message would end with
    // "com.talrivo.onlinedoc:id/user_new_password". A null result from findViewById is reported
    // as NullPointerException by design of this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
