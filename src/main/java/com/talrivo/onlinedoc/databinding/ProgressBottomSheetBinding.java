/*
 * Binds the progress_bottom_sheet layout to a ProgressBar and two AppCompatTextView fields under a
 * ConstraintLayout root. Every instance comes from bind. bind finds the three views by id and
 * throws a NullPointerException naming the first missing one, or otherwise passes them to the
 * private constructor.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

/** A view binding object that mirrors the XML layout root and included views. */
public final class ProgressBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView rather than TextView, so bind throws ClassCastException if the
   * view found under fileCount is not that class.
   */
  @NonNull
  public final AppCompatTextView fileCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView totalFileCount;

  private ProgressBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fileCount, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView totalFileCount) {
    this.rootView = rootView;
    this.fileCount = fileCount;
    this.progressBar = progressBar;
    this.totalFileCount = totalFileCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned as is. When attachToParent is true,
    // parent must not be null for the addView call.
    View root = inflater.inflate(R.layout.progress_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks fileCount, then progress_bar, then totalFileCount. If the first two are both absent,
    // only fileCount is named in the exception.
    missingId: {
      id = R.id.fileCount;
      AppCompatTextView fileCount = rootView.findViewById(id);
      if (fileCount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.totalFileCount;
      AppCompatTextView totalFileCount = rootView.findViewById(id);
      if (totalFileCount == null) {
        break missingId;
      }

      return new ProgressBottomSheetBinding((ConstraintLayout) rootView, fileCount, progressBar,
          totalFileCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
