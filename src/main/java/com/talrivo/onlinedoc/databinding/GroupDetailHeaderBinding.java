/*
 * Binds the group_detail_header layout, whose ConstraintLayout root holds TextViews, ImageViews,
 * nested ConstraintLayouts and LinearLayouts, two SwitchMaterial toggles, an EditText with a
 * Button, a RecyclerView, an ExpandableListView, a constraint Group and plain divider Views.
 * inflate creates the tree and passes it to bind, which fetches twenty-eight views by id in a
 * fixed order and stops at the first absent one, reporting its resource name. One field,
 * GroupHeadersContactShareLayout, is not looked up at all but is the root itself, so it and
 * getRoot return the same object.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talrivo.onlinedoc.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps pointing at the views of one inflated tree.
 */
public final class GroupDetailHeaderBinding implements ViewBinding {
  /**
   * The bound root; getRoot returns it, and GroupHeadersContactShareLayout refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView GroupDescription;

  /**
   * Not a separate child: bind stores the root itself here, so changing this view's visibility,
   * padding or background changes the whole header.
   */
  @NonNull
  public final ConstraintLayout GroupHeadersContactShareLayout;

  @NonNull
  public final ImageView GroupImage;

  @NonNull
  public final TextView GroupMemberText;

  @NonNull
  public final TextView GroupMembersCounter;

  @NonNull
  public final ConstraintLayout INfoGroupConstraint;

  /**
   * Typed ConstraintLayout, and bind casts the Info_frameLayout2 view to that type, so the layout
   * must declare it as one or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout InfoFrameLayout2;

  /**
   * Held as a TextView, so only TextView methods are available without a further cast, whatever
   * subclass the layout uses.
   */
  @NonNull
  public final TextView btnAddNewContacts;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RecyclerView contactListView;

  @NonNull
  public final TextView contacts;

  /**
   * An ExpandableListView, so it needs an ExpandableListAdapter rather than a plain ListAdapter to
   * show rows.
   */
  @NonNull
  public final ExpandableListView folderList;

  @NonNull
  public final TextView folders;

  @NonNull
  public final TextView followthisGroupText;

  @NonNull
  public final ImageView groupEmailBtn;

  @NonNull
  public final ConstraintLayout groupMembers;

  @NonNull
  public final SwitchMaterial groupNotificationStatusOnOFF;

  @NonNull
  public final SwitchMaterial groupThreadVisibleStatus;

  /**
   * Held as a plain View, so bind casts nothing and any view type with this id is accepted.
   */
  @NonNull
  public final View groupViewUnderFrame;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references in the layout.
   */
  @NonNull
  public final Group hideGroupHeader;

  /**
   * Unlike FragmentRecentSearchesBinding, where the recentSearch id yields a nested binding, here
   * the view found under that id is cast to EditText.
   */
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

  /**
   * This and the two fields below are plain Views, found without a cast.
   */
  @NonNull
  public final View viewUnderContacts;

  @NonNull
  public final View viewUnderFolders;

