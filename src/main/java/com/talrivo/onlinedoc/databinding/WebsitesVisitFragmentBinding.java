/*
 * Holds typed references to the views of the websites_visit_fragment layout: an ImageButton, an
 * EditText and a RecyclerView, with the root itself stored as weblinkLayout. inflate hands the
 * inflated root to bind, which looks up the three children by id and casts the root. It builds the
 * instance only when all three are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class WebsitesVisitFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton urlAddressBtn;

  @NonNull
  public final EditText urlText;

  @NonNull
  public final ConstraintLayout weblinkLayout;

  @NonNull
  public final RecyclerView weblinkRecycler;

  /**
   * Private, so callers get instances only from bind or inflate, after every view has been found.
   */
  private WebsitesVisitFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton urlAddressBtn, @NonNull EditText urlText,
      @NonNull ConstraintLayout weblinkLayout, @NonNull RecyclerView weblinkRecycler) {
    this.rootView = rootView;
    this.urlAddressBtn = urlAddressBtn;
    this.urlText = urlText;
    this.weblinkLayout = weblinkLayout;
    this.weblinkRecycler = weblinkRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebsitesVisitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebsitesVisitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.websites_visit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebsitesVisitFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.urlAddressBtn;
      ImageButton urlAddressBtn = rootView.findViewById(id);
      if (urlAddressBtn == null) {
        break missingId;
      }

      id = R.id.urlText;
      EditText urlText = rootView.findViewById(id);
      if (urlText == null) {
        break missingId;
      }

      // weblinkLayout and getRoot return the same root view. The cast runs after urlAddressBtn and
      // urlText have been found and before weblinkRecycler is checked, so a wrong root type
      // surfaces here as ClassCastException.
      ConstraintLayout weblinkLayout = (ConstraintLayout) rootView;

      id = R.id.weblinkRecycler;
      RecyclerView weblinkRecycler = rootView.findViewById(id);
      if (weblinkRecycler == null) {
        break missingId;
      }

      return new WebsitesVisitFragmentBinding((ConstraintLayout) rootView, urlAddressBtn, urlText,
          weblinkLayout, weblinkRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
