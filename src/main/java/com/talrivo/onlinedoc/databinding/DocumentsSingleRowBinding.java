/*
 * Holds direct references to the views of the documents_single_row layout, so callers can reach
 * the title, date, creator and action icons without repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind, which resolves every child by ID and passes all of
 * them to the private constructor. bind can also be called on a tree inflated elsewhere. The root
 * must be a ConstraintLayout, and documentLayout is that same root object, so both fields point at
 * one view.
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

import com.comix.rounded.RoundedCornerImageView;
import com.talrivo.onlinedoc.R;

public final class DocumentsSingleRowBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as documentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createdbyTxtDocuments;

  @NonNull
  public final ImageView createdbyimageDocuments;

  @NonNull
  public final ImageView deleteDocuments;

  @NonNull
  public final RoundedCornerImageView docuimageView;

  /**
   * Not looked up by ID: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout documentLayout;

  @NonNull
  public final TextView documentsCreatedDate;

  @NonNull
  public final ImageView downloadDocuments;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView titleDocuments;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private DocumentsSingleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createdbyTxtDocuments, @NonNull ImageView createdbyimageDocuments,
      @NonNull ImageView deleteDocuments, @NonNull RoundedCornerImageView docuimageView,
      @NonNull ConstraintLayout documentLayout, @NonNull TextView documentsCreatedDate,
      @NonNull ImageView downloadDocuments, @NonNull ImageView imageView6,
      @NonNull TextView titleDocuments) {
    this.rootView = rootView;
    this.createdbyTxtDocuments = createdbyTxtDocuments;
    this.createdbyimageDocuments = createdbyimageDocuments;
    this.deleteDocuments = deleteDocuments;
    this.docuimageView = docuimageView;
    this.documentLayout = documentLayout;
    this.documentsCreatedDate = documentsCreatedDate;
    this.downloadDocuments = downloadDocuments;
    this.imageView6 = imageView6;
    this.titleDocuments = titleDocuments;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DocumentsSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params during inflation. Attaching is done separately
   * with addView so that bind always receives the row root rather than the parent. If
   * attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DocumentsSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.documents_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentsSingleRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path; the block only completes through its return.
    missingId: {
      id = R.id.createdby_txt_documents;
      TextView createdbyTxtDocuments = rootView.findViewById(id);
      if (createdbyTxtDocuments == null) {
        break missingId;
      }

      id = R.id.createdbyimage_documents;
      ImageView createdbyimageDocuments = rootView.findViewById(id);
      if (createdbyimageDocuments == null) {
        break missingId;
      }

      id = R.id.delete_documents;
      ImageView deleteDocuments = rootView.findViewById(id);
      if (deleteDocuments == null) {
        break missingId;
      }

      id = R.id.docuimageView;
      RoundedCornerImageView docuimageView = rootView.findViewById(id);
      if (docuimageView == null) {
        break missingId;
      }

      // The root is taken as documentLayout without a search and without updating id. If the root
      // is not a ConstraintLayout, this cast throws ClassCastException instead of the missing-view
      // error.
      ConstraintLayout documentLayout = (ConstraintLayout) rootView;

      id = R.id.documents_created_date;
      TextView documentsCreatedDate = rootView.findViewById(id);
      if (documentsCreatedDate == null) {
        break missingId;
      }

      id = R.id.download_documents;
      ImageView downloadDocuments = rootView.findViewById(id);
      if (downloadDocuments == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.title_documents;
      TextView titleDocuments = rootView.findViewById(id);
      if (titleDocuments == null) {
        break missingId;
      }

      return new DocumentsSingleRowBinding((ConstraintLayout) rootView, createdbyTxtDocuments,
          createdbyimageDocuments, deleteDocuments, docuimageView, documentLayout,
          documentsCreatedDate, downloadDocuments, imageView6, titleDocuments);
    }
    // Reached only by a break, so id holds the lookup that failed. For example, if
    // delete_documents is absent, id still holds R.id.delete_documents and getResourceName yields
    // its full name in package:id/delete_documents form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
