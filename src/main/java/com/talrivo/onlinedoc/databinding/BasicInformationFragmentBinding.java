/*
 * Gives typed, final references to the views of the basic_information_fragment layout, so callers
 * do not look views up themselves. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up eight required views by id in a fixed order. It builds the object only when all
 * eight are found, and because the constructor is private, every instance comes from that path
 * with non-null fields.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class BasicInformationFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText DateMonth;

  @NonNull
  public final TextView DateOfBirth;

  @NonNull
  public final TextView GenderText;

  @NonNull
  public final TextView GenderTextMaleFemale;

  @NonNull
  public final RadioButton femaleBtnBasicInfo;

  @NonNull
  public final RadioButton maleBtnBasicInfo;

  @NonNull
  public final RadioGroup userGender;

  @NonNull
  public final View viewUnderMobileProfile;

  private BasicInformationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText DateMonth, @NonNull TextView DateOfBirth, @NonNull TextView GenderText,
      @NonNull TextView GenderTextMaleFemale, @NonNull RadioButton femaleBtnBasicInfo,
      @NonNull RadioButton maleBtnBasicInfo, @NonNull RadioGroup userGender,
      @NonNull View viewUnderMobileProfile) {
    this.rootView = rootView;
    this.DateMonth = DateMonth;
    this.DateOfBirth = DateOfBirth;
    this.GenderText = GenderText;
    this.GenderTextMaleFemale = GenderTextMaleFemale;
    this.femaleBtnBasicInfo = femaleBtnBasicInfo;
    this.maleBtnBasicInfo = maleBtnBasicInfo;
    this.userGender = userGender;
    this.viewUnderMobileProfile = viewUnderMobileProfile;
  }

  /**
   * Satisfies ViewBinding by handing back, unchanged, the root that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes get no parent to be
   * resolved against.
   */
  @NonNull
  public static BasicInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; attachToRoot stays false
    // because LayoutInflater would otherwise return the parent rather than the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.basic_information_fragment, parent, false);
    // Attaching is done by hand; a true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in order, e.g. if the first three views
   * exist but Gender_text_male_female does not, id still holds that id when the block is left and
   * the exception names it.
   */
  @NonNull
  public static BasicInformationFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.Date_month;
      EditText DateMonth = rootView.findViewById(id);
      if (DateMonth == null) {
        break missingId;
      }

      id = R.id.DateOf_Birth;
      TextView DateOfBirth = rootView.findViewById(id);
      if (DateOfBirth == null) {
        break missingId;
      }

      id = R.id.Gender_text;
      TextView GenderText = rootView.findViewById(id);
      if (GenderText == null) {
        break missingId;
      }

      id = R.id.Gender_text_male_female;
      TextView GenderTextMaleFemale = rootView.findViewById(id);
      if (GenderTextMaleFemale == null) {
        break missingId;
      }

      id = R.id.female_btn_Basic_Info;
      RadioButton femaleBtnBasicInfo = rootView.findViewById(id);
      if (femaleBtnBasicInfo == null) {
        break missingId;
      }

      id = R.id.male_btn_Basic_Info;
      RadioButton maleBtnBasicInfo = rootView.findViewById(id);
      if (maleBtnBasicInfo == null) {
        break missingId;
      }

      id = R.id.user_gender;
      RadioGroup userGender = rootView.findViewById(id);
      if (userGender == null) {
        break missingId;
      }

      id = R.id.view_under_mobile_profile;
      View viewUnderMobileProfile = rootView.findViewById(id);
      if (viewUnderMobileProfile == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast of the root happens here, after
      // every lookup.
      return new BasicInformationFragmentBinding((ConstraintLayout) rootView, DateMonth, DateOfBirth,
          GenderText, GenderTextMaleFemale, femaleBtnBasicInfo, maleBtnBasicInfo, userGender,
          viewUnderMobileProfile);
    }
    // Turns the numeric id into its package:type/entry resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
