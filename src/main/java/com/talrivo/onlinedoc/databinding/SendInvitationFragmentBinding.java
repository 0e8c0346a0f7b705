/*
 * Binds the send_invitation_fragment layout. inflate creates the tree and passes its root to bind.
 * bind finds seven children by id, including two RecyclerViews and an EditText, and keeps them in
 * public final fields. The first id not found ends the lookups and raises a NullPointerException
 * naming it, so a returned binding always has every field set. getRoot returns the top
 * ConstraintLayout, which is separate from the constraintLayout3 child found by id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class SendInvitationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root. It is not the root itself, although both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Typed as RelativeLayout. A view with this id of another class fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final RelativeLayout groupsForInvitationLayout;

  @NonNull
  public final TextView inviteSelectedUser;

  @NonNull
  public final RecyclerView selectedUserForInvitation;

  @NonNull
  public final EditText sendInvitationDescription;

  @NonNull
  public final Button sendInvitationSelectUsers;

  @NonNull
  public final RecyclerView sendInvitationUserGroups;

  private SendInvitationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3,
      @NonNull RelativeLayout groupsForInvitationLayout, @NonNull TextView inviteSelectedUser,
      @NonNull RecyclerView selectedUserForInvitation,
      @NonNull EditText sendInvitationDescription,
      @NonNull Button sendInvitationSelectUsers,
      @NonNull RecyclerView sendInvitationUserGroups) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.groupsForInvitationLayout = groupsForInvitationLayout;
    this.inviteSelectedUser = inviteSelectedUser;
    this.selectedUserForInvitation = selectedUserForInvitation;
    this.sendInvitationDescription = sendInvitationDescription;
    this.sendInvitationSelectUsers = sendInvitationSelectUsers;
    this.sendInvitationUserGroups = sendInvitationUserGroups;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendInvitationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendInvitationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is this layout's root, not parent. addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.send_invitation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendInvitationFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first. A break therefore leaves id at the view that was missing,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.groupsForInvitationLayout;
      RelativeLayout groupsForInvitationLayout = rootView.findViewById(id);
      if (groupsForInvitationLayout == null) {
        break missingId;
      }

      id = R.id.inviteSelectedUser;
      TextView inviteSelectedUser = rootView.findViewById(id);
      if (inviteSelectedUser == null) {
        break missingId;
      }

      id = R.id.selectedUserForInvitation;
      RecyclerView selectedUserForInvitation = rootView.findViewById(id);
      if (selectedUserForInvitation == null) {
        break missingId;
      }

      id = R.id.sendInvitationDescription;
      EditText sendInvitationDescription = rootView.findViewById(id);
      if (sendInvitationDescription == null) {
        break missingId;
      }

      id = R.id.sendInvitationSelectUsers;
      Button sendInvitationSelectUsers = rootView.findViewById(id);
      if (sendInvitationSelectUsers == null) {
        break missingId;
      }

      // Last lookup. If only this RecyclerView is absent, id holds R.id.sendInvitationUserGroups
      // when the block is left.
      id = R.id.sendInvitationUserGroups;
      RecyclerView sendInvitationUserGroups = rootView.findViewById(id);
      if (sendInvitationUserGroups == null) {
        break missingId;
      }

      // Runs only after all seven views were found. The root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new SendInvitationFragmentBinding((ConstraintLayout) rootView, constraintLayout3,
          groupsForInvitationLayout, inviteSelectedUser, selectedUserForInvitation,
          sendInvitationDescription, sendInvitationSelectUsers, sendInvitationUserGroups);
    }
    // Turns the int id into its package:type/entry name, so the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
