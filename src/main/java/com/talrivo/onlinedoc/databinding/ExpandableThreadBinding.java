/*
 * Binds the expandable_thread layout: a count text view and two HtmlTextView views inside a
 * ConstraintLayout root that is also exposed as threadItem. bind finds the three children by ID,
 * takes the root as threadItem, and builds the binding only when every child is present. inflate
 * feeds freshly built trees into it.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ExpandableThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView threadCount;

  /**
   * If the view under this ID is of a class other than HtmlTextView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final HtmlTextView threadDescriptionExpanable;

  /**
   * Same object as rootView, filled by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout threadItem;

  @NonNull
  public final HtmlTextView threadTitleExpandable;

  private ExpandableThreadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView threadCount,
      @NonNull HtmlTextView threadDescriptionExpanable, @NonNull ConstraintLayout threadItem,
      @NonNull HtmlTextView threadTitleExpandable) {
    this.rootView = rootView;
    this.threadCount = threadCount;
    this.threadDescriptionExpanable = threadDescriptionExpanable;
    this.threadItem = threadItem;
    this.threadTitleExpandable = threadTitleExpandable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets this layout's root. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.expandable_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableThreadBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.threadCount;
      TextView threadCount = rootView.findViewById(id);
      if (threadCount == null) {
        break missingId;
      }

      id = R.id.threadDescriptionExpanable;
      HtmlTextView threadDescriptionExpanable = rootView.findViewById(id);
      if (threadDescriptionExpanable == null) {
        break missingId;
      }

      // Between the second and third lookups, a failed cast throws ClassCastException, not the
      // missing-view error, so the id set just before is not reported.
      ConstraintLayout threadItem = (ConstraintLayout) rootView;

      id = R.id.threadTitleExpandable;
      HtmlTextView threadTitleExpandable = rootView.findViewById(id);
      if (threadTitleExpandable == null) {
        break missingId;
      }

      return new ExpandableThreadBinding((ConstraintLayout) rootView, threadCount,
          threadDescriptionExpanable, threadItem, threadTitleExpandable);
    }
    // For example, if threadCount is absent, the very first check breaks with id set to
    // R.id.threadCount, and neither HtmlTextView is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
