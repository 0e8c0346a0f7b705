/*
 * Inflates or wraps the connection_users_fragment layout and keeps typed references to its views,
 * so callers can reach them without repeated lookups. Both inflate overloads end in bind. bind
 * looks up every required id once and throws if any is absent. Otherwise it builds a holder of
 * final references that stay tied to that one view tree.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talrivo.onlinedoc.R;

/**
 * Instances come only from bind, so each one holds views that were all present when it was built.
 * It keeps no state beyond those final references.
 */
public final class ConnectionUsersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group allConnections;

  @NonNull
  public final RecyclerView chatRoomsView;

  @NonNull
  public final SwipeRefreshLayout groupListRefresher;

  @NonNull
  public final EditText searchUsersConnection;

  @NonNull
  public final ConstraintLayout searchUsersInOtherFriendsLayout;

  @NonNull
  public final Button searchUsersInOurFriendsCancel;

  @NonNull
  public final ShimmerFrameLayout shimmerConnections;

  /**
   * bind does not look this up by id; it fills it with the root view itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout userThatIsInChat;

  /**
   * Private so that no holder can exist with an unchecked view. bind is the only caller and passes
   * views it has already null-checked.
   */
  private ConnectionUsersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group allConnections, @NonNull RecyclerView chatRoomsView,
      @NonNull SwipeRefreshLayout groupListRefresher, @NonNull EditText searchUsersConnection,
      @NonNull ConstraintLayout searchUsersInOtherFriendsLayout,
      @NonNull Button searchUsersInOurFriendsCancel, @NonNull ShimmerFrameLayout shimmerConnections,
      @NonNull ConstraintLayout userThatIsInChat) {
    this.rootView = rootView;
    this.allConnections = allConnections;
    this.chatRoomsView = chatRoomsView;
    this.groupListRefresher = groupListRefresher;
    this.searchUsersConnection = searchUsersConnection;
    this.searchUsersInOtherFriendsLayout = searchUsersInOtherFriendsLayout;
    this.searchUsersInOurFriendsCancel = searchUsersInOurFriendsCancel;
    this.shimmerConnections = shimmerConnections;
    this.userThatIsInChat = userThatIsInChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionUsersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent to supply layout params; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are computed against it. Attaching is
    // left false here and done by hand below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.connection_users_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionUsersFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each successful lookup falls through to the next. The first null jumps out of this labeled
    // block with id still set to the missing resource, so the code after the block can name it.
    missingId: {
      id = R.id.allConnections;
      Group allConnections = rootView.findViewById(id);
      if (allConnections == null) {
        break missingId;
      }

      id = R.id.chatRooms_View;
      RecyclerView chatRoomsView = rootView.findViewById(id);
      if (chatRoomsView == null) {
        break missingId;
      }

      id = R.id.groupListRefresher;
      SwipeRefreshLayout groupListRefresher = rootView.findViewById(id);
      if (groupListRefresher == null) {
        break missingId;
      }

      id = R.id.searchUsersConnection;
      EditText searchUsersConnection = rootView.findViewById(id);
      if (searchUsersConnection == null) {
        break missingId;
      }

      id = R.id.searchUsersInOtherFriendsLayout;
      ConstraintLayout searchUsersInOtherFriendsLayout = rootView.findViewById(id);
      if (searchUsersInOtherFriendsLayout == null) {
        break missingId;
      }

      id = R.id.searchUsersInOurFriendsCancel;
      Button searchUsersInOurFriendsCancel = rootView.findViewById(id);
      if (searchUsersInOurFriendsCancel == null) {
        break missingId;
      }

      id = R.id.shimmerConnections;
      ShimmerFrameLayout shimmerConnections = rootView.findViewById(id);
      if (shimmerConnections == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it. This cast, like the one on the next
      // statement, throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout userThatIsInChat = (ConstraintLayout) rootView;

      return new ConnectionUsersFragmentBinding((ConstraintLayout) rootView, allConnections,
          chatRoomsView, groupListRefresher, searchUsersConnection, searchUsersInOtherFriendsLayout,
          searchUsersInOurFriendsCancel, shimmerConnections, userThatIsInChat);
    }
    // Turns the numeric id of the first missing view into its resource name. For example, a layout
    // lacking the list is reported by the name for chatRooms_View rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
