/*
 * Gives typed access to the views of the users_group_fragment layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind looks up each
 * required child by id, casts the root once for its own field, and hands every reference to the
 * private constructor. An instance holds only these final view references, each set once, and
 * getRoot returns the same root object that one public field also holds. A missing child ends bind
 * with a NullPointerException that names the first absent id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talrivo.onlinedoc.R;

public final class UsersGroupFragmentBinding implements ViewBinding {
    /**
     * The SwipeRefreshLayout at the top of the tree. groupRefresher refers to this same object, so
     * setting refresh state through either field acts on one view.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    /**
     * Field names follow the layout ids: an id without underscores keeps its exact spelling, as
     * GroupDescription does, and an underscored id becomes camel case, as INfo_group_constraint
     * becomes INfoGroupConstraint and cancel_button becomes cancelButton. Renaming an id in the
     * layout changes both the R.id constant and the field name here.
     */
    @NonNull
    public final TextView GroupDescription;

    @NonNull
    public final ImageView GroupImage;

    @NonNull
    public final TextView GroupMemberText;

    @NonNull
    public final TextView GroupMembersCounter;

    @NonNull
    public final ConstraintLayout INfoGroupConstraint;

    @NonNull
    public final ConstraintLayout INfoGroupConstraint0;

    @NonNull
    public final ConstraintLayout INfoGroupConstraint1;

    /**
     * The layout must declare this view as ExtendedFloatingActionButton or a subclass, because the
     * lookup in bind casts to that type on assignment.
     */
    @NonNull
    public final ExtendedFloatingActionButton becomeAdmin;

    @NonNull
    public final TextView btnAddNewContacts;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final RecyclerView contactListView;

    @NonNull
    public final TextView contacts;

    @NonNull
    public final ExpandableListView folderList;

    @NonNull
    public final TextView folders;

    @NonNull
    public final TextView followthisGroupText;

    @NonNull
    public final ImageView groupEmailBtn;

    /**
     * Typed as the Material SwitchMaterial, so its checked state and listeners are reached through
     * the CompoundButton API. The matching lookup casts to this class.
     */
    @NonNull
    public final SwitchMaterial groupNotificationStatusOnOFF;

    /**
     * This is the root view itself, not a child found by id. The fully qualified name denotes the
     * same class as the imported SwipeRefreshLayout.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout groupRefresher;

    @NonNull
    public final SwitchMaterial groupThreadVisibleStatus;

    /**
     * Typed as plain View, so any widget carrying this id satisfies bind; the same holds for the
     * three viewUnder fields below.
     */
    @NonNull
    public final View groupViewUnderFrame;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar pbHeaderProgress;

    @NonNull
    public final EditText recentSearch;

    @NonNull
    public final Button removeSearchContactText;

    @NonNull
    public final ConstraintLayout searchGroups;

    @NonNull
    public final LinearLayout showGroupNotificationForThread;

    @NonNull
    public final LinearLayout showGroupThreadsLayout;

    @NonNull
    public final TextView threadList;

    @NonNull
    public final RecyclerView threadListInGroup;

    @NonNull
    public final View viewUnderContacts;

    @NonNull
    public final View viewUnderFolders;

    @NonNull
    public final View viewUnderThreads;

    /**
     * Many parameters share a type (most are TextView or ConstraintLayout), so swapping two
     * arguments in the call from bind would still compile and would silently bind fields to the
     * wrong views. Keep the call's order matched to this list.
     */
    private UsersGroupFragmentBinding(
        @NonNull SwipeRefreshLayout rootView,
        @NonNull TextView GroupDescription,
        @NonNull ImageView GroupImage,
        @NonNull TextView GroupMemberText,
        @NonNull TextView GroupMembersCounter,
        @NonNull ConstraintLayout INfoGroupConstraint,
        @NonNull ConstraintLayout INfoGroupConstraint0,
        @NonNull ConstraintLayout INfoGroupConstraint1,
        @NonNull ExtendedFloatingActionButton becomeAdmin,
        @NonNull TextView btnAddNewContacts,
        @NonNull TextView cancelButton,
        @NonNull RecyclerView contactListView,
        @NonNull TextView contacts,
        @NonNull ExpandableListView folderList,
        @NonNull TextView folders,
        @NonNull TextView followthisGroupText,
        @NonNull ImageView groupEmailBtn,
        @NonNull SwitchMaterial groupNotificationStatusOnOFF,
        @NonNull SwipeRefreshLayout groupRefresher,
        @NonNull SwitchMaterial groupThreadVisibleStatus,
        @NonNull View groupViewUnderFrame,
        @NonNull NestedScrollView nestedScrollView,
        @NonNull ProgressBar pbHeaderProgress,
        @NonNull EditText recentSearch,
        @NonNull Button removeSearchContactText,
        @NonNull ConstraintLayout searchGroups,
        @NonNull LinearLayout showGroupNotificationForThread,
        @NonNull LinearLayout showGroupThreadsLayout,
        @NonNull TextView threadList,
        @NonNull RecyclerView threadListInGroup,
        @NonNull View viewUnderContacts,
        @NonNull View viewUnderFolders,
        @NonNull View viewUnderThreads
    ) {
        this.rootView = rootView;
        this.GroupDescription = GroupDescription;
        this.GroupImage = GroupImage;
        this.GroupMemberText = GroupMemberText;
        this.GroupMembersCounter = GroupMembersCounter;
        this.INfoGroupConstraint = INfoGroupConstraint;
        this.INfoGroupConstraint0 = INfoGroupConstraint0;
        this.INfoGroupConstraint1 = INfoGroupConstraint1;
        this.becomeAdmin = becomeAdmin;
        this.btnAddNewContacts = btnAddNewContacts;
        this.cancelButton = cancelButton;
        this.contactListView = contactListView;
        this.contacts = contacts;
        this.folderList = folderList;
        this.folders = folders;
        this.followthisGroupText = followthisGroupText;
        this.groupEmailBtn = groupEmailBtn;
        this.groupNotificationStatusOnOFF = groupNotificationStatusOnOFF;
        this.groupRefresher = groupRefresher;
        this.groupThreadVisibleStatus = groupThreadVisibleStatus;
        this.groupViewUnderFrame = groupViewUnderFrame;
        this.nestedScrollView = nestedScrollView;
        this.pbHeaderProgress = pbHeaderProgress;
        this.recentSearch = recentSearch;
        this.removeSearchContactText = removeSearchContactText;
        this.searchGroups = searchGroups;
        this.showGroupNotificationForThread = showGroupNotificationForThread;
        this.showGroupThreadsLayout = showGroupThreadsLayout;
        this.threadList = threadList;
        this.threadListInGroup = threadListInGroup;
        this.viewUnderContacts = viewUnderContacts;
        this.viewUnderFolders = viewUnderFolders;
        this.viewUnderThreads = viewUnderThreads;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsersGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form gives no parent, so the root is neither sized by a container nor
        // attached; the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsersGroupFragmentBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachRoot is always false here. parent still lets the inflater create layout params for
        // the root, and the attaching is done separately just below.
        View root = inflater.inflate(R.layout.users_group_fragment, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or addView throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UsersGroupFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order, and each one first stores its id. The first lookup that
        // comes back null leaves the block carrying exactly that id, and the views after it are
        // never searched.
        missingId: {
            id = R.id.GroupDescription;
            // The generic findViewById casts on assignment, so a view with this id but of a class
            // other than TextView throws ClassCastException rather than reaching the null check.
            TextView GroupDescription = rootView.findViewById(R.id.GroupDescription);
            if (GroupDescription == null) {
                break missingId;
            }

            id = R.id.GroupImage;
            ImageView GroupImage = rootView.findViewById(R.id.GroupImage);
            if (GroupImage == null) {
                break missingId;
            }

            id = R.id.GroupMemberText;
            TextView GroupMemberText = rootView.findViewById(R.id.GroupMemberText);
            if (GroupMemberText == null) {
                break missingId;
            }

            id = R.id.GroupMembersCounter;
            TextView GroupMembersCounter = rootView.findViewById(R.id.GroupMembersCounter);
            if (GroupMembersCounter == null) {
                break missingId;
            }

            id = R.id.INfo_group_constraint;
            ConstraintLayout INfoGroupConstraint = rootView.findViewById(R.id.INfo_group_constraint);
            if (INfoGroupConstraint == null) {
                break missingId;
            }

            id = R.id.INfo_group_constraint0;
            ConstraintLayout INfoGroupConstraint0 = rootView.findViewById(R.id.INfo_group_constraint0);
            if (INfoGroupConstraint0 == null) {
                break missingId;
            }

            id = R.id.INfo_group_constraint1;
            ConstraintLayout INfoGroupConstraint1 = rootView.findViewById(R.id.INfo_group_constraint1);
            if (INfoGroupConstraint1 == null) {
                break missingId;
            }

            id = R.id.becomeAdmin;
            // The first lookup with a Material component type. If the layout declares a plain
            // Button under this id, the assignment cast fails with ClassCastException, not the
            // missing-view exception.
            ExtendedFloatingActionButton becomeAdmin = rootView.findViewById(R.id.becomeAdmin);
            if (becomeAdmin == null) {
                break missingId;
            }

            id = R.id.btnAddNewContacts;
            TextView btnAddNewContacts = rootView.findViewById(R.id.btnAddNewContacts);
            if (btnAddNewContacts == null) {
                break missingId;
            }

            id = R.id.cancel_button;
            TextView cancelButton = rootView.findViewById(R.id.cancel_button);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.contactListView;
            RecyclerView contactListView = rootView.findViewById(R.id.contactListView);
            if (contactListView == null) {
                break missingId;
            }

            id = R.id.contacts;
            TextView contacts = rootView.findViewById(R.id.contacts);
            if (contacts == null) {
                break missingId;
            }

            id = R.id.folderList;
            ExpandableListView folderList = rootView.findViewById(R.id.folderList);
            if (folderList == null) {
                break missingId;
            }

            id = R.id.folders;
            TextView folders = rootView.findViewById(R.id.folders);
            if (folders == null) {
                break missingId;
            }

            id = R.id.followthisGroupText;
            TextView followthisGroupText = rootView.findViewById(R.id.followthisGroupText);
            if (followthisGroupText == null) {
                break missingId;
            }

            id = R.id.groupEmailBtn;
            ImageView groupEmailBtn = rootView.findViewById(R.id.groupEmailBtn);
            if (groupEmailBtn == null) {
                break missingId;
            }

            id = R.id.groupNotificationStatusOnOFF;
            SwitchMaterial groupNotificationStatusOnOFF = rootView.findViewById(R.id.groupNotificationStatusOnOFF);
            if (groupNotificationStatusOnOFF == null) {
                break missingId;
            }

            // The root cast sits between two lookups, in field order. A root that is not a
            // SwipeRefreshLayout throws ClassCastException here, before groupThreadVisibleStatus
            // and the later ids are even searched, so their absence would go unreported.
            SwipeRefreshLayout groupRefresher = (SwipeRefreshLayout) rootView;

            id = R.id.groupThreadVisibleStatus;
            SwitchMaterial groupThreadVisibleStatus = rootView.findViewById(R.id.groupThreadVisibleStatus);
            if (groupThreadVisibleStatus == null) {
                break missingId;
            }

            id = R.id.groupViewUnderFrame;
            // No cast beyond View, so this lookup fails only when the id is absent, never because
            // of the view's class.
            View groupViewUnderFrame = rootView.findViewById(R.id.groupViewUnderFrame);
            if (groupViewUnderFrame == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.pbHeaderProgress;
            ProgressBar pbHeaderProgress = rootView.findViewById(R.id.pbHeaderProgress);
            if (pbHeaderProgress == null) {
                break missingId;
            }

            id = R.id.recentSearch;
            EditText recentSearch = rootView.findViewById(R.id.recentSearch);
            if (recentSearch == null) {
                break missingId;
            }

            id = R.id.removeSearchContactText;
            Button removeSearchContactText = rootView.findViewById(R.id.removeSearchContactText);
            if (removeSearchContactText == null) {
                break missingId;
            }

            id = R.id.searchGroups;
            ConstraintLayout searchGroups = rootView.findViewById(R.id.searchGroups);
            if (searchGroups == null) {
                break missingId;
            }

            id = R.id.showGroupNotificationForThread;
            LinearLayout showGroupNotificationForThread = rootView.findViewById(R.id.showGroupNotificationForThread);
            if (showGroupNotificationForThread == null) {
                break missingId;
            }

            id = R.id.showGroupThreadsLayout;
            LinearLayout showGroupThreadsLayout = rootView.findViewById(R.id.showGroupThreadsLayout);
            if (showGroupThreadsLayout == null) {
                break missingId;
            }

            id = R.id.threadList;
            TextView threadList = rootView.findViewById(R.id.threadList);
            if (threadList == null) {
                break missingId;
            }

            id = R.id.threadListInGroup;
            RecyclerView threadListInGroup = rootView.findViewById(R.id.threadListInGroup);
            if (threadListInGroup == null) {
                break missingId;
            }

            id = R.id.viewUnderContacts;
            View viewUnderContacts = rootView.findViewById(R.id.viewUnderContacts);
            if (viewUnderContacts == null) {
                break missingId;
            }

            id = R.id.viewUnderFolders;
            View viewUnderFolders = rootView.findViewById(R.id.viewUnderFolders);
            if (viewUnderFolders == null) {
                break missingId;
            }

            id = R.id.viewUnderThreads;
            View viewUnderThreads = rootView.findViewById(R.id.viewUnderThreads);
            if (viewUnderThreads == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, which yields the same object already
            // held in groupRefresher. Every argument reaching this point has passed its null
            // check.
            return new UsersGroupFragmentBinding((SwipeRefreshLayout) rootView, GroupDescription,
                    GroupImage, GroupMemberText, GroupMembersCounter, INfoGroupConstraint,
                    INfoGroupConstraint0, INfoGroupConstraint1, becomeAdmin, btnAddNewContacts,
                    cancelButton, contactListView, contacts, folderList, folders, followthisGroupText,
                    groupEmailBtn, groupNotificationStatusOnOFF, groupRefresher, groupThreadVisibleStatus,
                    groupViewUnderFrame, nestedScrollView, pbHeaderProgress, recentSearch,
                    removeSearchContactText, searchGroups, showGroupNotificationForThread,
                    showGroupThreadsLayout, threadList, threadListInGroup, viewUnderContacts,
                    viewUnderFolders, viewUnderThreads);
        }
        // Reached only through a break. The name comes back in package:type/entry form, for
        // example "com.talrivo.onlinedoc:id/folderList".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get either a complete binding or this exception. The message is the fixed prefix
        // followed by the full resource name of the first absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
