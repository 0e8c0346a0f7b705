/*
 * Binds one row of a user picker: a CheckBox, an ImageView and two TextViews for mail and user
 * name, all on a ConstraintLayout root. The inflate overloads create the view and hand it to bind.
 * bind casts the root, finds the four child views by id, and builds the instance through the
 * private constructor. Only the four looked-up views can be missing. The first one absent stops
 * the lookups and raises a NullPointerException naming its id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class GrpemailFindUserSingleRowBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot. bind casts the incoming view to ConstraintLayout, so any
   * other root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind casts the root itself instead of searching by id,
   * so this field is never reported missing.
   */
  @NonNull
  public final ConstraintLayout constraintGrpmailFinduser;

  @NonNull
  public final CheckBox grpmailFinduserSinglerowChkbox;

  @NonNull
  public final ImageView grpmailFinduserSinglerowImage;

  @NonNull
  public final TextView grpmailFinduserSinglerowMail;

  @NonNull
  public final TextView grpmailFinduserSinglerowUsernme;

  /**
   * Private, so instances only come from bind, after every child view has been found.
   */
  private GrpemailFindUserSingleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGrpmailFinduser,
      @NonNull CheckBox grpmailFinduserSinglerowChkbox,
      @NonNull ImageView grpmailFinduserSinglerowImage,
      @NonNull TextView grpmailFinduserSinglerowMail,
      @NonNull TextView grpmailFinduserSinglerowUsernme) {
    this.rootView = rootView;
    this.constraintGrpmailFinduser = constraintGrpmailFinduser;
    this.grpmailFinduserSinglerowChkbox = grpmailFinduserSinglerowChkbox;
    this.grpmailFinduserSinglerowImage = grpmailFinduserSinglerowImage;
    this.grpmailFinduserSinglerowMail = grpmailFinduserSinglerowMail;
    this.grpmailFinduserSinglerowUsernme = grpmailFinduserSinglerowUsernme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrpemailFindUserSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a row with no parent; the result must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrpemailFindUserSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the parent only provides layout params, and the row is
    // added manually only when the caller asks. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.grpemail_find_user_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrpemailFindUserSingleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast, not findViewById, so it needs no null check and never sets
      // id.
      ConstraintLayout constraintGrpmailFinduser = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. Views are checked in the order checkbox, image, mail, user name.
      id = R.id.grpmail_finduser_singlerow_chkbox;
      CheckBox grpmailFinduserSinglerowChkbox = rootView.findViewById(id);
      if (grpmailFinduserSinglerowChkbox == null) {
        break missingId;
      }

      id = R.id.grpmail_finduser_singlerow_image;
      ImageView grpmailFinduserSinglerowImage = rootView.findViewById(id);
      if (grpmailFinduserSinglerowImage == null) {
        break missingId;
      }

      id = R.id.grpmail_finduser_singlerow_mail;
      TextView grpmailFinduserSinglerowMail = rootView.findViewById(id);
      if (grpmailFinduserSinglerowMail == null) {
        break missingId;
      }

      id = R.id.grpmail_finduser_singlerow_usernme;
      TextView grpmailFinduserSinglerowUsernme = rootView.findViewById(id);
      if (grpmailFinduserSinglerowUsernme == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as constraintGrpmailFinduser.
      return new GrpemailFindUserSingleRowBinding((ConstraintLayout) rootView,
          constraintGrpmailFinduser, grpmailFinduserSinglerowChkbox, grpmailFinduserSinglerowImage,
          grpmailFinduserSinglerowMail, grpmailFinduserSinglerowUsernme);
    }
    // getResourceName turns the int id into a readable name such as
    // com.talrivo.onlinedoc:id/grpmail_finduser_singlerow_mail, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
