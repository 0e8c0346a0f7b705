/*
 * Builds a view holder for the search_users_groups_single_row layout. The two inflate methods
 * create the view tree and pass its root to bind; bind can also be called on a view that already
 * exists. bind looks up five child views by id and returns an instance only when every one was
 * found, so callers never see a half-filled binding. getRoot hands back the ConstraintLayout at
 * the top of the tree.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class SearchUsersGroupsSingleRowBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it was given to ConstraintLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView GroupMessageUserName;

  @NonNull
  public final Button GroupUserCancelRequested;

  @NonNull
  public final TextView GroupsGroupName;

  @NonNull
  public final CircularImageView imageView2;

  @NonNull
  public final Button requestedGroupUserAccept;

  private SearchUsersGroupsSingleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView GroupMessageUserName, @NonNull Button GroupUserCancelRequested,
      @NonNull TextView GroupsGroupName, @NonNull CircularImageView imageView2,
      @NonNull Button requestedGroupUserAccept) {
    this.rootView = rootView;
    this.GroupMessageUserName = GroupMessageUserName;
    this.GroupUserCancelRequested = GroupUserCancelRequested;
    this.GroupsGroupName = GroupsGroupName;
    this.imageView2 = imageView2;
    this.requestedGroupUserAccept = requestedGroupUserAccept;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUsersGroupsSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUsersGroupsSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. parent is still used to derive layout params. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.search_users_groups_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUsersGroupsSingleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break out of this block still holds the id that was not
    // found. For example, if GroupsGroupName is absent, the message names that entry and the two
    // later lookups never run.
    missingId: {
      id = R.id.GroupMessageUserName;
      TextView GroupMessageUserName = rootView.findViewById(id);
      if (GroupMessageUserName == null) {
        break missingId;
      }

      id = R.id.GroupUserCancelRequested;
      // findViewById infers the variable's type, so a view with this id but of another class fails
      // with ClassCastException rather than null.
      Button GroupUserCancelRequested = rootView.findViewById(id);
      if (GroupUserCancelRequested == null) {
        break missingId;
      }

      id = R.id.GroupsGroupName;
      TextView GroupsGroupName = rootView.findViewById(id);
      if (GroupsGroupName == null) {
        break missingId;
      }

      id = R.id.imageView2;
      CircularImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.requestedGroupUserAccept;
      Button requestedGroupUserAccept = rootView.findViewById(id);
      if (requestedGroupUserAccept == null) {
        break missingId;
      }

      return new SearchUsersGroupsSingleRowBinding((ConstraintLayout) rootView,
          GroupMessageUserName, GroupUserCancelRequested, GroupsGroupName, imageView2,
          requestedGroupUserAccept);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
