/*
 * Turns the group_row_for_invitationuser layout into an object holding its root, three children
 * found by id, and a second reference to the root. inflate builds the tree and hands it to bind.
 * bind either returns a complete instance through the private constructor or throws, so fields are
 * never null. A missing child raises a NullPointerException naming its id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class GroupRowForInvitationuserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Groupnameinvite;

  @NonNull
  public final CheckBox groupInviteCheckbox;

  @NonNull
  public final CircularImageView groupInviteImage;

  /**
   * Same object as the root, not a child view, so changes through this field also change
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout invitegrouplayout;

  /**
   * Takes the root twice, as rootView and as invitegrouplayout, so both arguments in bind's call
   * are the same view.
   */
  private GroupRowForInvitationuserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Groupnameinvite, @NonNull CheckBox groupInviteCheckbox,
      @NonNull CircularImageView groupInviteImage,
      @NonNull ConstraintLayout invitegrouplayout) {
    this.rootView = rootView;
    this.Groupnameinvite = Groupnameinvite;
    this.groupInviteCheckbox = groupInviteCheckbox;
    this.groupInviteImage = groupInviteImage;
    this.invitegrouplayout = invitegrouplayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRowForInvitationuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at parent.addView.
   */
  @NonNull
  public static GroupRowForInvitationuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the row's own root, not the parent.
    View root = inflater.inflate(R.layout.group_row_for_invitationuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three child ids first and only then casts the root.
   */
  @NonNull
  public static GroupRowForInvitationuserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id keeps the resource id of the lookup that failed, for the message after the block.
    missingId: {
      id = R.id.Groupnameinvite;
      TextView Groupnameinvite = rootView.findViewById(id);
      if (Groupnameinvite == null) {
        break missingId;
      }

      id = R.id.group_invite_checkbox;
      CheckBox groupInviteCheckbox = rootView.findViewById(id);
      if (groupInviteCheckbox == null) {
        break missingId;
      }

      id = R.id.group_invite_image;
      CircularImageView groupInviteImage = rootView.findViewById(id);
      if (groupInviteImage == null) {
        break missingId;
      }

      // Because the cast follows the lookups, a root that is missing a child reports the missing
      // id first. A root of another type with all three children fails here with
      // ClassCastException.
      ConstraintLayout invitegrouplayout = (ConstraintLayout) rootView;

      return new GroupRowForInvitationuserBinding((ConstraintLayout) rootView, Groupnameinvite,
          groupInviteCheckbox, groupInviteImage, invitegrouplayout);
    }
    // For example, a missing checkbox leaves id at R.id.group_invite_checkbox, and that entry name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
