/*
 * Wraps the view tree of the admin_group_setting_fragment layout in an object whose public final
 * fields hold its child views, so callers reach each view by field instead of searching by id. The
 * inflate overloads turn the layout into views and hand the root to bind. bind looks up each child
 * by id in a fixed order, then either calls the private constructor with all of them or throws,
 * naming the first id it could not find. The root must be a ConstraintLayout; it is kept as
 * rootView, returned by getRoot, and also stored as adminGroupSettingLayout. Nothing is looked up
 * again after bind, so each field keeps pointing at the view found at that moment.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

/**
 * Holds references only: the constructor assigns fields and nothing else, so no listener, text or
 * checked state on these views is set here and all of that is left to whoever owns the binding.
 */
public final class AdminGroupSettingFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself, cast from View in bind; kept private and exposed only through
   * getRoot, and it is the same object as adminGroupSettingLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView AdminGroupsCatagories;

  @NonNull
  public final Button addCategory;

  @NonNull
  public final CircularImageView adminGroupImage;

  @NonNull
  public final EditText adminGroupName;

  @NonNull
  public final ConstraintLayout adminGroupSettingConstraintLayout;

  @NonNull
  public final EditText adminGroupSettingDescription;

  /**
   * Not found by id: bind assigns the root view here, so this field and getRoot() always refer to
   * one object, and changing its visibility or layout affects the whole inflated tree.
   */
  @NonNull
  public final ConstraintLayout adminGroupSettingLayout;

  @NonNull
  public final TextView adminGroupSettingPrivacyTxt;

  @NonNull
  public final ConstraintLayout adminGroupSettingPrivateConstraintLayout;

  /**
   * adminPrivacyOffBtn and adminPrivacyOnBtn are two separate CheckBoxes, not members of a
   * RadioGroup, so nothing in this class keeps at most one of them checked.
   */
  @NonNull
  public final CheckBox adminPrivacyOffBtn;

  @NonNull
  public final CheckBox adminPrivacyOnBtn;

  @NonNull
  public final TextView adminPrivateSetting;

  @NonNull
  public final TextView adminPublicSetting;

  @NonNull
  public final ImageView adminSettingPrivatePrivacy;

  @NonNull
  public final ImageView adminSettingPublicPrivacy;

  @NonNull
  public final ConstraintLayout allowGroupsUploadLargeFile;

  /**
   * allowLargeFileGroupStatus and allowSharingGroupStatus are Material switches, which are
   * CompoundButtons, so their state is read with isChecked like the CheckBoxes above.
   */
  @NonNull
  public final SwitchMaterial allowLargeFileGroupStatus;

  @NonNull
  public final SwitchMaterial allowSharingGroupStatus;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView createGroupAdministratorTxt;

  @NonNull
  public final TextView createGroupAdministratorTxtDes;

  @NonNull
  public final TextView createGroupMembershipText;

  @NonNull
  public final TextView createGroupMembershipTxt;

  @NonNull
  public final TextView createGroupMembershipTxtDes;

  @NonNull
  public final ConstraintLayout createGroupPermissionApproved;

  @NonNull
  public final ConstraintLayout createGroupPermissionMembersApproved;

  @NonNull
  public final ImageView createGroupPublicAdministratorImg;

  @NonNull
  public final ImageView createGroupPublicMembershipImg;

  /**
   * Declared as plain View, so only View methods are available without a cast, and bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View createGroupView;

  @NonNull
  public final TextView createViewDwnAdMebership;

  @NonNull
  public final TextView createViewDwnAdPrivacy;

  @NonNull
  public final TextView createViewUpDes;

  @NonNull
  public final Button deleteGroup;

  @NonNull
  public final TextView foldersView;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final TextView largeFileTitle;

  /**
   * permissionAdministratorApproved and permissionApprovedMembers are also independent CheckBoxes;
   * both may be checked at once unless the owner prevents it.
   */
  @NonNull
  public final CheckBox permissionAdministratorApproved;

  @NonNull
  public final CheckBox permissionApprovedMembers;

  @NonNull
  public final TextView privateAdminSetting;

  @NonNull
  public final TextView publicAdminSetting;

  @NonNull
  public final TextView sharingTitle;

  @NonNull
  public final ConstraintLayout showGroupThreadsLayout;

  private AdminGroupSettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView AdminGroupsCatagories, @NonNull Button addCategory,
      @NonNull CircularImageView adminGroupImage, @NonNull EditText adminGroupName,
      @NonNull ConstraintLayout adminGroupSettingConstraintLayout,
      @NonNull EditText adminGroupSettingDescription,
      @NonNull ConstraintLayout adminGroupSettingLayout,
      @NonNull TextView adminGroupSettingPrivacyTxt,
      @NonNull ConstraintLayout adminGroupSettingPrivateConstraintLayout,
      @NonNull CheckBox adminPrivacyOffBtn, @NonNull CheckBox adminPrivacyOnBtn,
      @NonNull TextView adminPrivateSetting, @NonNull TextView adminPublicSetting,
      @NonNull ImageView adminSettingPrivatePrivacy, @NonNull ImageView adminSettingPublicPrivacy,
      @NonNull ConstraintLayout allowGroupsUploadLargeFile,
      @NonNull SwitchMaterial allowLargeFileGroupStatus,
      @NonNull SwitchMaterial allowSharingGroupStatus, @NonNull ConstraintLayout constraintLayout7,
      @NonNull TextView createGroupAdministratorTxt,
      @NonNull TextView createGroupAdministratorTxtDes,
      @NonNull TextView createGroupMembershipText, @NonNull TextView createGroupMembershipTxt,
      @NonNull TextView createGroupMembershipTxtDes,
      @NonNull ConstraintLayout createGroupPermissionApproved,
      @NonNull ConstraintLayout createGroupPermissionMembersApproved,
      @NonNull ImageView createGroupPublicAdministratorImg,
      @NonNull ImageView createGroupPublicMembershipImg, @NonNull View createGroupView,
      @NonNull TextView createViewDwnAdMebership, @NonNull TextView createViewDwnAdPrivacy,
      @NonNull TextView createViewUpDes, @NonNull Button deleteGroup,
      @NonNull TextView foldersView, @NonNull TextView groupNameText,
      @NonNull TextView largeFileTitle, @NonNull CheckBox permissionAdministratorApproved,
      @NonNull CheckBox permissionApprovedMembers, @NonNull TextView privateAdminSetting,
      @NonNull TextView publicAdminSetting, @NonNull TextView sharingTitle,
      @NonNull ConstraintLayout showGroupThreadsLayout) {
    // Each field is final and assigned exactly once here, so a binding can never be repointed at
    // different views after construction.
    this.rootView = rootView;
    this.AdminGroupsCatagories = AdminGroupsCatagories;
    this.addCategory = addCategory;
    this.adminGroupImage = adminGroupImage;
    this.adminGroupName = adminGroupName;
    this.adminGroupSettingConstraintLayout = adminGroupSettingConstraintLayout;
    this.adminGroupSettingDescription = adminGroupSettingDescription;
    this.adminGroupSettingLayout = adminGroupSettingLayout;
    this.adminGroupSettingPrivacyTxt = adminGroupSettingPrivacyTxt;
    this.adminGroupSettingPrivateConstraintLayout = adminGroupSettingPrivateConstraintLayout;
    this.adminPrivacyOffBtn = adminPrivacyOffBtn;
    this.adminPrivacyOnBtn = adminPrivacyOnBtn;
    this.adminPrivateSetting = adminPrivateSetting;
    this.adminPublicSetting = adminPublicSetting;
    this.adminSettingPrivatePrivacy = adminSettingPrivatePrivacy;
    this.adminSettingPublicPrivacy = adminSettingPublicPrivacy;
    this.allowGroupsUploadLargeFile = allowGroupsUploadLargeFile;
    this.allowLargeFileGroupStatus = allowLargeFileGroupStatus;
    this.allowSharingGroupStatus = allowSharingGroupStatus;
    this.constraintLayout7 = constraintLayout7;
    this.createGroupAdministratorTxt = createGroupAdministratorTxt;
    this.createGroupAdministratorTxtDes = createGroupAdministratorTxtDes;
    this.createGroupMembershipText = createGroupMembershipText;
    this.createGroupMembershipTxt = createGroupMembershipTxt;
    this.createGroupMembershipTxtDes = createGroupMembershipTxtDes;
    this.createGroupPermissionApproved = createGroupPermissionApproved;
    this.createGroupPermissionMembersApproved = createGroupPermissionMembersApproved;
    this.createGroupPublicAdministratorImg = createGroupPublicAdministratorImg;
    this.createGroupPublicMembershipImg = createGroupPublicMembershipImg;
    this.createGroupView = createGroupView;
    this.createViewDwnAdMebership = createViewDwnAdMebership;
    this.createViewDwnAdPrivacy = createViewDwnAdPrivacy;
    this.createViewUpDes = createViewUpDes;
    this.deleteGroup = deleteGroup;
    this.foldersView = foldersView;
    this.groupNameText = groupNameText;
    this.largeFileTitle = largeFileTitle;
    this.permissionAdministratorApproved = permissionAdministratorApproved;
    this.permissionApprovedMembers = permissionApprovedMembers;
    this.privateAdminSetting = privateAdminSetting;
    this.publicAdminSetting = publicAdminSetting;
    this.sharingTitle = sharingTitle;
    this.showGroupThreadsLayout = showGroupThreadsLayout;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has nothing to
   * build LayoutParams from, so the root's own layout_ attributes are not applied until some
   * container adds the view.
   */
  @NonNull
  public static AdminGroupSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to give the root layout parameters of that
   * parent's type; attaching is done separately below.
   */
  @NonNull
  public static AdminGroupSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent, which is the view bind must start from.
    View root = inflater.inflate(R.layout.admin_group_setting_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null and throws
    // NullPointerException; the view is added before bind runs, so a bind failure leaves it
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding every id looked up below;
   * findViewById searches the root and all its descendants, and if an id appears twice the first
   * match in that search is the one bound.
   */
  @NonNull
  public static AdminGroupSettingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error can name the first missing view.
    int id;
    // A labeled block lets every failed lookup jump straight to the error code after it with
    // break, while the successful path leaves by returning from inside.
    missingId: {
      // When several views are missing, the one reported is the first in this sequence: with both
      // adminGroupName and delete_group absent, the message names adminGroupName because its check
      // breaks out first.
      id = R.id.AdminGroupsCatagories;
      // findViewById is generic, so this assignment casts to RecyclerView; a view of another class
      // under this id throws ClassCastException here rather than the missing-view error.
      RecyclerView AdminGroupsCatagories = rootView.findViewById(id);
      if (AdminGroupsCatagories == null) {
        break missingId;
      }

      id = R.id.addCategory;
      Button addCategory = rootView.findViewById(id);
      if (addCategory == null) {
        break missingId;
      }

      id = R.id.adminGroupImage;
      CircularImageView adminGroupImage = rootView.findViewById(id);
      if (adminGroupImage == null) {
        break missingId;
      }

      id = R.id.adminGroupName;
      EditText adminGroupName = rootView.findViewById(id);
      if (adminGroupName == null) {
        break missingId;
      }

      id = R.id.adminGroupSettingConstraintLayout;
      ConstraintLayout adminGroupSettingConstraintLayout = rootView.findViewById(id);
      if (adminGroupSettingConstraintLayout == null) {
        break missingId;
      }

      id = R.id.adminGroupSettingDescription;
      EditText adminGroupSettingDescription = rootView.findViewById(id);
      if (adminGroupSettingDescription == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a ConstraintLayout fails with
      // ClassCastException here, before any later lookup runs.
      ConstraintLayout adminGroupSettingLayout = (ConstraintLayout) rootView;

      id = R.id.adminGroupSettingPrivacyTxt;
      TextView adminGroupSettingPrivacyTxt = rootView.findViewById(id);
      if (adminGroupSettingPrivacyTxt == null) {
        break missingId;
      }

      id = R.id.adminGroupSettingPrivateConstraintLayout;
      ConstraintLayout adminGroupSettingPrivateConstraintLayout = rootView.findViewById(id);
      if (adminGroupSettingPrivateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.adminPrivacyOffBtn;
      CheckBox adminPrivacyOffBtn = rootView.findViewById(id);
      if (adminPrivacyOffBtn == null) {
        break missingId;
      }

      id = R.id.adminPrivacyOnBtn;
      CheckBox adminPrivacyOnBtn = rootView.findViewById(id);
      if (adminPrivacyOnBtn == null) {
        break missingId;
      }

      id = R.id.adminPrivateSetting;
      TextView adminPrivateSetting = rootView.findViewById(id);
      if (adminPrivateSetting == null) {
        break missingId;
      }

      id = R.id.adminPublicSetting;
      TextView adminPublicSetting = rootView.findViewById(id);
      if (adminPublicSetting == null) {
        break missingId;
      }

      id = R.id.adminSettingPrivatePrivacy;
      ImageView adminSettingPrivatePrivacy = rootView.findViewById(id);
      if (adminSettingPrivatePrivacy == null) {
        break missingId;
      }

      id = R.id.adminSettingPublicPrivacy;
      ImageView adminSettingPublicPrivacy = rootView.findViewById(id);
      if (adminSettingPublicPrivacy == null) {
        break missingId;
      }

      id = R.id.allowGroupsUploadLargeFile;
      ConstraintLayout allowGroupsUploadLargeFile = rootView.findViewById(id);
      if (allowGroupsUploadLargeFile == null) {
        break missingId;
      }

      id = R.id.allowLargeFileGroupStatus;
      SwitchMaterial allowLargeFileGroupStatus = rootView.findViewById(id);
      if (allowLargeFileGroupStatus == null) {
        break missingId;
      }

      id = R.id.allowSharingGroupStatus;
      SwitchMaterial allowSharingGroupStatus = rootView.findViewById(id);
      if (allowSharingGroupStatus == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // From here on the ids use underscores while the fields use camelCase; the id names must
      // match the layout exactly, and the field names do not have to match them.
      id = R.id.create_group_administrator_txt;
      TextView createGroupAdministratorTxt = rootView.findViewById(id);
      if (createGroupAdministratorTxt == null) {
        break missingId;
      }

      id = R.id.create_group_administrator_txt_des;
      TextView createGroupAdministratorTxtDes = rootView.findViewById(id);
      if (createGroupAdministratorTxtDes == null) {
        break missingId;
      }

      id = R.id.create_group_membership_text;
      TextView createGroupMembershipText = rootView.findViewById(id);
      if (createGroupMembershipText == null) {
        break missingId;
      }

      id = R.id.create_group_membership_txt;
      TextView createGroupMembershipTxt = rootView.findViewById(id);
      if (createGroupMembershipTxt == null) {
        break missingId;
      }

      id = R.id.create_group_membership_txt_des;
      TextView createGroupMembershipTxtDes = rootView.findViewById(id);
      if (createGroupMembershipTxtDes == null) {
        break missingId;
      }

      id = R.id.create_group_permission_approved;
      ConstraintLayout createGroupPermissionApproved = rootView.findViewById(id);
      if (createGroupPermissionApproved == null) {
        break missingId;
      }

      id = R.id.create_group_permission_members_approved;
      ConstraintLayout createGroupPermissionMembersApproved = rootView.findViewById(id);
      if (createGroupPermissionMembersApproved == null) {
        break missingId;
      }

      id = R.id.create_group_public_administrator_img;
      ImageView createGroupPublicAdministratorImg = rootView.findViewById(id);
      if (createGroupPublicAdministratorImg == null) {
        break missingId;
      }

      id = R.id.create_group_public_membership_img;
      ImageView createGroupPublicMembershipImg = rootView.findViewById(id);
      if (createGroupPublicMembershipImg == null) {
        break missingId;
      }

      // Fetched as plain View, so this lookup cannot fail on a class mismatch, only on absence.
      id = R.id.create_group_view;
      View createGroupView = rootView.findViewById(id);
      if (createGroupView == null) {
        break missingId;
      }

      id = R.id.create_view_dwn_ad_mebership;
      TextView createViewDwnAdMebership = rootView.findViewById(id);
      if (createViewDwnAdMebership == null) {
        break missingId;
      }

      id = R.id.create_view_dwn_ad_privacy;
      TextView createViewDwnAdPrivacy = rootView.findViewById(id);
      if (createViewDwnAdPrivacy == null) {
        break missingId;
      }

      id = R.id.create_view_up_des;
      TextView createViewUpDes = rootView.findViewById(id);
      if (createViewUpDes == null) {
        break missingId;
      }

      id = R.id.delete_group;
      Button deleteGroup = rootView.findViewById(id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.foldersView;
      TextView foldersView = rootView.findViewById(id);
      if (foldersView == null) {
        break missingId;
      }

      id = R.id.group_name_text;
      TextView groupNameText = rootView.findViewById(id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.largeFileTitle;
      TextView largeFileTitle = rootView.findViewById(id);
      if (largeFileTitle == null) {
        break missingId;
      }

      id = R.id.permission_administrator_approved;
      CheckBox permissionAdministratorApproved = rootView.findViewById(id);
      if (permissionAdministratorApproved == null) {
        break missingId;
      }

      id = R.id.permission_approved_members;
      CheckBox permissionApprovedMembers = rootView.findViewById(id);
      if (permissionApprovedMembers == null) {
        break missingId;
      }

      id = R.id.privateAdminSetting;
      TextView privateAdminSetting = rootView.findViewById(id);
      if (privateAdminSetting == null) {
        break missingId;
      }

      id = R.id.publicAdminSetting;
      TextView publicAdminSetting = rootView.findViewById(id);
      if (publicAdminSetting == null) {
        break missingId;
      }

      id = R.id.sharingTitle;
      TextView sharingTitle = rootView.findViewById(id);
      if (sharingTitle == null) {
        break missingId;
      }

      id = R.id.showGroupThreadsLayout;
      ConstraintLayout showGroupThreadsLayout = rootView.findViewById(id);
      if (showGroupThreadsLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so the constructor never receives
      // null; rootView is cast again because the earlier cast went into a separate local.
      return new AdminGroupSettingFragmentBinding((ConstraintLayout) rootView,
          AdminGroupsCatagories, addCategory, adminGroupImage, adminGroupName,
          adminGroupSettingConstraintLayout, adminGroupSettingDescription,
          adminGroupSettingLayout, adminGroupSettingPrivacyTxt,
          adminGroupSettingPrivateConstraintLayout, adminPrivacyOffBtn, adminPrivacyOnBtn,
          adminPrivateSetting, adminPublicSetting, adminSettingPrivatePrivacy,
          adminSettingPublicPrivacy, allowGroupsUploadLargeFile, allowLargeFileGroupStatus,
          allowSharingGroupStatus, constraintLayout7, createGroupAdministratorTxt,
          createGroupAdministratorTxtDes, createGroupMembershipText, createGroupMembershipTxt,
          createGroupMembershipTxtDes, createGroupPermissionApproved,
          createGroupPermissionMembersApproved, createGroupPublicAdministratorImg,
          createGroupPublicMembershipImg, createGroupView, createViewDwnAdMebership,
          createViewDwnAdPrivacy, createViewUpDes, deleteGroup, foldersView, groupNameText,
          largeFileTitle, permissionAdministratorApproved, permissionApprovedMembers,
          privateAdminSetting, publicAdminSetting, sharingTitle, showGroupThreadsLayout);
    }
    // Runs only after a break, with id still holding the lookup that failed; getResourceName turns
    // it into a name of the form package:id/entry, so a missing adminGroupName view gives a
    // message ending in id/adminGroupName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never hold a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
