/*
 * Turns the group_signlerow_spinner_item layout into an object holding its root, five children
 * found by id, and a second reference to the root. inflate builds the tree and passes it to bind,
 * which creates the instance through the private constructor only after every lookup succeeds. A
 * missing id raises a NullPointerException naming it. The root cast sits between the lookups, so
 * which error a bad tree produces depends on where it falls short.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class GroupSignlerowSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CatagoryNameItem;

  @NonNull
  public final ImageView GroupCatagoryImg;

  @NonNull
  public final ImageView groupFolderExpandableImage;

  /**
   * Same object as the root, not a child, so it shares everything done through getRoot().
   */
  @NonNull
  public final ConstraintLayout spinnerSingleRowItem;

  @NonNull
  public final TextView threadTotalCount;

  @NonNull
  public final TextView threadTotalCountActivity;

  /**
   * Three TextView and two ImageView parameters share a type, so a swapped argument in bind's call
   * would compile and attach a field to the wrong view.
   */
  private GroupSignlerowSpinnerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CatagoryNameItem, @NonNull ImageView GroupCatagoryImg,
      @NonNull ImageView groupFolderExpandableImage,
      @NonNull ConstraintLayout spinnerSingleRowItem, @NonNull TextView threadTotalCount,
      @NonNull TextView threadTotalCountActivity) {
    this.rootView = rootView;
    this.CatagoryNameItem = CatagoryNameItem;
    this.GroupCatagoryImg = GroupCatagoryImg;
    this.groupFolderExpandableImage = groupFolderExpandableImage;
    this.spinnerSingleRowItem = spinnerSingleRowItem;
    this.threadTotalCount = threadTotalCount;
    this.threadTotalCountActivity = threadTotalCountActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSignlerowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true throws at parent.addView.
   */
  @NonNull
  public static GroupSignlerowSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind always works on the item's own root.
    View root = inflater.inflate(R.layout.group_signlerow_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which failure is raised first: the first three ids, then the
   * root cast, then the last two ids.
   */
  @NonNull
  public static GroupSignlerowSpinnerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.CatagoryNameItem;
      TextView CatagoryNameItem = rootView.findViewById(id);
      if (CatagoryNameItem == null) {
        break missingId;
      }

      // The id GroupCatagory_img maps to the field GroupCatagoryImg; only the id matters for the
      // lookup.
      id = R.id.GroupCatagory_img;
      ImageView GroupCatagoryImg = rootView.findViewById(id);
      if (GroupCatagoryImg == null) {
        break missingId;
      }

      id = R.id.groupFolderExpandableImage;
      ImageView groupFolderExpandableImage = rootView.findViewById(id);
      if (groupFolderExpandableImage == null) {
        break missingId;
      }

      // Placed after three lookups: a root missing one of those ids reports that id, while a
      // non-ConstraintLayout root holding all three throws ClassCastException here, before
      // threadTotalCount is checked.
      ConstraintLayout spinnerSingleRowItem = (ConstraintLayout) rootView;

      id = R.id.threadTotalCount;
      TextView threadTotalCount = rootView.findViewById(id);
      if (threadTotalCount == null) {
        break missingId;
      }

      id = R.id.threadTotalCountActivity;
      TextView threadTotalCountActivity = rootView.findViewById(id);
      if (threadTotalCountActivity == null) {
        break missingId;
      }

      // The root is cast again and passed twice, once as rootView and once as
      // spinnerSingleRowItem.
      return new GroupSignlerowSpinnerItemBinding((ConstraintLayout) rootView, CatagoryNameItem,
          GroupCatagoryImg, groupFolderExpandableImage, spinnerSingleRowItem, threadTotalCount,
          threadTotalCountActivity);
    }
    // For example, a missing threadTotalCountActivity leaves id at that resource after all earlier
    // checks and the cast have passed, and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
