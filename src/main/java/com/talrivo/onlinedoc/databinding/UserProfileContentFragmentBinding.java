/*
 * Binds the twenty-six required children of the user_profile_content_fragment layout to typed
 * final fields. Most of these children are text views, circular image views and the constraint
 * layouts that group them. inflate builds the tree and passes the root to bind, which looks the
 * children up by id one at a time in field order. The private constructor runs only after all have
 * been found, and the first absent id ends bind with a NullPointerException naming that id. Unlike
 * the other bindings here, the root is not exposed as a public field and is reached only through
 * getRoot.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

/**
 * All fields are final and set once by the constructor; the circular image views come from the
 * imported com.mikhaellopez library type, not from the framework.
 */
public final class UserProfileContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Invite;

  @NonNull
  public final TextView UserLogoutBtn;

  @NonNull
  public final TextView createNewGroup;

  @NonNull
  public final CircularImageView createNewGroupBtn;

  @NonNull
  public final ConstraintLayout createNewGroupConstraint;

  @NonNull
  public final ConstraintLayout exploreLayout;

  @NonNull
  public final CircularImageView inviteBtn;

  @NonNull
  public final TextView openGroupInfo;

  @NonNull
  public final TextView openInvite;

  @NonNull
  public final ConstraintLayout openInviteConstraint;

  @NonNull
  public final TextView openInviteInfo;

  @NonNull
  public final TextView openProfile;

  @NonNull
  public final ConstraintLayout openProfileConstraint;

  @NonNull
  public final TextView openSetting;

  @NonNull
  public final ConstraintLayout openSettingConstraint;

  @NonNull
  public final ConstraintLayout openThreadConstraint;

  @NonNull
  public final TextView openThreadInfo;

  @NonNull
  public final TextView openThreads;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final CircularImageView settingBtn;

  @NonNull
  public final TextView settingInfo;

  @NonNull
  public final CircularImageView threadHistorybtn;

  @NonNull
  public final CircularImageView userImage;

  @NonNull
  public final TextView versionApp;

  @NonNull
  public final TextView viewGroupsAndUsers;

  @NonNull
  public final CircularImageView viewGroupsAndUsersBtn;

  /**
   * Private so that bind, which checks every view for null first, is the only path that builds an
   * instance.
   */
  private UserProfileContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Invite, @NonNull TextView UserLogoutBtn, @NonNull TextView createNewGroup,
      @NonNull CircularImageView createNewGroupBtn,
      @NonNull ConstraintLayout createNewGroupConstraint, @NonNull ConstraintLayout exploreLayout,
      @NonNull CircularImageView inviteBtn, @NonNull TextView openGroupInfo,
      @NonNull TextView openInvite, @NonNull ConstraintLayout openInviteConstraint,
      @NonNull TextView openInviteInfo, @NonNull TextView openProfile,
      @NonNull ConstraintLayout openProfileConstraint, @NonNull TextView openSetting,
      @NonNull ConstraintLayout openSettingConstraint,
      @NonNull ConstraintLayout openThreadConstraint, @NonNull TextView openThreadInfo,
      @NonNull TextView openThreads, @NonNull TextView profileEmail,
      @NonNull ScrollView scrollView4, @NonNull CircularImageView settingBtn,
      @NonNull TextView settingInfo, @NonNull CircularImageView threadHistorybtn,
      @NonNull CircularImageView userImage, @NonNull TextView versionApp,
      @NonNull TextView viewGroupsAndUsers, @NonNull CircularImageView viewGroupsAndUsersBtn) {
    this.rootView = rootView;
    this.Invite = Invite;
    this.UserLogoutBtn = UserLogoutBtn;
    this.createNewGroup = createNewGroup;
    this.createNewGroupBtn = createNewGroupBtn;
    this.createNewGroupConstraint = createNewGroupConstraint;
    this.exploreLayout = exploreLayout;
    this.inviteBtn = inviteBtn;
    this.openGroupInfo = openGroupInfo;
    this.openInvite = openInvite;
    this.openInviteConstraint = openInviteConstraint;
    this.openInviteInfo = openInviteInfo;
    this.openProfile = openProfile;
    this.openProfileConstraint = openProfileConstraint;
    this.openSetting = openSetting;
    this.openSettingConstraint = openSettingConstraint;
    this.openThreadConstraint = openThreadConstraint;
    this.openThreadInfo = openThreadInfo;
    this.openThreads = openThreads;
    this.profileEmail = profileEmail;
    this.scrollView4 = scrollView4;
    this.settingBtn = settingBtn;
    this.settingInfo = settingInfo;
    this.threadHistorybtn = threadHistorybtn;
    this.userImage = userImage;
    this.versionApp = versionApp;
    this.viewGroupsAndUsers = viewGroupsAndUsers;
    this.viewGroupsAndUsersBtn = viewGroupsAndUsersBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, cast to ConstraintLayout when the binding was built.
    return rootView;
  }

  @NonNull
  public static UserProfileContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here, because attach is false; the root is
    // added to parent in the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.user_profile_content_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails on this call, so callers pair the two.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileContentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check below breaks out of this labeled block with id holding the failed id, so
    // the error path needs no per-view branch.
    missingId: {
      // The order of these checks decides which id is reported: if both openInvite and
      // profileEmail are absent, the message names openInvite, because it is checked first.
      id = R.id.Invite;
      TextView Invite = rootView.findViewById(id);
      if (Invite == null) {
        break missingId;
      }

      // The layout id is UserLogout_btn while the field is UserLogoutBtn; field names drop
      // underscores and capitalise the next letter, so the layout file uses the underscore form.
      id = R.id.UserLogout_btn;
      // R.id values are shared by all layouts, and UserProfileFragmentBinding binds this same id
      // as a CircularImageView; the TextView type holds only for this layout.
      TextView UserLogoutBtn = rootView.findViewById(id);
      if (UserLogoutBtn == null) {
        break missingId;
      }

      id = R.id.createNewGroup;
      TextView createNewGroup = rootView.findViewById(id);
      if (createNewGroup == null) {
        break missingId;
      }

      id = R.id.createNewGroupBtn;
      // The generic findViewById casts to the declared local type, so a view with this id but of
      // another class throws ClassCastException here instead of reaching the null check.
      CircularImageView createNewGroupBtn = rootView.findViewById(id);
      if (createNewGroupBtn == null) {
        break missingId;
      }

      id = R.id.createNewGroupConstraint;
      ConstraintLayout createNewGroupConstraint = rootView.findViewById(id);
      if (createNewGroupConstraint == null) {
        break missingId;
      }

      // Looked up as explore_layout but stored as exploreLayout; searching the layout file for the
      // field name alone will not find it.
      id = R.id.explore_layout;
      ConstraintLayout exploreLayout = rootView.findViewById(id);
      if (exploreLayout == null) {
        break missingId;
      }

      id = R.id.inviteBtn;
      CircularImageView inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.openGroupInfo;
      TextView openGroupInfo = rootView.findViewById(id);
      if (openGroupInfo == null) {
        break missingId;
      }

      id = R.id.openInvite;
      TextView openInvite = rootView.findViewById(id);
      if (openInvite == null) {
        break missingId;
      }

      id = R.id.openInviteConstraint;
      ConstraintLayout openInviteConstraint = rootView.findViewById(id);
      if (openInviteConstraint == null) {
        break missingId;
      }

      id = R.id.openInviteInfo;
      TextView openInviteInfo = rootView.findViewById(id);
      if (openInviteInfo == null) {
        break missingId;
      }

      id = R.id.openProfile;
      TextView openProfile = rootView.findViewById(id);
      if (openProfile == null) {
        break missingId;
      }

      id = R.id.openProfileConstraint;
      ConstraintLayout openProfileConstraint = rootView.findViewById(id);
      if (openProfileConstraint == null) {
        break missingId;
      }

      id = R.id.openSetting;
      TextView openSetting = rootView.findViewById(id);
      if (openSetting == null) {
        break missingId;
      }

      id = R.id.openSettingConstraint;
      ConstraintLayout openSettingConstraint = rootView.findViewById(id);
      if (openSettingConstraint == null) {
        break missingId;
      }

      id = R.id.openThreadConstraint;
      ConstraintLayout openThreadConstraint = rootView.findViewById(id);
      if (openThreadConstraint == null) {
        break missingId;
      }

      id = R.id.openThreadInfo;
      TextView openThreadInfo = rootView.findViewById(id);
      if (openThreadInfo == null) {
        break missingId;
      }

      id = R.id.openThreads;
      TextView openThreads = rootView.findViewById(id);
      if (openThreads == null) {
        break missingId;
      }

      id = R.id.profileEmail;
      TextView profileEmail = rootView.findViewById(id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = rootView.findViewById(id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      CircularImageView settingBtn = rootView.findViewById(id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.settingInfo;
      TextView settingInfo = rootView.findViewById(id);
      if (settingInfo == null) {
        break missingId;
      }

      id = R.id.threadHistorybtn;
      CircularImageView threadHistorybtn = rootView.findViewById(id);
      if (threadHistorybtn == null) {
        break missingId;
      }

      // The same naming rule applies to user_image and version_app, whose fields are userImage and
      // versionApp.
      id = R.id.user_image;
      CircularImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.version_app;
      TextView versionApp = rootView.findViewById(id);
      if (versionApp == null) {
        break missingId;
      }

      id = R.id.viewGroupsAndUsers;
      TextView viewGroupsAndUsers = rootView.findViewById(id);
      if (viewGroupsAndUsers == null) {
        break missingId;
      }

      id = R.id.viewGroupsAndUsersBtn;
      CircularImageView viewGroupsAndUsersBtn = rootView.findViewById(id);
      if (viewGroupsAndUsersBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups pass, so a root of
      // another type throws ClassCastException even though every child was found.
      return new UserProfileContentFragmentBinding((ConstraintLayout) rootView, Invite,
          UserLogoutBtn, createNewGroup, createNewGroupBtn, createNewGroupConstraint,
          exploreLayout, inviteBtn, openGroupInfo, openInvite, openInviteConstraint, openInviteInfo,
          openProfile, openProfileConstraint, openSetting, openSettingConstraint,
          openThreadConstraint, openThreadInfo, openThreads, profileEmail, scrollView4, settingBtn,
          settingInfo, threadHistorybtn, userImage, versionApp, viewGroupsAndUsers,
          viewGroupsAndUsersBtn);
    }
    // getResourceName gives the full name, e.g. "com.talrivo.onlinedoc:id/profileEmail", so the
    // message identifies the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; bind either returns a complete binding or throws,
    // never returning a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
