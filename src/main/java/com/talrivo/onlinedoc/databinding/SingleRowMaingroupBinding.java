/*
 * Holds typed references to the six child views of the single_row_maingroup layout: an image
 * button, two text views, a circular image view and two buttons. inflate builds the tree and
 * passes its root to bind, which finds each child by id in a fixed order and stops at the first
 * one missing. Otherwise bind builds the instance through the private constructor, and getRoot
 * then returns the row's top ConstraintLayout.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class SingleRowMaingroupBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as the row's top view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addfrndbtnInMaingroupUserSgnlerow;

  @NonNull
  public final TextView mainGroupUserName;

  @NonNull
  public final CircularImageView maingroupGroupUserImage;

  @NonNull
  public final TextView mainuserGroupUserRole;

  @NonNull
  public final Button memberInviterInMainGroup;

  @NonNull
  public final Button sendmsgToMemberMaingroup;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private SingleRowMaingroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addfrndbtnInMaingroupUserSgnlerow,
      @NonNull TextView mainGroupUserName, @NonNull CircularImageView maingroupGroupUserImage,
      @NonNull TextView mainuserGroupUserRole, @NonNull Button memberInviterInMainGroup,
      @NonNull Button sendmsgToMemberMaingroup) {
    this.rootView = rootView;
    this.addfrndbtnInMaingroupUserSgnlerow = addfrndbtnInMaingroupUserSgnlerow;
    this.mainGroupUserName = mainGroupUserName;
    this.maingroupGroupUserImage = maingroupGroupUserImage;
    this.mainuserGroupUserRole = mainuserGroupUserRole;
    this.memberInviterInMainGroup = memberInviterInMainGroup;
    this.sendmsgToMemberMaingroup = sendmsgToMemberMaingroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleRowMaingroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is inflated unattached and the caller must add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleRowMaingroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the row itself; if attachToParent is true,
    // addView is called on parent, which then must not be null.
    View root = inflater.inflate(R.layout.single_row_maingroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleRowMaingroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the view that was missing,
    // skipping the return. For example, if member_inviter_in_main_group is absent, the first four
    // lookups succeed and the exception names that id.
    missingId: {
      id = R.id.addfrndbtn_in_maingroup_user_sgnlerow;
      ImageButton addfrndbtnInMaingroupUserSgnlerow = rootView.findViewById(id);
      if (addfrndbtnInMaingroupUserSgnlerow == null) {
        break missingId;
      }

      id = R.id.main_group_user_name;
      TextView mainGroupUserName = rootView.findViewById(id);
      if (mainGroupUserName == null) {
        break missingId;
      }

      id = R.id.maingroup_group_user_image;
      CircularImageView maingroupGroupUserImage = rootView.findViewById(id);
      if (maingroupGroupUserImage == null) {
        break missingId;
      }

      id = R.id.mainuser_group_user_role;
      TextView mainuserGroupUserRole = rootView.findViewById(id);
      if (mainuserGroupUserRole == null) {
        break missingId;
      }

      id = R.id.member_inviter_in_main_group;
      Button memberInviterInMainGroup = rootView.findViewById(id);
      if (memberInviterInMainGroup == null) {
        break missingId;
      }

      id = R.id.sendmsg_to_member_maingroup;
      Button sendmsgToMemberMaingroup = rootView.findViewById(id);
      if (sendmsgToMemberMaingroup == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; otherwise ClassCastException
      // is thrown after all six lookups succeed.
      return new SingleRowMaingroupBinding((ConstraintLayout) rootView,
          addfrndbtnInMaingroupUserSgnlerow, mainGroupUserName, maingroupGroupUserImage,
          mainuserGroupUserRole, memberInviterInMainGroup, sendmsgToMemberMaingroup);
    }
    // Builds the error text from the resource name of the failed id, giving a NullPointerException
    // whose message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
