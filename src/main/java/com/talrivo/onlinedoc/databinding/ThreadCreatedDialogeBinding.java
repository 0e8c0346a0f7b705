/*
 * Binds the four views of the thread_created_dialoge layout. inflate creates the tree and passes
 * its root to bind, which finds each view by ID under that root and builds the instance, or throws
 * on the first absent ID.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

/**
 * The <code>ThreadCreatedDialogeBinding</code> has all the attributes defined in <code>thread_created_dialoge.xml</code> binding class file
 */
public final class ThreadCreatedDialogeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView documentSuccessTitle;

  @NonNull
  public final Button noDontCreate;

  @NonNull
  public final TextView successOrFailureMessage;

  @NonNull
  public final Button yesCreateAgain;

  /**
   * Private so that every instance comes from bind after all four lookups have passed.
   */
  private ThreadCreatedDialogeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView documentSuccessTitle, @NonNull Button noDontCreate,
      @NonNull TextView successOrFailureMessage, @NonNull Button yesCreateAgain) {
    this.rootView = rootView;
    this.documentSuccessTitle = documentSuccessTitle;
    this.noDontCreate = noDontCreate;
    this.successOrFailureMessage = successOrFailureMessage;
    this.yesCreateAgain = yesCreateAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadCreatedDialogeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the root's layout parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadCreatedDialogeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.thread_created_dialoge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadCreatedDialogeBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its ID.
    int id;
    // A break leaves id at the lookup that failed; for example, a missing noDontCreate skips the
    // remaining two lookups and reports noDontCreate.
    missingId: {
      id = R.id.documentSuccessTitle;
      TextView documentSuccessTitle = rootView.findViewById(id);
      if (documentSuccessTitle == null) {
        break missingId;
      }

      id = R.id.noDontCreate;
      Button noDontCreate = rootView.findViewById(id);
      if (noDontCreate == null) {
        break missingId;
      }

      id = R.id.successOrFailureMessage;
      TextView successOrFailureMessage = rootView.findViewById(id);
      if (successOrFailureMessage == null) {
        break missingId;
      }

      id = R.id.yesCreateAgain;
      Button yesCreateAgain = rootView.findViewById(id);
      if (yesCreateAgain == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; another root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ThreadCreatedDialogeBinding((ConstraintLayout) rootView, documentSuccessTitle,
          noDontCreate, successOrFailureMessage, yesCreateAgain);
    }
    // Converts the integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
