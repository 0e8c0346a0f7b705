/*
 * Wraps the show_logged_userlist_fragment layout: two TextViews and a RecyclerView under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves each child by id and returns a binding holding them, or throws a
 * NullPointerException naming the first id not found.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class ShowLoggedUserlistFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorizedLogin;

  @NonNull
  public final RecyclerView loggedUserList;

  @NonNull
  public final TextView profiles;

  /**
   * Private, so a binding can only come from bind after all three lookups have succeeded.
   */
  private ShowLoggedUserlistFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorizedLogin, @NonNull RecyclerView loggedUserList,
      @NonNull TextView profiles) {
    this.rootView = rootView;
    this.authorizedLogin = authorizedLogin;
    this.loggedUserList = loggedUserList;
    this.profiles = profiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowLoggedUserlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowLoggedUserlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but the view is not attached here; with attaching
    // on, the inflater would return the parent and bind would get the wrong view.
    View root = inflater.inflate(R.layout.show_logged_userlist_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowLoggedUserlistFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // For example, if authorizedLogin and loggedUserList resolve but profiles does not, id holds
      // R.id.profiles at the break and the error names that id.
      id = R.id.authorizedLogin;
      TextView authorizedLogin = rootView.findViewById(id);
      if (authorizedLogin == null) {
        break missingId;
      }

      id = R.id.loggedUserList;
      RecyclerView loggedUserList = rootView.findViewById(id);
      if (loggedUserList == null) {
        break missingId;
      }

      id = R.id.profiles;
      TextView profiles = rootView.findViewById(id);
      if (profiles == null) {
        break missingId;
      }

      // The cast holds only while the layout's root is a ConstraintLayout.
      return new ShowLoggedUserlistFragmentBinding((ConstraintLayout) rootView, authorizedLogin,
          loggedUserList, profiles);
    }
    // Gets the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
