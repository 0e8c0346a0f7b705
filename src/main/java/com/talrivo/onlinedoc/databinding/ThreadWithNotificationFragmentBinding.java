/*
 * Binds each required child of the thread_with_notification_fragment layout to a typed final
 * field, so callers reach those views without their own lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each child by id in a fixed order and
 * calls the private constructor only when every one is present. The first absent id ends the
 * method with a NullPointerException that names it. A binding never changes after construction,
 * and the root view serves both as getRoot's result and as the threadWithNotifications field.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrivo.onlinedoc.R;

public final class ThreadWithNotificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout ListRefresher;

  @NonNull
  public final Button clearSearch;

  @NonNull
  public final ConstraintLayout searchInNotificationThreads;

  @NonNull
  public final EditText searchInThreads;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RecyclerView threadListWithNotificationOn;

  @NonNull
  public final ConstraintLayout threadWithNotifications;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ThreadWithNotificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout ListRefresher, @NonNull Button clearSearch,
      @NonNull ConstraintLayout searchInNotificationThreads, @NonNull EditText searchInThreads,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull RecyclerView threadListWithNotificationOn,
      @NonNull ConstraintLayout threadWithNotifications) {
    this.rootView = rootView;
    this.ListRefresher = ListRefresher;
    this.clearSearch = clearSearch;
    this.searchInNotificationThreads = searchInNotificationThreads;
    this.searchInThreads = searchInThreads;
    this.shimmerViewContainer = shimmerViewContainer;
    this.threadListWithNotificationOn = threadListWithNotificationOn;
    this.threadWithNotifications = threadWithNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received; for inflate callers this is the freshly inflated
    // root.
    return rootView;
  }

  @NonNull
  public static ThreadWithNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadWithNotificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent while leaving attachment to the explicit step below; a null parent gives none.
    View root = inflater.inflate(R.layout.thread_with_notification_fragment, parent, false);
    if (attachToParent) {
      // Attaching here keeps the returned root the layout's own view rather than the parent;
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadWithNotificationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to that id; a full run
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ListRefresher;
      // findViewById is generic, so a view with this id but of another class fails here with
      // ClassCastException rather than taking the null path.
      SwipeRefreshLayout ListRefresher = rootView.findViewById(id);
      if (ListRefresher == null) {
        break missingId;
      }

      id = R.id.clearSearch;
      Button clearSearch = rootView.findViewById(id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.searchInNotificationThreads;
      ConstraintLayout searchInNotificationThreads = rootView.findViewById(id);
      if (searchInNotificationThreads == null) {
        break missingId;
      }

      id = R.id.searchInThreads;
      EditText searchInThreads = rootView.findViewById(id);
      if (searchInThreads == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.threadListWithNotificationOn;
      RecyclerView threadListWithNotificationOn = rootView.findViewById(id);
      if (threadListWithNotificationOn == null) {
        break missingId;
      }

      // The layout's root is itself this view, so it is cast rather than looked up; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout threadWithNotifications = (ConstraintLayout) rootView;

      return new ThreadWithNotificationFragmentBinding((ConstraintLayout) rootView, ListRefresher,
          clearSearch, searchInNotificationThreads, searchInThreads, shimmerViewContainer,
          threadListWithNotificationOn, threadWithNotifications);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no entry in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full name, such as "com.talrivo.onlinedoc:id/clearSearch", so
    // the message points at the exact id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
