/*
 * Gives typed access to the fragment_recent_searches layout: inflate builds the view tree and
 * hands it to bind, which finds an included search layout, two RecyclerViews and a FrameLayout by
 * id and passes them to the private constructor. Callers use getRoot as the fragment's view and
 * reach the children through the final public fields, so no lookup is repeated after bind.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class FragmentRecentSearchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: bind passes the found view to SearchLayoutBinding.bind
   * and keeps what that call returns.
   */
  @NonNull
  public final SearchLayoutBinding recentSearch;

  @NonNull
  public final RecyclerView recentSearchList;

  @NonNull
  public final FrameLayout searchedData;

  @NonNull
  public final RecyclerView searchedDataList;

  private FragmentRecentSearchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchLayoutBinding recentSearch, @NonNull RecyclerView recentSearchList,
      @NonNull FrameLayout searchedData, @NonNull RecyclerView searchedDataList) {
    this.rootView = rootView;
    this.recentSearch = recentSearch;
    this.recentSearchList = recentSearchList;
    this.searchedData = searchedData;
    this.searchedDataList = searchedDataList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves attaching to
    // the addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recent_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws when the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRecentSearchesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recentSearch;
      View recentSearch = rootView.findViewById(id);
      if (recentSearch == null) {
        break missingId;
      }
      SearchLayoutBinding binding_recentSearch = SearchLayoutBinding.bind(recentSearch);

      id = R.id.recentSearchList;
      RecyclerView recentSearchList = (RecyclerView) rootView.findViewById(id);
      if (recentSearchList == null) {
        break missingId;
      }

      id = R.id.searchedData;
      FrameLayout searchedData = (FrameLayout) rootView.findViewById(id);
      if (searchedData == null) {
        break missingId;
      }

      id = R.id.searchedDataList;
      RecyclerView searchedDataList = (RecyclerView) rootView.findViewById(id);
      if (searchedDataList == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after all
      // four lookups succeed.
      return new FragmentRecentSearchesBinding((ConstraintLayout) rootView, binding_recentSearch,
          recentSearchList, searchedData, searchedDataList);
    }
    // getResourceName gives "package:type/name", e.g. com.talrivo.onlinedoc:id/searchedData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
