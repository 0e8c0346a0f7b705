/*
 * Gives typed access to the views of the users_in_group_fragment layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * each required child by id in field order, casts the root for usersInGroup, and passes everything
 * to the private constructor. Apart from those final view references there is no state, and a
 * missing child stops binding with a NullPointerException naming its id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class UsersInGroupFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView GroupMembersList2;

    @NonNull
    public final EditText GroupMembersSearch;

    @NonNull
    public final Button GroupMembersSearchCancel;

    @NonNull
    public final ConstraintLayout GroupMembersSearchLayout;

    @NonNull
    public final ConstraintLayout currentUser;

    @NonNull
    public final TextView currentUserDate;

    /**
     * The layout must declare this id as the library's CircularImageView or a subclass, because
     * the lookup in bind casts to that class on assignment.
     */
    @NonNull
    public final CircularImageView currentUserImage;

    @NonNull
    public final Button currentUserLeaveOption;

    @NonNull
    public final TextView currentUserName;

    @NonNull
    public final TextView userMembership;

    /**
     * Filled from the root view itself rather than by id, so it is always the same object that
     * getRoot returns.
     */
    @NonNull
    public final CoordinatorLayout usersInGroup;

    /**
     * The constructor is private, so only bind creates instances. It copies references without
     * checks and relies on bind's null tests.
     */
    private UsersInGroupFragmentBinding(
        @NonNull CoordinatorLayout rootView,
        @NonNull RecyclerView GroupMembersList2,
        @NonNull EditText GroupMembersSearch,
        @NonNull Button GroupMembersSearchCancel,
        @NonNull ConstraintLayout GroupMembersSearchLayout,
        @NonNull ConstraintLayout currentUser,
        @NonNull TextView currentUserDate,
        @NonNull CircularImageView currentUserImage,
        @NonNull Button currentUserLeaveOption,
        @NonNull TextView currentUserName,
        @NonNull TextView userMembership,
        @NonNull CoordinatorLayout usersInGroup
    ) {
        this.rootView = rootView;
        this.GroupMembersList2 = GroupMembersList2;
        this.GroupMembersSearch = GroupMembersSearch;
        this.GroupMembersSearchCancel = GroupMembersSearchCancel;
        this.GroupMembersSearchLayout = GroupMembersSearchLayout;
        this.currentUser = currentUser;
        this.currentUserDate = currentUserDate;
        this.currentUserImage = currentUserImage;
        this.currentUserLeaveOption = currentUserLeaveOption;
        this.currentUserName = currentUserName;
        this.userMembership = userMembership;
        this.usersInGroup = usersInGroup;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsersInGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsersInGroupFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflation never attaches the root; parent only supplies layout params, and attaching
        // happens just below, so bind always receives this root.
        View root = inflater.inflate(R.layout.users_in_group_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsersInGroupFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored before its lookup, so a null result breaks out with that id; only the
        // first absent view is reported.
        missingId: {
            id = R.id.GroupMembersList2;
            RecyclerView GroupMembersList2 = rootView.findViewById(R.id.GroupMembersList2);
            if (GroupMembersList2 == null) {
                break missingId;
            }

            id = R.id.GroupMembersSearch;
            EditText GroupMembersSearch = rootView.findViewById(R.id.GroupMembersSearch);
            if (GroupMembersSearch == null) {
                break missingId;
            }

            id = R.id.GroupMembersSearchCancel;
            Button GroupMembersSearchCancel = rootView.findViewById(R.id.GroupMembersSearchCancel);
            if (GroupMembersSearchCancel == null) {
                break missingId;
            }

            id = R.id.GroupMembersSearchLayout;
            ConstraintLayout GroupMembersSearchLayout = rootView.findViewById(R.id.GroupMembersSearchLayout);
            if (GroupMembersSearchLayout == null) {
                break missingId;
            }

            id = R.id.currentUser;
            ConstraintLayout currentUser = rootView.findViewById(R.id.currentUser);
            if (currentUser == null) {
                break missingId;
            }

            id = R.id.currentUserDate;
            TextView currentUserDate = rootView.findViewById(R.id.currentUserDate);
            if (currentUserDate == null) {
                break missingId;
            }

            id = R.id.currentUserImage;
            // The generic lookup casts on assignment, so a non-circular ImageView under this id
            // throws ClassCastException instead of reaching the null check.
            CircularImageView currentUserImage = rootView.findViewById(R.id.currentUserImage);
            if (currentUserImage == null) {
                break missingId;
            }

            id = R.id.currentUserLeaveOption;
            Button currentUserLeaveOption = rootView.findViewById(R.id.currentUserLeaveOption);
            if (currentUserLeaveOption == null) {
                break missingId;
            }

            id = R.id.currentUserName;
            TextView currentUserName = rootView.findViewById(R.id.currentUserName);
            if (currentUserName == null) {
                break missingId;
            }

            id = R.id.userMembership;
            TextView userMembership = rootView.findViewById(R.id.userMembership);
            if (userMembership == null) {
                break missingId;
            }

            // If the root is not a CoordinatorLayout, this throws ClassCastException after all
            // children were found.
            CoordinatorLayout usersInGroup = (CoordinatorLayout) rootView;

            return new UsersInGroupFragmentBinding((CoordinatorLayout) rootView, GroupMembersList2,
                    GroupMembersSearch, GroupMembersSearchCancel, GroupMembersSearchLayout,
                    currentUser, currentUserDate, currentUserImage, currentUserLeaveOption,
                    currentUserName, userMembership, usersInGroup);
        }
        // Reached only through a break. The name reads like
        // "com.talrivo.onlinedoc:id/currentUser".
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding escapes: the caller gets either a complete instance or this
        // exception, whose message holds the full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
