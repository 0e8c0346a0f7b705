/*
 * Gives typed access to five views of the thread_history_fragment layout: a SwipeRefreshLayout, an
 * EditText, a ConstraintLayout, a Button and a RecyclerView. inflate builds the tree and hands the
 * root to bind. bind finds each view by ID, throws on the first absent one, and otherwise passes
 * them to the private constructor, which sets the final fields once.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

/**
 * The <code>ThreadHistoryFragmentBinding</code> has all the attributes defined in <code>thread_history_fragment.xml</code>
 *         binding class File
 */
public final class ThreadHistoryFragmentBinding implements ViewBinding {
  /**
   * Root stored for getRoot; it is separate from the five looked-up views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshMyThreadList;

  @NonNull
  public final EditText searchInThreadHistory;

  @NonNull
  public final ConstraintLayout searchUsersInOtherThreadHistoryLayout;

  @NonNull
  public final Button searchUsersInThreadHistoryCancel;

  @NonNull
  public final RecyclerView userProfileThreads;

  /**
   * Only bind calls this, passing the views in the order it looked them up, and that order must
   * match this parameter list.
   */
  private ThreadHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout refreshMyThreadList,
      @NonNull EditText searchInThreadHistory,
      @NonNull ConstraintLayout searchUsersInOtherThreadHistoryLayout,
      @NonNull Button searchUsersInThreadHistoryCancel,
      @NonNull RecyclerView userProfileThreads) {
    this.rootView = rootView;
    this.refreshMyThreadList = refreshMyThreadList;
    this.searchInThreadHistory = searchInThreadHistory;
    this.searchUsersInOtherThreadHistoryLayout = searchUsersInOtherThreadHistoryLayout;
    this.searchUsersInThreadHistoryCancel = searchUsersInThreadHistoryCancel;
    this.userProfileThreads = userProfileThreads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent, if given, only supplies layout parameters. The optional
    // attach happens next through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.thread_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ThreadHistoryFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its ID.
    int id;
    // id is reassigned before every lookup, so when a break exits this block the throw below names
    // exactly the view that was not found, for example searchInThreadHistory if only that one is
    // absent.
    missingId: {
      id = R.id.refreshMyThreadList;
      SwipeRefreshLayout refreshMyThreadList = rootView.findViewById(id);
      if (refreshMyThreadList == null) {
        break missingId;
      }

      id = R.id.searchInThreadHistory;
      EditText searchInThreadHistory = rootView.findViewById(id);
      if (searchInThreadHistory == null) {
        break missingId;
      }

      id = R.id.searchUsersInOtherThreadHistoryLayout;
      ConstraintLayout searchUsersInOtherThreadHistoryLayout = rootView.findViewById(id);
      if (searchUsersInOtherThreadHistoryLayout == null) {
        break missingId;
      }

      id = R.id.searchUsersInThreadHistoryCancel;
      Button searchUsersInThreadHistoryCancel = rootView.findViewById(id);
      if (searchUsersInThreadHistoryCancel == null) {
        break missingId;
      }

      id = R.id.userProfileThreads;
      RecyclerView userProfileThreads = rootView.findViewById(id);
      if (userProfileThreads == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view message.
      return new ThreadHistoryFragmentBinding((ConstraintLayout) rootView, refreshMyThreadList,
          searchInThreadHistory, searchUsersInOtherThreadHistoryLayout,
          searchUsersInThreadHistoryCancel, userProfileThreads);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
