/*
 * Binds the dashboard_fragment layout to typed references: a list, a swipe-to-refresh container, a
 * shimmer placeholder, search and filter controls, and floating buttons. The ConstraintLayout root
 * is exposed both by getRoot and as homeDashboardLayout. inflate creates the tree and forwards its
 * root to bind, which looks up twelve ids in a fixed order and builds the instance through the
 * private constructor. Any missing id ends binding with an exception naming that id, so a returned
 * binding has every field set.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrivo.onlinedoc.R;

public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton clearFilter;

  @NonNull
  public final Button clearSearch;

  @NonNull
  public final RecyclerView dashboardDataList;

  /**
   * Same object as rootView; bind takes it from the root by a cast instead of an id lookup.
   */
  @NonNull
  public final ConstraintLayout homeDashboardLayout;

  /**
   * An ExtendedFloatingActionButton, not a text view, so the element under noRecordFound must be
   * that class, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ExtendedFloatingActionButton noRecordFound;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final ConstraintLayout searchData;

  @NonNull
  public final Button searchFilter;

  @NonNull
  public final ConstraintLayout searchFilterBar;

  @NonNull
  public final ImageButton searchLogo;

  @NonNull
  public final ImageView searchOnlineDocLogo;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ShimmerFrameLayout shimmerDashboard;

  /**
   * Private constructor with repeated parameter types (four ConstraintLayout, two Button). The
   * call in bind must keep the same order, because swapping same-typed arguments would still
   * compile and leave fields holding the wrong views.
   */
  private DashboardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton clearFilter, @NonNull Button clearSearch,
      @NonNull RecyclerView dashboardDataList, @NonNull ConstraintLayout homeDashboardLayout,
      @NonNull ExtendedFloatingActionButton noRecordFound,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull ConstraintLayout searchData,
      @NonNull Button searchFilter, @NonNull ConstraintLayout searchFilterBar,
      @NonNull ImageButton searchLogo, @NonNull ImageView searchOnlineDocLogo,
      @NonNull EditText searchText, @NonNull ShimmerFrameLayout shimmerDashboard) {
    this.rootView = rootView;
    this.clearFilter = clearFilter;
    this.clearSearch = clearSearch;
    this.dashboardDataList = dashboardDataList;
    this.homeDashboardLayout = homeDashboardLayout;
    this.noRecordFound = noRecordFound;
    this.pullToRefresh = pullToRefresh;
    this.searchData = searchData;
    this.searchFilter = searchFilter;
    this.searchFilterBar = searchFilterBar;
    this.searchLogo = searchLogo;
    this.searchOnlineDocLogo = searchOnlineDocLogo;
    this.searchText = searchText;
    this.shimmerDashboard = shimmerDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root. parent only supplies layout
    // params, and attaching happens in the next step, so bind always receives the dashboard root.
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // If searchText is the first absent id, the ten lookups before it pass, the break leaves id as
    // R.id.searchText, and the throw below names that id.
    missingId: {
      id = R.id.clearFilter;
      FloatingActionButton clearFilter = rootView.findViewById(id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      Button clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.dashboardDataList;
      RecyclerView dashboardDataList = rootView.findViewById(id);
      if (dashboardDataList == null) {
        break missingId;
      }

      // Taken from the root by a cast with no id set for it, so if this cast fails the
      // ClassCastException carries no view name. It is reached only after the first three lookups
      // pass.
      ConstraintLayout homeDashboardLayout = (ConstraintLayout) rootView;

      id = R.id.noRecordFound;
      ExtendedFloatingActionButton noRecordFound = rootView.findViewById(id);
      if (noRecordFound == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.searchData;
      ConstraintLayout searchData = rootView.findViewById(id);
      if (searchData == null) {
        break missingId;
      }

      id = R.id.searchFilter;
      Button searchFilter = rootView.findViewById(id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.searchFilterBar;
      ConstraintLayout searchFilterBar = rootView.findViewById(id);
      if (searchFilterBar == null) {
        break missingId;
      }

      id = R.id.searchLogo;
      ImageButton searchLogo = rootView.findViewById(id);
      if (searchLogo == null) {
        break missingId;
      }

      id = R.id.searchOnlineDocLogo;
      ImageView searchOnlineDocLogo = rootView.findViewById(id);
      if (searchOnlineDocLogo == null) {
        break missingId;
      }

      id = R.id.searchText;
      EditText searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.shimmerDashboard;
      ShimmerFrameLayout shimmerDashboard = rootView.findViewById(id);
      if (shimmerDashboard == null) {
        break missingId;
      }

      // rootView is cast a second time here; the root argument and homeDashboardLayout are one
      // object.
      return new DashboardFragmentBinding((ConstraintLayout) rootView, clearFilter, clearSearch,
          dashboardDataList, homeDashboardLayout, noRecordFound, pullToRefresh, searchData,
          searchFilter, searchFilterBar, searchLogo, searchOnlineDocLogo, searchText,
          shimmerDashboard);
    }
    // Reached only through a break. The numeric id becomes its resource name for the message, and
    // getResourceName throws Resources.NotFoundException if rootView's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
