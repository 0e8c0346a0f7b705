/*
 * Turns the group_history_row layout into an object holding its root, three looked-up children,
 * and a second reference to the root. inflate builds the tree and calls bind, and bind creates the
 * instance through the private constructor once every lookup succeeds. A missing child raises a
 * NullPointerException naming its id. A root that is not a ConstraintLayout fails before any child
 * is examined.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class GroupHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, not a separate child view, so any change made through this field also
   * changes what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout ProfileGroupLayout;

  @NonNull
  public final TextView UserGroupNameHis;

  @NonNull
  public final CircularImageView groupHistoryRowGroupImg;

  @NonNull
  public final TextView threadTotalCountActivity;

  private GroupHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ProfileGroupLayout, @NonNull TextView UserGroupNameHis,
      @NonNull CircularImageView groupHistoryRowGroupImg,
      @NonNull TextView threadTotalCountActivity) {
    this.rootView = rootView;
    this.ProfileGroupLayout = ProfileGroupLayout;
    this.UserGroupNameHis = UserGroupNameHis;
    this.groupHistoryRowGroupImg = groupHistoryRowGroupImg;
    this.threadTotalCountActivity = threadTotalCountActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because parent.addView is called
   * directly on it.
   */
  @NonNull
  public static GroupHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that bind always receives the row's own root, not the parent.
    View root = inflater.inflate(R.layout.group_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike most bindings, this one casts the root before any lookup happens.
   */
  @NonNull
  public static GroupHistoryRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Because the cast is the first step, a root of another type throws ClassCastException
      // before any child is examined. ProfileGroupLayout needs no findViewById because it is the
      // root itself.
      ConstraintLayout ProfileGroupLayout = (ConstraintLayout) rootView;

      id = R.id.UserGroupNameHis;
      TextView UserGroupNameHis = rootView.findViewById(id);
      if (UserGroupNameHis == null) {
        break missingId;
      }

      id = R.id.group_history_row_group_img;
      CircularImageView groupHistoryRowGroupImg = rootView.findViewById(id);
      if (groupHistoryRowGroupImg == null) {
        break missingId;
      }

      id = R.id.threadTotalCountActivity;
      TextView threadTotalCountActivity = rootView.findViewById(id);
      if (threadTotalCountActivity == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as the private root and once as
      // ProfileGroupLayout, so both fields point to one view.
      return new GroupHistoryRowBinding((ConstraintLayout) rootView, ProfileGroupLayout,
          UserGroupNameHis, groupHistoryRowGroupImg, threadTotalCountActivity);
    }
    // id holds the last lookup tried, for example R.id.group_history_row_group_img when that image
    // is absent, and the message carries that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
