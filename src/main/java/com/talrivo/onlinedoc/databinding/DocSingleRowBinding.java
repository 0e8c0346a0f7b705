/*
 * Wraps doc_single_row, a row holding one image and two text views, for typed access after inflate
 * or bind. bind finds each by id and throws naming the first absent one, so all three fields are
 * non-null in any instance.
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

public final class DocSingleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView docApp;

  @NonNull
  public final TextView docName;

  @NonNull
  public final ImageView imageDocHomeScreen;

  private DocSingleRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView docApp,
      @NonNull TextView docName, @NonNull ImageView imageDocHomeScreen) {
    this.rootView = rootView;
    this.docApp = docApp;
    this.docName = docName;
    this.imageDocHomeScreen = imageDocHomeScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root rather than parent; parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.doc_single_row, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocSingleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The search order docApp, docName, imageDocHomeScreen decides which id a tree missing
      // several of them reports.
      id = R.id.docApp;
      TextView docApp = rootView.findViewById(id);
      if (docApp == null) {
        break missingId;
      }

      id = R.id.docName;
      TextView docName = rootView.findViewById(id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.imageDocHomeScreen;
      ImageView imageDocHomeScreen = rootView.findViewById(id);
      if (imageDocHomeScreen == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout.
      return new DocSingleRowBinding((ConstraintLayout) rootView, docApp, docName,
          imageDocHomeScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