  @NonNull
  public final View viewUnderThreads;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private GroupDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView GroupDescription,
      @NonNull ConstraintLayout GroupHeadersContactShareLayout, @NonNull ImageView GroupImage,
      @NonNull TextView GroupMemberText, @NonNull TextView GroupMembersCounter,
      @NonNull ConstraintLayout INfoGroupConstraint, @NonNull ConstraintLayout InfoFrameLayout2,
      @NonNull TextView btnAddNewContacts, @NonNull TextView cancelButton,
      @NonNull RecyclerView contactListView, @NonNull TextView contacts,
      @NonNull ExpandableListView folderList, @NonNull TextView folders,
      @NonNull TextView followthisGroupText, @NonNull ImageView groupEmailBtn,
      @NonNull ConstraintLayout groupMembers,
      @NonNull SwitchMaterial groupNotificationStatusOnOFF,
      @NonNull SwitchMaterial groupThreadVisibleStatus, @NonNull View groupViewUnderFrame,
      @NonNull Group hideGroupHeader, @NonNull EditText recentSearch,
      @NonNull Button removeSearchContactText, @NonNull ConstraintLayout searchGroups,
      @NonNull LinearLayout showGroupNotificationForThread,
      @NonNull LinearLayout showGroupThreadsLayout, @NonNull TextView threadList,
      @NonNull View viewUnderContacts, @NonNull View viewUnderFolders,
      @NonNull View viewUnderThreads) {
    this.rootView = rootView;
    this.GroupDescription = GroupDescription;
    this.GroupHeadersContactShareLayout = GroupHeadersContactShareLayout;
    this.GroupImage = GroupImage;
    this.GroupMemberText = GroupMemberText;
    this.GroupMembersCounter = GroupMembersCounter;
    this.INfoGroupConstraint = INfoGroupConstraint;
    this.InfoFrameLayout2 = InfoFrameLayout2;
    this.btnAddNewContacts = btnAddNewContacts;
    this.cancelButton = cancelButton;
    this.contactListView = contactListView;
    this.contacts = contacts;
    this.folderList = folderList;
    this.folders = folders;
    this.followthisGroupText = followthisGroupText;
    this.groupEmailBtn = groupEmailBtn;
    this.groupMembers = groupMembers;
    this.groupNotificationStatusOnOFF = groupNotificationStatusOnOFF;
    this.groupThreadVisibleStatus = groupThreadVisibleStatus;
    this.groupViewUnderFrame = groupViewUnderFrame;
    this.hideGroupHeader = hideGroupHeader;
    this.recentSearch = recentSearch;
    this.removeSearchContactText = removeSearchContactText;
    this.searchGroups = searchGroups;
    this.showGroupNotificationForThread = showGroupNotificationForThread;
    this.showGroupThreadsLayout = showGroupThreadsLayout;
    this.threadList = threadList;
    this.viewUnderContacts = viewUnderContacts;
    this.viewUnderFolders = viewUnderFolders;
    this.viewUnderThreads = viewUnderThreads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params, and the caller attaches the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching so the single addView below does it; parent is still
    // passed so layout params are generated for it. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.group_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static GroupDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before calling findViewById, then breaks out of this labeled block on
    // null; leaving the block skips the return, so the code after it runs only when a view is
    // missing.
    missingId: {
      id = R.id.GroupDescription;
      TextView GroupDescription = (TextView) rootView.findViewById(id);
      if (GroupDescription == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself becomes this field, so this step can
      // never be the one reported missing. A root that is not a ConstraintLayout fails at this
      // cast, right after GroupDescription is found.
      ConstraintLayout GroupHeadersContactShareLayout = (ConstraintLayout) rootView;

      id = R.id.GroupImage;
      ImageView GroupImage = (ImageView) rootView.findViewById(id);
      if (GroupImage == null) {
        break missingId;
      }

      id = R.id.GroupMemberText;
      TextView GroupMemberText = (TextView) rootView.findViewById(id);
      if (GroupMemberText == null) {
        break missingId;
      }

      id = R.id.GroupMembersCounter;
      TextView GroupMembersCounter = (TextView) rootView.findViewById(id);
      if (GroupMembersCounter == null) {
        break missingId;
      }

      // Resource ids here keep their underscores, as in INfo_group_constraint, while fields are
      // camel case; the error message shows the resource name, not the field name.
      id = R.id.INfo_group_constraint;
      ConstraintLayout INfoGroupConstraint = (ConstraintLayout) rootView.findViewById(id);
      if (INfoGroupConstraint == null) {
        break missingId;
      }

      id = R.id.Info_frameLayout2;
      ConstraintLayout InfoFrameLayout2 = (ConstraintLayout) rootView.findViewById(id);
      if (InfoFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.btnAddNewContacts;
      TextView btnAddNewContacts = (TextView) rootView.findViewById(id);
      if (btnAddNewContacts == null) {
        break missingId;
      }

      // The id is cancel_button but the field is cancelButton and is typed TextView, so the layout
      // view only needs to be a TextView or subclass.
      id = R.id.cancel_button;
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.contactListView;
      RecyclerView contactListView = (RecyclerView) rootView.findViewById(id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contacts;
      TextView contacts = (TextView) rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.folderList;
      ExpandableListView folderList = (ExpandableListView) rootView.findViewById(id);
      if (folderList == null) {
        break missingId;
      }

      id = R.id.folders;
      TextView folders = (TextView) rootView.findViewById(id);
      if (folders == null) {
        break missingId;
      }

      id = R.id.followthisGroupText;
      TextView followthisGroupText = (TextView) rootView.findViewById(id);
      if (followthisGroupText == null) {
        break missingId;
      }

      id = R.id.groupEmailBtn;
      ImageView groupEmailBtn = (ImageView) rootView.findViewById(id);
      if (groupEmailBtn == null) {
        break missingId;
      }

      id = R.id.groupMembers;
      ConstraintLayout groupMembers = (ConstraintLayout) rootView.findViewById(id);
      if (groupMembers == null) {
        break missingId;
      }

      id = R.id.groupNotificationStatusOnOFF;
      // Cast to SwitchMaterial, so a plain Switch or a SwitchCompat that is not a SwitchMaterial
      // under this id throws ClassCastException.
      SwitchMaterial groupNotificationStatusOnOFF = (SwitchMaterial) rootView.findViewById(id);
      if (groupNotificationStatusOnOFF == null) {
        break missingId;
      }

      id = R.id.groupThreadVisibleStatus;
      SwitchMaterial groupThreadVisibleStatus = (SwitchMaterial) rootView.findViewById(id);
      if (groupThreadVisibleStatus == null) {
        break missingId;
      }

      id = R.id.groupViewUnderFrame;
      // No cast, so any view type passes and only absence fails.
      View groupViewUnderFrame = rootView.findViewById(id);
      if (groupViewUnderFrame == null) {
        break missingId;
      }

      id = R.id.hideGroupHeader;
      // A Group is itself a View in the hierarchy, which is why findViewById can return it.
      Group hideGroupHeader = (Group) rootView.findViewById(id);
      if (hideGroupHeader == null) {
        break missingId;
      }

      id = R.id.recentSearch;
      EditText recentSearch = (EditText) rootView.findViewById(id);
      if (recentSearch == null) {
        break missingId;
      }

      id = R.id.removeSearchContactText;
      // Cast to Button; a TextView under this id that is not a Button would throw
      // ClassCastException.
      Button removeSearchContactText = (Button) rootView.findViewById(id);
      if (removeSearchContactText == null) {
        break missingId;
      }

      id = R.id.searchGroups;
      ConstraintLayout searchGroups = (ConstraintLayout) rootView.findViewById(id);
      if (searchGroups == null) {
        break missingId;
      }

      id = R.id.showGroupNotificationForThread;
      LinearLayout showGroupNotificationForThread = (LinearLayout) rootView.findViewById(id);
      if (showGroupNotificationForThread == null) {
        break missingId;
      }

      id = R.id.showGroupThreadsLayout;
      LinearLayout showGroupThreadsLayout = (LinearLayout) rootView.findViewById(id);
      if (showGroupThreadsLayout == null) {
        break missingId;
      }

      id = R.id.threadList;
      TextView threadList = (TextView) rootView.findViewById(id);
      if (threadList == null) {
        break missingId;
      }

      id = R.id.viewUnderContacts;
      View viewUnderContacts = rootView.findViewById(id);
      if (viewUnderContacts == null) {
        break missingId;
      }

      id = R.id.viewUnderFolders;
      View viewUnderFolders = rootView.findViewById(id);
      if (viewUnderFolders == null) {
        break missingId;
      }

      id = R.id.viewUnderThreads;
      View viewUnderThreads = rootView.findViewById(id);
      if (viewUnderThreads == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once, already cast at the top, as
      // GroupHeadersContactShareLayout, so both fields hold the same ConstraintLayout.
      return new GroupDetailHeaderBinding((ConstraintLayout) rootView, GroupDescription,
          GroupHeadersContactShareLayout, GroupImage, GroupMemberText, GroupMembersCounter,
          INfoGroupConstraint, InfoFrameLayout2, btnAddNewContacts, cancelButton, contactListView,
          contacts, folderList, folders, followthisGroupText, groupEmailBtn, groupMembers,
          groupNotificationStatusOnOFF, groupThreadVisibleStatus, groupViewUnderFrame,
          hideGroupHeader, recentSearch, removeSearchContactText, searchGroups,
          showGroupNotificationForThread, showGroupThreadsLayout, threadList, viewUnderContacts,
          viewUnderFolders, viewUnderThreads);
    }
    // Names the first absent id, e.g. com.talrivo.onlinedoc:id/GroupDescription if that view is
    // gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
