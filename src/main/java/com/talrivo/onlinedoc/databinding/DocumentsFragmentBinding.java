/*
 * Wraps documents_fragment, a ConstraintLayout root around one RecyclerView. inflate builds the
 * tree, and bind finds the list by id, throwing with its resource name if it is absent, so
 * documentsRecycler is never null.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class DocumentsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documentsRecycler;

  private DocumentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documentsRecycler) {
    this.rootView = rootView;
    this.documentsRecycler = documentsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false keeps the returned view the new root for bind.
    View root = inflater.inflate(R.layout.documents_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is documents_recycler, exposed as the field documentsRecycler.
      id = R.id.documents_recycler;
      RecyclerView documentsRecycler = rootView.findViewById(id);
      if (documentsRecycler == null) {
        break missingId;
      }

      return new DocumentsFragmentBinding((ConstraintLayout) rootView, documentsRecycler);
    }
    // Reached only when the RecyclerView is absent; its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
