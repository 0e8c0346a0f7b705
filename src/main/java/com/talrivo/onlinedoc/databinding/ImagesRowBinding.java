/*
 * Binds an image row: one ImageView under a ConstraintLayout root. The inflate overloads create
 * the row and call bind. bind finds the image by id and builds the instance through the private
 * constructor, or throws a NullPointerException naming the id if it is missing.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class ImagesRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The row's only child view. It is always non-null in a built binding, because bind checks it
   * before constructing.
   */
  @NonNull
  public final ImageView selectedImage;

  private ImagesRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation and the row is added manually only when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.images_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the only lookup, so a break leaves id on selectedImage.
      id = R.id.selectedImage;
      ImageView selectedImage = rootView.findViewById(id);
      if (selectedImage == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new ImagesRowBinding((ConstraintLayout) rootView, selectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
