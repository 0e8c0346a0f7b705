/*
 * Binds the pdf_document_fragment layout to two typed fields, a FloatingActionButton and a
 * RecyclerView, alongside the root ConstraintLayout. inflate delegates to bind. bind looks up both
 * ids under the given root and either constructs the binding or throws a NullPointerException
 * naming the missing resource.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrivo.onlinedoc.R;

/** A view binding object that mirrors the XML layout root and included views. */
public final class PdfDocumentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addMorePages;

  @NonNull
  public final RecyclerView imagesList;

  private PdfDocumentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addMorePages, @NonNull RecyclerView imagesList) {
    this.rootView = rootView;
    this.addMorePages = addMorePages;
    this.imagesList = imagesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater cannot build layout parameters for the root, so layout_
    // attributes on the root element are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_document_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfDocumentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // add_more_pages is checked before imagesList, so a layout missing both reports
    // add_more_pages.
    missingId: {
      id = R.id.add_more_pages;
      // FloatingActionButton comes from the Material Components library. A view of a different
      // class under this id fails the implicit cast with ClassCastException.
      FloatingActionButton addMorePages = rootView.findViewById(id);
      if (addMorePages == null) {
        break missingId;
      }

      id = R.id.imagesList;
      RecyclerView imagesList = rootView.findViewById(id);
      if (imagesList == null) {
        break missingId;
      }

      return new PdfDocumentFragmentBinding((ConstraintLayout) rootView, addMorePages, imagesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
