/*
 * Gives typed access to a new-chat user-search screen. The screen has a pull-to-refresh container,
 * a search box with a cancel button, a results RecyclerView, a no-user-found floating button and
 * an included not-found panel, all under a ConstraintLayout root. Both inflate overloads end in
 * bind. bind resolves the seven children in declaration order. The last child is wrapped in its
 * own binding class rather than kept as a raw view. Any missing id aborts with
 * NullPointerException naming it, so a returned binding has no null field.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.talrivo.onlinedoc.R;

public final class NewChatUserFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be a SwipeRefreshLayout under this id, or the assignment cast in bind throws
     * ClassCastException.
     */
    @NonNull
    public final SwipeRefreshLayout newChatRefresher;

    @NonNull
    public final Button newChatSearchCancelBtn;

    @NonNull
    public final RecyclerView newChatUserList2;

    @NonNull
    public final ExtendedFloatingActionButton noUserFound;

    @NonNull
    public final EditText searchUsersForNewChat;

    @NonNull
    public final ConstraintLayout searchUsersInUserListLayout;

    /**
     * Holds a binding built from the included view, not the view itself, so its inner widgets are
     * reached through this object's own fields.
     */
    @NonNull
    public final SearchNewUserResultNotFoundViewBinding userNotFoundPerformAction;

    private NewChatUserFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout newChatRefresher, @NonNull Button newChatSearchCancelBtn,
            @NonNull RecyclerView newChatUserList2,
            @NonNull ExtendedFloatingActionButton noUserFound,
            @NonNull EditText searchUsersForNewChat,
            @NonNull ConstraintLayout searchUsersInUserListLayout,
            @NonNull SearchNewUserResultNotFoundViewBinding userNotFoundPerformAction) {
        this.rootView = rootView;
        this.newChatRefresher = newChatRefresher;
        this.newChatSearchCancelBtn = newChatSearchCancelBtn;
        this.newChatUserList2 = newChatUserList2;
        this.noUserFound = noUserFound;
        this.searchUsersForNewChat = searchUsersForNewChat;
        this.searchUsersInUserListLayout = searchUsersInUserListLayout;
        this.userNotFoundPerformAction = userNotFoundPerformAction;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewChatUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewChatUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater take layout params from parent. With
        // attachToParent true and parent null, the call fails at addView.
        View root = inflater.inflate(R.layout.new_chat_user_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewChatUserFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Seven checks run in declaration order, each reassigning id first. If noUserFound and the
        // included panel are both absent, the break happens at the fourth check, so the message
        // names noUserFound.
        missingId: {
            id = R.id.newChatRefresher;
            SwipeRefreshLayout newChatRefresher = rootView.findViewById(id);
            if (newChatRefresher == null) {
                break missingId;
            }

            id = R.id.newChatSearchCancelBtn;
            Button newChatSearchCancelBtn = rootView.findViewById(id);
            if (newChatSearchCancelBtn == null) {
                break missingId;
            }

            id = R.id.newChatUserList2;
            RecyclerView newChatUserList2 = rootView.findViewById(id);
            if (newChatUserList2 == null) {
                break missingId;
            }

            id = R.id.noUserFound;
            // The material extended floating action button class must be the view under this id,
            // or the assignment cast throws ClassCastException.
            ExtendedFloatingActionButton noUserFound = rootView.findViewById(id);
            if (noUserFound == null) {
                break missingId;
            }

            id = R.id.searchUsersForNewChat;
            EditText searchUsersForNewChat = rootView.findViewById(id);
            if (searchUsersForNewChat == null) {
                break missingId;
            }

            id = R.id.searchUsersInUserListLayout;
            ConstraintLayout searchUsersInUserListLayout = rootView.findViewById(id);
            if (searchUsersInUserListLayout == null) {
                break missingId;
            }

            id = R.id.user_not_found_perform_action;
            // Kept as plain View because it is only handed on to the nested bind. Its presence is
            // checked here before that call.
            View userNotFoundPerformAction = rootView.findViewById(id);
            if (userNotFoundPerformAction == null) {
                break missingId;
            }
            // Runs only after the included root is known to be non-null. Any exception thrown
            // inside that nested bind is not caught here and propagates out of this method.
            SearchNewUserResultNotFoundViewBinding binding_userNotFoundPerformAction = SearchNewUserResultNotFoundViewBinding.bind(userNotFoundPerformAction);

            return new NewChatUserFragmentBinding((ConstraintLayout) rootView, newChatRefresher,
                    newChatSearchCancelBtn, newChatUserList2, noUserFound, searchUsersForNewChat,
                    searchUsersInUserListLayout, binding_userNotFoundPerformAction);
        }
        // Reached only through a break, when id is the one whose lookup returned null. The
        // included panel's inner ids are never reported here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
