/*
 * Gives typed access to the views of the fragment_add_new_contacts layout, whose root is a
 * ScrollView. Both inflate overloads produce that root and pass it to bind, which resolves each
 * required descendant by ID and hands them, with the root, to the private constructor. Instances
 * hold only final, non-null references. A binding therefore reflects the view tree as it was at
 * bind time and never looks anything up again.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.talrivo.onlinedoc.R;

public final class FragmentAddNewContactsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout ContactNumLayout;

  @NonNull
  public final ConstraintLayout ContactNumLayout2;

  @NonNull
  public final Button btnCreateContact;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText contactNumberSignUp;

  @NonNull
  public final TextInputEditText contactPhoneNumberSignUp;

  @NonNull
  public final CountryCodePicker countryCodeHolder;

  @NonNull
  public final CountryCodePicker countryCodeHolder2;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtCompany;

  @NonNull
  public final EditText edtCprCvLock;

  @NonNull
  public final EditText edtDateOfBirth;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtLastName;

  @NonNull
  public final EditText edtNotes;

  @NonNull
  public final EditText edtTitle;

  @NonNull
  public final Group groupsContent;

  @NonNull
  public final TextView showMoreOption;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  private FragmentAddNewContactsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout ContactNumLayout, @NonNull ConstraintLayout ContactNumLayout2,
      @NonNull Button btnCreateContact, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextInputEditText contactNumberSignUp,
      @NonNull TextInputEditText contactPhoneNumberSignUp,
      @NonNull CountryCodePicker countryCodeHolder, @NonNull CountryCodePicker countryCodeHolder2,
      @NonNull EditText edtAddress, @NonNull EditText edtCompany, @NonNull EditText edtCprCvLock,
      @NonNull EditText edtDateOfBirth, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull EditText edtLastName, @NonNull EditText edtNotes, @NonNull EditText edtTitle,
      @NonNull Group groupsContent, @NonNull TextView showMoreOption, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.ContactNumLayout = ContactNumLayout;
    this.ContactNumLayout2 = ContactNumLayout2;
    this.btnCreateContact = btnCreateContact;
    this.constraintLayout = constraintLayout;
    this.contactNumberSignUp = contactNumberSignUp;
    this.contactPhoneNumberSignUp = contactPhoneNumberSignUp;
    this.countryCodeHolder = countryCodeHolder;
    this.countryCodeHolder2 = countryCodeHolder2;
    this.edtAddress = edtAddress;
    this.edtCompany = edtCompany;
    this.edtCprCvLock = edtCprCvLock;
    this.edtDateOfBirth = edtDateOfBirth;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtNotes = edtNotes;
    this.edtTitle = edtTitle;
    this.groupsContent = groupsContent;
    this.showMoreOption = showMoreOption;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and gets
    // no parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: with attachToRoot true it would return parent
    // instead of the ScrollView that bind needs. The parent still shapes the root's layout
    // parameters. Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_new_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewContactsBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, and the first null result exits this block. A layout
    // missing both edtEmail and edtNotes therefore reports only edtEmail. id always holds the
    // failing ID when control reaches the code below.
    missingId: {
      id = R.id.Contact_num_Layout;
      ConstraintLayout ContactNumLayout = rootView.findViewById(id);
      if (ContactNumLayout == null) {
        break missingId;
      }

      id = R.id.Contact_num_Layout2;
      ConstraintLayout ContactNumLayout2 = rootView.findViewById(id);
      if (ContactNumLayout2 == null) {
        break missingId;
      }

      id = R.id.btnCreateContact;
      Button btnCreateContact = rootView.findViewById(id);
      if (btnCreateContact == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contactNumberSignUp;
      TextInputEditText contactNumberSignUp = rootView.findViewById(id);
      if (contactNumberSignUp == null) {
        break missingId;
      }

      id = R.id.contactPhoneNumberSignUp;
      TextInputEditText contactPhoneNumberSignUp = rootView.findViewById(id);
      if (contactPhoneNumberSignUp == null) {
        break missingId;
      }

      id = R.id.countryCodeHolder;
      CountryCodePicker countryCodeHolder = rootView.findViewById(id);
      if (countryCodeHolder == null) {
        break missingId;
      }

      id = R.id.countryCodeHolder2;
      CountryCodePicker countryCodeHolder2 = rootView.findViewById(id);
      if (countryCodeHolder2 == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      EditText edtAddress = rootView.findViewById(id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtCompany;
      EditText edtCompany = rootView.findViewById(id);
      if (edtCompany == null) {
        break missingId;
      }

      id = R.id.edtCprCvLock;
      EditText edtCprCvLock = rootView.findViewById(id);
      if (edtCprCvLock == null) {
        break missingId;
      }

      id = R.id.edtDateOfBirth;
      EditText edtDateOfBirth = rootView.findViewById(id);
      if (edtDateOfBirth == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = rootView.findViewById(id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      EditText edtLastName = rootView.findViewById(id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtNotes;
      EditText edtNotes = rootView.findViewById(id);
      if (edtNotes == null) {
        break missingId;
      }

      id = R.id.edtTitle;
      EditText edtTitle = rootView.findViewById(id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.groups_content;
      Group groupsContent = rootView.findViewById(id);
      if (groupsContent == null) {
        break missingId;
      }

      id = R.id.show_more_option;
      TextView showMoreOption = rootView.findViewById(id);
      if (showMoreOption == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a layout whose root is not a
      // ScrollView throws ClassCastException here rather than the missing-view error.
      return new FragmentAddNewContactsBinding((ScrollView) rootView, ContactNumLayout,
          ContactNumLayout2, btnCreateContact, constraintLayout, contactNumberSignUp,
          contactPhoneNumberSignUp, countryCodeHolder, countryCodeHolder2, edtAddress, edtCompany,
          edtCprCvLock, edtDateOfBirth, edtEmail, edtFirstName, edtLastName, edtNotes, edtTitle,
          groupsContent, showMoreOption, text, text2, text3);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/entry, such
    // as one ending in id/Contact_num_Layout2. The message therefore names the XML ID rather than
    // the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
