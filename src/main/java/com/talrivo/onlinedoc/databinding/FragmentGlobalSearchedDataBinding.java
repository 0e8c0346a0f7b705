/*
 * Gives typed access to a RecyclerView, a LinearProgressIndicator and an
 * ExtendedFloatingActionButton in the fragment_global_searched_data layout, whose root is a
 * ConstraintLayout. inflate creates the root, and bind finds the three children by ID, returning a
 * binding only when all are present. bind only stores the views and changes none of their
 * properties.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.talrivo.onlinedoc.R;

public final class FragmentGlobalSearchedDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allDataList;

  @NonNull
  public final LinearProgressIndicator loader;

  @NonNull
  public final ExtendedFloatingActionButton noRecordFound;

  private FragmentGlobalSearchedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allDataList, @NonNull LinearProgressIndicator loader,
      @NonNull ExtendedFloatingActionButton noRecordFound) {
    this.rootView = rootView;
    this.allDataList = allDataList;
    this.loader = loader;
    this.noRecordFound = noRecordFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalSearchedDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout stays detached and the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalSearchedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the root, not the parent, is returned. Here the
    // parent only lends layout parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_global_searched_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalSearchedDataBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order, and the first null one ends the block with id set to it.
    // For example, a missing loader is reported even if noRecordFound is also missing.
    missingId: {
      id = R.id.allDataList;
      RecyclerView allDataList = rootView.findViewById(id);
      if (allDataList == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearProgressIndicator loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.noRecordFound;
      ExtendedFloatingActionButton noRecordFound = rootView.findViewById(id);
      if (noRecordFound == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of another type fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentGlobalSearchedDataBinding((ConstraintLayout) rootView, allDataList, loader,
          noRecordFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
