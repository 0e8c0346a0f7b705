/*
 * Binds the avloader layout, a ConstraintLayout root holding one AVLoadingIndicatorView, so
 * callers get the indicator as the avi field without doing their own lookup.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class AvloaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  private AvloaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView avi) {
    this.rootView = rootView;
    this.avi = avi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvloaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvloaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avloader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvloaderBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, if the lookup fails, the code after the labeled block
    // can report which view was missing.
    int id;
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = rootView.findViewById(id);
      if (avi == null) {
        break missingId;
      }

      // The root is cast only after avi is found, so a missing avi is reported before a wrong root
      // type would be.
      return new AvloaderBinding((ConstraintLayout) rootView, avi);
    }
    // getResourceName turns the id into its full resource name, which here always ends in id/avi
    // because that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
