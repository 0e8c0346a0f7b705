/*
 * Wraps the share_selected_groups layout: an EditText, a RecyclerView and a plain View under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind looks up the three views by
 * id and either returns them in final fields or throws a NullPointerException naming the first
 * missing id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class ShareSelectedGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText recentSearch;

  @NonNull
  public final RecyclerView shareSelectedGroups;

  /**
   * Typed as a plain View, so any view class at R.id.viewLine is accepted by bind.
   */
  @NonNull
  public final View viewLine;

  private ShareSelectedGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText recentSearch, @NonNull RecyclerView shareSelectedGroups,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.recentSearch = recentSearch;
    this.shareSelectedGroups = shareSelectedGroups;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSelectedGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSelectedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is attached by hand so that the inflater
    // returns the inflated root that bind needs, not the parent.
    View root = inflater.inflate(R.layout.share_selected_groups, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSelectedGroupsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // For example, if recentSearch is missing, the block is left at once with id at
      // R.id.recentSearch, and the RecyclerView and line view are never looked up.
      id = R.id.recentSearch;
      EditText recentSearch = rootView.findViewById(id);
      if (recentSearch == null) {
        break missingId;
      }

      id = R.id.shareSelectedGroups;
      RecyclerView shareSelectedGroups = rootView.findViewById(id);
      if (shareSelectedGroups == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ShareSelectedGroupsBinding((ConstraintLayout) rootView, recentSearch,
          shareSelectedGroups, viewLine);
    }
    // Names the failed id by its full resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
