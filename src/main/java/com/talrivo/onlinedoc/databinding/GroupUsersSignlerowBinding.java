/*
 * Binds one group-member row: a delete Button, a make-admin ImageButton, a CircularImageView and
 * two TextViews for name and role. Both inflate overloads end in bind. bind finds each view by id
 * under the root and passes them to the private constructor, so every public field is non-null
 * once an instance exists. If any view is absent, no binding is built and a NullPointerException
 * names the missing resource id.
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

public final class GroupUsersSignlerowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button DeleteMember;

  @NonNull
  public final ImageButton makeAdmin;

  @NonNull
  public final CircularImageView userMemberImg;

  @NonNull
  public final TextView usergroupMemberName;

  @NonNull
  public final TextView usergroupMemberRole;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that all
   * five views were found.
   */
  private GroupUsersSignlerowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button DeleteMember, @NonNull ImageButton makeAdmin,
      @NonNull CircularImageView userMemberImg, @NonNull TextView usergroupMemberName,
      @NonNull TextView usergroupMemberRole) {
    this.rootView = rootView;
    this.DeleteMember = DeleteMember;
    this.makeAdmin = makeAdmin;
    this.userMemberImg = userMemberImg;
    this.usergroupMemberName = usergroupMemberName;
    this.usergroupMemberRole = usergroupMemberRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupUsersSignlerowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the XML root have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupUsersSignlerowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params. The
    // view is added by hand afterwards, and bind still runs on the unattached root. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.group_users_signlerow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupUsersSignlerowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first view that was
    // not found. The lookups run in field order and stop at that point.
    missingId: {
      id = R.id.Delete_member;
      Button DeleteMember = rootView.findViewById(id);
      if (DeleteMember == null) {
        break missingId;
      }

      id = R.id.makeAdmin;
      ImageButton makeAdmin = rootView.findViewById(id);
      if (makeAdmin == null) {
        break missingId;
      }

      id = R.id.user_member_img;
      CircularImageView userMemberImg = rootView.findViewById(id);
      if (userMemberImg == null) {
        break missingId;
      }

      id = R.id.usergroup_member_name;
      TextView usergroupMemberName = rootView.findViewById(id);
      if (usergroupMemberName == null) {
        break missingId;
      }

      id = R.id.usergroup_member_role;
      TextView usergroupMemberRole = rootView.findViewById(id);
      if (usergroupMemberRole == null) {
        break missingId;
      }

      return new GroupUsersSignlerowBinding((ConstraintLayout) rootView, DeleteMember, makeAdmin,
          userMemberImg, usergroupMemberName, usergroupMemberRole);
    }
    // Turns the numeric id into its full resource name, for example
    // com.talrivo.onlinedoc:id/Delete_member, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
