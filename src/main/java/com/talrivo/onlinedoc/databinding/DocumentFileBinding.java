/*
 * Wraps document_file, whose root is a LinearLayout holding one text view. bind finds that text
 * view by id and exposes the root twice, through getRoot and as fileLayout.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class DocumentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView docFile;

  /**
   * Same object as the root; bind assigns it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout fileLayout;

  private DocumentFileBinding(@NonNull LinearLayout rootView, @NonNull TextView docFile,
      @NonNull LinearLayout fileLayout) {
    this.rootView = rootView;
    this.docFile = docFile;
    this.fileLayout = fileLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root; attaching happens below if requested.
    View root = inflater.inflate(R.layout.document_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The resource id is doc_file while the field is docFile, so a missing view is reported
      // under doc_file.
      id = R.id.doc_file;
      TextView docFile = rootView.findViewById(id);
      if (docFile == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of a missing-view
      // error.
      LinearLayout fileLayout = (LinearLayout) rootView;

      return new DocumentFileBinding((LinearLayout) rootView, docFile, fileLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
