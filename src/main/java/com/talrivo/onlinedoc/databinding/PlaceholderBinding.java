/*
 * Binds the placeholder layout, which has a CircularImageView and three views typed only as View
 * under a ConstraintLayout root. bind looks up the four ids in order and either constructs the
 * binding or throws a NullPointerException naming the first missing id. Both inflate overloads end
 * there.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

/** A view binding object that mirrors the XML layout root and included views. */
public final class PlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView imagePlaceHolder;

  /**
   * Declared as plain View, so any view class under this id is accepted; callers that need a
   * specific type must cast it themselves.
   */
  @NonNull
  public final View thumbnail;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  private PlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView imagePlaceHolder, @NonNull View thumbnail, @NonNull View viewOne,
      @NonNull View viewTwo) {
    this.rootView = rootView;
    this.imagePlaceHolder = imagePlaceHolder;
    this.thumbnail = thumbnail;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout itself. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imagePlaceHolder;
      CircularImageView imagePlaceHolder = rootView.findViewById(id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      // Because thumbnail, viewOne and viewTwo are typed View, the implicit cast on these lookups
      // cannot fail; only a missing id stops the binding.
      id = R.id.thumbnail;
      View thumbnail = rootView.findViewById(id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.viewOne;
      View viewOne = rootView.findViewById(id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewTwo;
      View viewTwo = rootView.findViewById(id);
      if (viewTwo == null) {
        break missingId;
      }

      return new PlaceholderBinding((ConstraintLayout) rootView, imagePlaceHolder, thumbnail,
          viewOne, viewTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
