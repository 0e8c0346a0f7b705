/*
 * Binds the search_header_item layout to its count and title TextViews and to the LinearLayout
 * behind the header. inflate creates the tree, and bind then finds each of these views by ID. If
 * any is missing from the root, bind throws an exception naming the first one not found.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class SearchHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  /**
   * Bound from header_item_bg; the field name is the camel-case form of that ID, as headerTitle is
   * of header_title.
   */
  @NonNull
  public final LinearLayout headerItemBg;

  @NonNull
  public final TextView headerTitle;

  private SearchHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView count,
      @NonNull LinearLayout headerItemBg, @NonNull TextView headerTitle) {
    this.rootView = rootView;
    this.count = count;
    this.headerItemBg = headerItemBg;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the layout root, not the parent, reaches bind. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.search_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.header_item_bg;
      LinearLayout headerItemBg = rootView.findViewById(id);
      if (headerItemBg == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      // rootView is cast without a check here, so a root of another type throws ClassCastException
      // only after all three lookups pass.
      return new SearchHeaderItemBinding((ConstraintLayout) rootView, count, headerItemBg,
          headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
