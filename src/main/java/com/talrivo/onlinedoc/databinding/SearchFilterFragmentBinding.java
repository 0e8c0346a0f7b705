/*
 * Exposes the search_filter_fragment layout as typed fields: four CheckBoxes, four TextViews and
 * an ExpandableListView. The inflate overloads build the tree and call bind. bind searches the
 * root for nine IDs in declaration order and builds the binding only when every one of them
 * resolves. Otherwise it throws with the resource name of the first absent view. The fields are
 * final and set once, so a binding stays tied to the tree it was built from, and a re-inflated
 * layout needs a new binding.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class SearchFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capitalized layout ID unchanged, unlike filterAll and filterFile below, so
   * the case must match the XML exactly.
   */
  @NonNull
  public final CheckBox FilterComments;

  @NonNull
  public final TextView FilterSearchThreads;

  @NonNull
  public final TextView FilterSearchcomments;

  @NonNull
  public final CheckBox FilterThread;

  /**
   * Held as the widget only. The binding attaches no adapter, so the list shows nothing until a
   * caller sets one.
   */
  @NonNull
  public final ExpandableListView expandableListGroupsInSearchFilter;

  @NonNull
  public final CheckBox filterAll;

  @NonNull
  public final CheckBox filterFile;

  @NonNull
  public final TextView filterSearchAll;

  @NonNull
  public final TextView filterSearchFiles;

  private SearchFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox FilterComments, @NonNull TextView FilterSearchThreads,
      @NonNull TextView FilterSearchcomments, @NonNull CheckBox FilterThread,
      @NonNull ExpandableListView expandableListGroupsInSearchFilter, @NonNull CheckBox filterAll,
      @NonNull CheckBox filterFile, @NonNull TextView filterSearchAll,
      @NonNull TextView filterSearchFiles) {
    this.rootView = rootView;
    this.FilterComments = FilterComments;
    this.FilterSearchThreads = FilterSearchThreads;
    this.FilterSearchcomments = FilterSearchcomments;
    this.FilterThread = FilterThread;
    this.expandableListGroupsInSearchFilter = expandableListGroupsInSearchFilter;
    this.filterAll = filterAll;
    this.filterFile = filterFile;
    this.filterSearchAll = filterSearchAll;
    this.filterSearchFiles = filterSearchFiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent exists, so the returned view is always the layout root
    // that bind expects. The root is attached below only when the caller asks.
    View root = inflater.inflate(R.layout.search_filter_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs only if the previous one succeeded. For example, if filterAll were absent,
    // id would hold R.id.filterAll when the break fires, and the last two lookups would never run.
    missingId: {
      id = R.id.FilterComments;
      CheckBox FilterComments = rootView.findViewById(id);
      if (FilterComments == null) {
        break missingId;
      }

      id = R.id.FilterSearchThreads;
      TextView FilterSearchThreads = rootView.findViewById(id);
      if (FilterSearchThreads == null) {
        break missingId;
      }

      id = R.id.FilterSearchcomments;
      TextView FilterSearchcomments = rootView.findViewById(id);
      if (FilterSearchcomments == null) {
        break missingId;
      }

      id = R.id.FilterThread;
      CheckBox FilterThread = rootView.findViewById(id);
      if (FilterThread == null) {
        break missingId;
      }

      id = R.id.expandableListGroupsInSearchFilter;
      ExpandableListView expandableListGroupsInSearchFilter = rootView.findViewById(id);
      if (expandableListGroupsInSearchFilter == null) {
        break missingId;
      }

      id = R.id.filterAll;
      CheckBox filterAll = rootView.findViewById(id);
      if (filterAll == null) {
        break missingId;
      }

      id = R.id.filterFile;
      CheckBox filterFile = rootView.findViewById(id);
      if (filterFile == null) {
        break missingId;
      }

      id = R.id.filterSearchAll;
      TextView filterSearchAll = rootView.findViewById(id);
      if (filterSearchAll == null) {
        break missingId;
      }

      id = R.id.filterSearchFiles;
      TextView filterSearchFiles = rootView.findViewById(id);
      if (filterSearchFiles == null) {
        break missingId;
      }

      // The argument order mirrors the field order. Adding a view means changing the fields, the
      // constructor, a lookup step and this call together.
      return new SearchFilterFragmentBinding((ConstraintLayout) rootView, FilterComments,
          FilterSearchThreads, FilterSearchcomments, FilterThread,
          expandableListGroupsInSearchFilter, filterAll, filterFile, filterSearchAll,
          filterSearchFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
