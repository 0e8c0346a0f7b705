/*
 * Holds typed references to the views of the contact_information_fragment layout. These are
 * labels, editable address, email and mobile fields, a button and list for secondary emails, and
 * two plain views. Either inflate overload creates the tree and hands it to bind. bind looks each
 * view up by id in a fixed order and stops at the first one missing, throwing an exception that
 * names it.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class ContactInformationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id Adress_profile, which differs from this field name, so search the layout
   * for that id when changing it.
   */
  @NonNull
  public final TextView AdressProfile;

  @NonNull
  public final ImageButton addSecondaryEmail;

  @NonNull
  public final TextView emailProfile;

  @NonNull
  public final EditText mobileNumProfile;

  @NonNull
  public final TextView mobileTxtProfile;

  @NonNull
  public final EditText secondaryEmail;

  @NonNull
  public final RecyclerView secondaryEmailList;

  @NonNull
  public final EditText userProfileAddress;

  @NonNull
  public final EditText userProfileEmail;

  /**
   * Typed only as View, so callers get no widget methods without a cast. bind requires the view to
   * exist but accepts any View class.
   */
  @NonNull
  public final View viewUnderAdressProfile;

  @NonNull
  public final View viewUnderMobileProfile;

  /**
   * Private; bind is the only caller and passes the root plus eleven views it has already checked
   * for null.
   */
  private ContactInformationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AdressProfile, @NonNull ImageButton addSecondaryEmail,
      @NonNull TextView emailProfile, @NonNull EditText mobileNumProfile,
      @NonNull TextView mobileTxtProfile, @NonNull EditText secondaryEmail,
      @NonNull RecyclerView secondaryEmailList, @NonNull EditText userProfileAddress,
      @NonNull EditText userProfileEmail, @NonNull View viewUnderAdressProfile,
      @NonNull View viewUnderMobileProfile) {
    this.rootView = rootView;
    this.AdressProfile = AdressProfile;
    this.addSecondaryEmail = addSecondaryEmail;
    this.emailProfile = emailProfile;
    this.mobileNumProfile = mobileNumProfile;
    this.mobileTxtProfile = mobileTxtProfile;
    this.secondaryEmail = secondaryEmail;
    this.secondaryEmailList = secondaryEmailList;
    this.userProfileAddress = userProfileAddress;
    this.userProfileEmail = userProfileEmail;
    this.viewUnderAdressProfile = viewUnderAdressProfile;
    this.viewUnderMobileProfile = viewUnderMobileProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it while attaching stays manual.
    // attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.contact_information_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactInformationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the listed order and each writes id before searching. If secondary_email_list
    // were absent, id would hold that id when the block is left, and the six views already found
    // would be discarded.
    missingId: {
      // findViewById searches rootView and its descendants, so a view with this id anywhere in the
      // tree satisfies the check.
      id = R.id.Adress_profile;
      TextView AdressProfile = rootView.findViewById(id);
      if (AdressProfile == null) {
        break missingId;
      }

      id = R.id.addSecondaryEmail;
      ImageButton addSecondaryEmail = rootView.findViewById(id);
      if (addSecondaryEmail == null) {
        break missingId;
      }

      id = R.id.email_profile;
      TextView emailProfile = rootView.findViewById(id);
      if (emailProfile == null) {
        break missingId;
      }

      id = R.id.mobileNumProfile;
      EditText mobileNumProfile = rootView.findViewById(id);
      if (mobileNumProfile == null) {
        break missingId;
      }

      id = R.id.mobile_txt_profile;
      TextView mobileTxtProfile = rootView.findViewById(id);
      if (mobileTxtProfile == null) {
        break missingId;
      }

      id = R.id.secondaryEmail;
      EditText secondaryEmail = rootView.findViewById(id);
      if (secondaryEmail == null) {
        break missingId;
      }

      id = R.id.secondary_email_list;
      RecyclerView secondaryEmailList = rootView.findViewById(id);
      if (secondaryEmailList == null) {
        break missingId;
      }

      id = R.id.userProfileAddress;
      EditText userProfileAddress = rootView.findViewById(id);
      if (userProfileAddress == null) {
        break missingId;
      }

      id = R.id.userProfileEmail;
      EditText userProfileEmail = rootView.findViewById(id);
      if (userProfileEmail == null) {
        break missingId;
      }

      id = R.id.view_under_adress_profile;
      View viewUnderAdressProfile = rootView.findViewById(id);
      if (viewUnderAdressProfile == null) {
        break missingId;
      }

      id = R.id.view_under_mobile_profile;
      View viewUnderMobileProfile = rootView.findViewById(id);
      if (viewUnderMobileProfile == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ContactInformationFragmentBinding((ConstraintLayout) rootView, AdressProfile,
          addSecondaryEmail, emailProfile, mobileNumProfile, mobileTxtProfile, secondaryEmail,
          secondaryEmailList, userProfileAddress, userProfileEmail, viewUnderAdressProfile,
          viewUnderMobileProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id, and the exception type is
    // NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
