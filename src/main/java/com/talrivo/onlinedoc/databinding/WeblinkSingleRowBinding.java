/*
 * Holds typed references to the views of the weblink_single_row layout. inflate passes the
 * inflated root to bind, which finds addedLinks, urltext and the viewunder_addlink view by id.
 * bind stores the root itself as containerOfLinks, so that field and getRoot are the same object.
 * The first id not found makes bind throw a NullPointerException naming it.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class WeblinkSingleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addedLinks;

  @NonNull
  public final ConstraintLayout containerOfLinks;

  @NonNull
  public final TextView urltext;

  @NonNull
  public final TextView viewunderAddlink;

  private WeblinkSingleRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addedLinks,
      @NonNull ConstraintLayout containerOfLinks, @NonNull TextView urltext,
      @NonNull TextView viewunderAddlink) {
    this.rootView = rootView;
    this.addedLinks = addedLinks;
    this.containerOfLinks = containerOfLinks;
    this.urltext = urltext;
    this.viewunderAddlink = viewunderAddlink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeblinkSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeblinkSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weblink_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeblinkSingleRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.addedLinks;
      TextView addedLinks = rootView.findViewById(id);
      if (addedLinks == null) {
        break missingId;
      }

      // Taken from the root with no id check, between lookups. A missing addedLinks is reported
      // before a non-ConstraintLayout root raises ClassCastException here, while a missing urltext
      // is found only after this cast.
      ConstraintLayout containerOfLinks = (ConstraintLayout) rootView;

      id = R.id.urltext;
      TextView urltext = rootView.findViewById(id);
      if (urltext == null) {
        break missingId;
      }

      // The layout id is viewunder_addlink while the field is viewunderAddlink, so the error
      // message shows the underscore form.
      id = R.id.viewunder_addlink;
      TextView viewunderAddlink = rootView.findViewById(id);
      if (viewunderAddlink == null) {
        break missingId;
      }

      return new WeblinkSingleRowBinding((ConstraintLayout) rootView, addedLinks, containerOfLinks,
          urltext, viewunderAddlink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
