/*
 * Binds the recent_search_item layout to an AppCompatImageView and a TextView beneath a
 * ConstraintLayout root. inflate delegates to bind. bind finds both ids and builds the binding, or
 * throws a NullPointerException carrying the resource name of the first id it did not find.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

/** A view binding object that mirrors the XML layout root and included views. */
public final class RecentSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearSearchItem;

  @NonNull
  public final TextView searchText;

  private RecentSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearSearchItem, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.clearSearchItem = clearSearchItem;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and its root-level layout_ attributes are not
    // applied. The three-argument overload, given a parent and attachToParent false, keeps those
    // attributes while leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // clear_search_item is looked up before searchText, so a layout missing both reports
    // clear_search_item.
    missingId: {
      id = R.id.clear_search_item;
      AppCompatImageView clearSearchItem = rootView.findViewById(id);
      if (clearSearchItem == null) {
        break missingId;
      }

      id = R.id.searchText;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even though both child views were found.
      return new RecentSearchItemBinding((ConstraintLayout) rootView, clearSearchItem, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
