/*
 * Binds the expandable_lst layout: an image view, a circular image view, a title text view and a
 * checkbox inside a ConstraintLayout root. inflate builds the tree, and bind resolves the four
 * children by ID. The root doubles as groupLinearLayoutExpanable, so that field needs no lookup.
 * The binding is built only when all four lookups succeed.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class ExpandableLstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView groupImage;

  /**
   * If the view under groupImageShow is of a class other than CircularImageView, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView groupImageShow;

  /**
   * Same object as rootView; set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout groupLinearLayoutExpanable;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final CheckBox listTitleCheckboxes;

  /**
   * Private; bind supplies the root twice, once as rootView and once as
   * groupLinearLayoutExpanable.
   */
  private ExpandableLstBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView groupImage,
      @NonNull CircularImageView groupImageShow,
      @NonNull ConstraintLayout groupLinearLayoutExpanable, @NonNull TextView listTitle,
      @NonNull CheckBox listTitleCheckboxes) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.groupImageShow = groupImageShow;
    this.groupLinearLayoutExpanable = groupLinearLayoutExpanable;
    this.listTitle = listTitle;
    this.listTitleCheckboxes = listTitleCheckboxes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableLstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives this layout's root. A later addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.expandable_lst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableLstBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.groupImage;
      ImageView groupImage = rootView.findViewById(id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.groupImageShow;
      CircularImageView groupImageShow = rootView.findViewById(id);
      if (groupImageShow == null) {
        break missingId;
      }

      // The cast sits between the second and third lookups, so a non-ConstraintLayout root fails
      // here with ClassCastException only after groupImage and groupImageShow were found.
      ConstraintLayout groupLinearLayoutExpanable = (ConstraintLayout) rootView;

      id = R.id.listTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.listTitle_checkboxes;
      CheckBox listTitleCheckboxes = rootView.findViewById(id);
      if (listTitleCheckboxes == null) {
        break missingId;
      }

      return new ExpandableLstBinding((ConstraintLayout) rootView, groupImage, groupImageShow,
          groupLinearLayoutExpanable, listTitle, listTitleCheckboxes);
    }
    // Example: with listTitle_checkboxes absent, the earlier steps pass, id becomes
    // R.id.listTitle_checkboxes, and the message ends with its package:id/listTitle_checkboxes
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
