/*
 * Wraps one contact_list_design layout. It has a circular image, name, last name, email and two
 * phone text views, plus edit, delete and share buttons. Both inflate overloads end in bind, which
 * requires all nine views. It returns a holder of final references, or throws naming the first
 * view missing.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

/**
 * References are fixed at construction, so a holder always describes the tree it was bound from.
 * Binding a different tree needs a new call to bind.
 */
public final class ContactListDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageButton deleteContacts;

  @NonNull
  public final ImageButton editContacts;

  @NonNull
  public final TextView lastName;

  @NonNull
  public final ImageButton shareContacts;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userPhoneNumber;

  @NonNull
  public final TextView userTelePhoneNumber;

  /**
   * Only bind calls this, after confirming that each of the nine views is non-null.
   */
  private ContactListDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView contactImage, @NonNull TextView contactName,
      @NonNull ImageButton deleteContacts, @NonNull ImageButton editContacts,
      @NonNull TextView lastName, @NonNull ImageButton shareContacts, @NonNull TextView userEmail,
      @NonNull TextView userPhoneNumber, @NonNull TextView userTelePhoneNumber) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.deleteContacts = deleteContacts;
    this.editContacts = editContacts;
    this.lastName = lastName;
    this.shareContacts = shareContacts;
    this.userEmail = userEmail;
    this.userPhoneNumber = userPhoneNumber;
    this.userTelePhoneNumber = userTelePhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent afterwards, and
    // only when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.contact_list_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListDesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is left at the first null lookup. contactImage is checked first, so a
    // layout lacking both it and userEmail reports contactImage.
    missingId: {
      id = R.id.contactImage;
      CircularImageView contactImage = rootView.findViewById(id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contactName;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.deleteContacts;
      ImageButton deleteContacts = rootView.findViewById(id);
      if (deleteContacts == null) {
        break missingId;
      }

      id = R.id.editContacts;
      ImageButton editContacts = rootView.findViewById(id);
      if (editContacts == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextView lastName = rootView.findViewById(id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.shareContacts;
      ImageButton shareContacts = rootView.findViewById(id);
      if (shareContacts == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = rootView.findViewById(id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userPhoneNumber;
      TextView userPhoneNumber = rootView.findViewById(id);
      if (userPhoneNumber == null) {
        break missingId;
      }

      id = R.id.userTelePhoneNumber;
      TextView userTelePhoneNumber = rootView.findViewById(id);
      if (userTelePhoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is any type other than ConstraintLayout,
      // even when every child was found.
      return new ContactListDesignBinding((ConstraintLayout) rootView, contactImage, contactName,
          deleteContacts, editContacts, lastName, shareContacts, userEmail, userPhoneNumber,
          userTelePhoneNumber);
    }
    // Reached only through a break, so id always holds a resource that findViewById could not
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
