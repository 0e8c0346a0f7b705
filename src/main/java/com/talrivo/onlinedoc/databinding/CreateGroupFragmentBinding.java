/*
 * Holds typed references to the views of the create_group_fragment layout, so callers can reach
 * them without looking them up again. A caller gets an instance from one of the inflate overloads,
 * which inflate the layout and hand its root to bind, or calls bind directly on a view tree it
 * already has. bind looks up each required child by id in a fixed order, casts the root to
 * ScrollView and passes everything to the private constructor. If any lookup returns null, bind
 * throws instead of returning a partly filled binding. Every field is final, so the references
 * stay fixed for the life of the instance.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

/**
 * Meets the ViewBinding contract by returning from getRoot the ScrollView that bind received;
 * callers read the public fields directly once an instance exists.
 */
public final class CreateGroupFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to ScrollView, so a tree with a
   * different root type fails with ClassCastException once the lookups before that cast have
   * passed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCreateGroup;

  @NonNull
  public final TextView createGroupAdministratorTxt;

  @NonNull
  public final TextView createGroupAdministratorTxtDes;

  /**
   * Typed as CircularImageView, so the element under this id in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView createGroupCameraBtn;

  /**
   * Same object as rootView and getRoot(). bind takes it from the root by a cast, not by an id
   * lookup, so no missing-view check covers it.
   */
  @NonNull
  public final ScrollView createGroupConstriant;

  @NonNull
  public final EditText createGroupDescription;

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
  public final TextView createGroupPrivacyTxt;

  /**
   * Nothing in this class links this check box to createGroupPublic; their checked states are
   * independent as far as the binding is concerned.
   */
  @NonNull
  public final CheckBox createGroupPrivate;

  @NonNull
  public final ConstraintLayout createGroupPrivateConstraintLayout;

  @NonNull
  public final TextView createGroupPrivateTxt;

  @NonNull
  public final TextView createGroupPrivateTxtDes;

  @NonNull
  public final CheckBox createGroupPublic;

  @NonNull
  public final ImageView createGroupPublicAdministratorImg;

  @NonNull
  public final ConstraintLayout createGroupPublicConstraintLayout;

  @NonNull
  public final ImageView createGroupPublicMembershipImg;

  @NonNull
  public final ImageView createGroupPublicPrivacyImg;

  @NonNull
  public final ImageView createGroupPublicPrvateImg;

  @NonNull
  public final TextView createGroupPublicTxt;

  @NonNull
  public final TextView createGroupPublicTxtDes;

  @NonNull
  public final EditText createGroupTitleTxt;

  /**
   * Typed only as View, so any view class under this id satisfies bind, and callers get only View
   * methods without a further cast.
   */
  @NonNull
  public final View createGroupView;

  @NonNull
  public final TextView createViewDwnAdMebership;

  @NonNull
  public final TextView createViewDwnAdPrivacy;

  @NonNull
  public final TextView createViewDwnPrivatePrivacy;

  @NonNull
  public final TextView createViewUpDes;

  @NonNull
  public final TextView groupNameText;

  @NonNull
  public final CheckBox permissionAdministratorApproved;

  @NonNull
  public final CheckBox permissionApprovedMembers;

  /**
   * Private, so instances come only from bind. It stores each reference as given and checks
   * nothing itself, relying on bind to have rejected nulls. The call at the end of bind must keep
   * this exact parameter order, because many parameters share a type (for example TextView) and a
   * swap would still compile.
   */
  private CreateGroupFragmentBinding(@NonNull ScrollView rootView, @NonNull Button btnCreateGroup,
      @NonNull TextView createGroupAdministratorTxt, @NonNull TextView createGroupAdministratorTxtDes,
      @NonNull CircularImageView createGroupCameraBtn, @NonNull ScrollView createGroupConstriant,
      @NonNull EditText createGroupDescription, @NonNull TextView createGroupMembershipText,
      @NonNull TextView createGroupMembershipTxt, @NonNull TextView createGroupMembershipTxtDes,
      @NonNull ConstraintLayout createGroupPermissionApproved,
      @NonNull ConstraintLayout createGroupPermissionMembersApproved,
      @NonNull TextView createGroupPrivacyTxt, @NonNull CheckBox createGroupPrivate,
      @NonNull ConstraintLayout createGroupPrivateConstraintLayout,
      @NonNull TextView createGroupPrivateTxt, @NonNull TextView createGroupPrivateTxtDes,
      @NonNull CheckBox createGroupPublic, @NonNull ImageView createGroupPublicAdministratorImg,
      @NonNull ConstraintLayout createGroupPublicConstraintLayout,
      @NonNull ImageView createGroupPublicMembershipImg,
      @NonNull ImageView createGroupPublicPrivacyImg, @NonNull ImageView createGroupPublicPrvateImg,
      @NonNull TextView createGroupPublicTxt, @NonNull TextView createGroupPublicTxtDes,
      @NonNull EditText createGroupTitleTxt, @NonNull View createGroupView,
      @NonNull TextView createViewDwnAdMebership, @NonNull TextView createViewDwnAdPrivacy,
      @NonNull TextView createViewDwnPrivatePrivacy, @NonNull TextView createViewUpDes,
      @NonNull TextView groupNameText, @NonNull CheckBox permissionAdministratorApproved,
      @NonNull CheckBox permissionApprovedMembers) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.createGroupAdministratorTxt = createGroupAdministratorTxt;
    this.createGroupAdministratorTxtDes = createGroupAdministratorTxtDes;
    this.createGroupCameraBtn = createGroupCameraBtn;
    this.createGroupConstriant = createGroupConstriant;
    this.createGroupDescription = createGroupDescription;
    this.createGroupMembershipText = createGroupMembershipText;
    this.createGroupMembershipTxt = createGroupMembershipTxt;
    this.createGroupMembershipTxtDes = createGroupMembershipTxtDes;
    this.createGroupPermissionApproved = createGroupPermissionApproved;
    this.createGroupPermissionMembersApproved = createGroupPermissionMembersApproved;
    this.createGroupPrivacyTxt = createGroupPrivacyTxt;
    this.createGroupPrivate = createGroupPrivate;
    this.createGroupPrivateConstraintLayout = createGroupPrivateConstraintLayout;
    this.createGroupPrivateTxt = createGroupPrivateTxt;
    this.createGroupPrivateTxtDes = createGroupPrivateTxtDes;
    this.createGroupPublic = createGroupPublic;
    this.createGroupPublicAdministratorImg = createGroupPublicAdministratorImg;
    this.createGroupPublicConstraintLayout = createGroupPublicConstraintLayout;
    this.createGroupPublicMembershipImg = createGroupPublicMembershipImg;
    this.createGroupPublicPrivacyImg = createGroupPublicPrivacyImg;
    this.createGroupPublicPrvateImg = createGroupPublicPrvateImg;
    this.createGroupPublicTxt = createGroupPublicTxt;
    this.createGroupPublicTxtDes = createGroupPublicTxtDes;
    this.createGroupTitleTxt = createGroupTitleTxt;
    this.createGroupView = createGroupView;
    this.createViewDwnAdMebership = createViewDwnAdMebership;
    this.createViewDwnAdPrivacy = createViewDwnAdPrivacy;
    this.createViewDwnPrivatePrivacy = createViewDwnPrivatePrivacy;
    this.createViewUpDes = createViewUpDes;
    this.groupNameText = groupNameText;
    this.permissionAdministratorApproved = permissionAdministratorApproved;
    this.permissionApprovedMembers = permissionApprovedMembers;
  }

  /**
   * Returns the same instance as createGroupConstriant; this is the view to place in a container
   * or return as a fragment's view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout params,
   * because no parent exists to create them.
   */
  @NonNull
  public static CreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; parent is passed only so the root gets layout params built by that parent. Attaching
    // is done by hand in the next step, which keeps the root, not the parent, as the view handed
    // to bind.
    View root = inflater.inflate(R.layout.create_group_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate, as long as its root is a ScrollView and
   * it contains every id looked up below.
   */
  @NonNull
  public static CreateGroupFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, which
    // skips the return and falls through to the throw. For example, if the first two views exist
    // but create_group_administrator_txt_des does not, the third check breaks and the message
    // names that id.
    missingId: {
      // id is set before each lookup so that its value after a break names the view that was
      // missing.
      id = R.id.btnCreateGroup;
      // findViewById is generic, so the result is cast to the variable's type on assignment; an
      // element of another class under this id throws ClassCastException here rather than the
      // missing-view exception.
      Button btnCreateGroup = rootView.findViewById(id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.createGroupAdministratorTxt;
      TextView createGroupAdministratorTxt = rootView.findViewById(id);
      if (createGroupAdministratorTxt == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case. Each must match the name declared in the resources
      // exactly; renaming an id there removes this R.id field unless another resource still
      // declares it, and this line then stops compiling.
      id = R.id.create_group_administrator_txt_des;
      TextView createGroupAdministratorTxtDes = rootView.findViewById(id);
      if (createGroupAdministratorTxtDes == null) {
        break missingId;
      }

      id = R.id.createGroupCameraBtn;
      CircularImageView createGroupCameraBtn = rootView.findViewById(id);
      if (createGroupCameraBtn == null) {
        break missingId;
      }

      // Reached only after the four lookups above pass. With no id set for it, a failing cast here
      // raises ClassCastException that names no view.
      ScrollView createGroupConstriant = (ScrollView) rootView;

      id = R.id.createGroupDescription;
      EditText createGroupDescription = rootView.findViewById(id);
      if (createGroupDescription == null) {
        break missingId;
      }

      id = R.id.createGroupMembershipText;
      TextView createGroupMembershipText = rootView.findViewById(id);
      if (createGroupMembershipText == null) {
        break missingId;
      }

      id = R.id.createGroupMembershipTxt;
      TextView createGroupMembershipTxt = rootView.findViewById(id);
      if (createGroupMembershipTxt == null) {
        break missingId;
      }

      id = R.id.createGroupMembershipTxtDes;
      TextView createGroupMembershipTxtDes = rootView.findViewById(id);
      if (createGroupMembershipTxtDes == null) {
        break missingId;
      }

      id = R.id.createGroupPermissionApproved;
      ConstraintLayout createGroupPermissionApproved = rootView.findViewById(id);
      if (createGroupPermissionApproved == null) {
        break missingId;
      }

      id = R.id.createGroupPermissionMembersApproved;
      ConstraintLayout createGroupPermissionMembersApproved = rootView.findViewById(id);
      if (createGroupPermissionMembersApproved == null) {
        break missingId;
      }

      id = R.id.create_group_privacy_txt;
      TextView createGroupPrivacyTxt = rootView.findViewById(id);
      if (createGroupPrivacyTxt == null) {
        break missingId;
      }

      id = R.id.createGroupPrivate;
      CheckBox createGroupPrivate = rootView.findViewById(id);
      if (createGroupPrivate == null) {
        break missingId;
      }

      id = R.id.createGroupPrivateConstraintLayout;
      ConstraintLayout createGroupPrivateConstraintLayout = rootView.findViewById(id);
      if (createGroupPrivateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.create_group_private_txt;
      TextView createGroupPrivateTxt = rootView.findViewById(id);
      if (createGroupPrivateTxt == null) {
        break missingId;
      }

      id = R.id.createGroupPrivateTxtDes;
      TextView createGroupPrivateTxtDes = rootView.findViewById(id);
      if (createGroupPrivateTxtDes == null) {
        break missingId;
      }

      id = R.id.createGroupPublic;
      CheckBox createGroupPublic = rootView.findViewById(id);
      if (createGroupPublic == null) {
        break missingId;
      }

      id = R.id.create_group_public_administrator_img;
      ImageView createGroupPublicAdministratorImg = rootView.findViewById(id);
      if (createGroupPublicAdministratorImg == null) {
        break missingId;
      }

      id = R.id.createGroupPublicConstraintLayout;
      ConstraintLayout createGroupPublicConstraintLayout = rootView.findViewById(id);
      if (createGroupPublicConstraintLayout == null) {
        break missingId;
      }

      id = R.id.create_group_public_membership_img;
      ImageView createGroupPublicMembershipImg = rootView.findViewById(id);
      if (createGroupPublicMembershipImg == null) {
        break missingId;
      }

      id = R.id.create_group_public_privacy_img;
      ImageView createGroupPublicPrivacyImg = rootView.findViewById(id);
      if (createGroupPublicPrivacyImg == null) {
        break missingId;
      }

      id = R.id.create_group_public_prvate_img;
      ImageView createGroupPublicPrvateImg = rootView.findViewById(id);
      if (createGroupPublicPrvateImg == null) {
        break missingId;
      }

      id = R.id.create_group_public_txt;
      TextView createGroupPublicTxt = rootView.findViewById(id);
      if (createGroupPublicTxt == null) {
        break missingId;
      }

      id = R.id.createGroupPublicTxtDes;
      TextView createGroupPublicTxtDes = rootView.findViewById(id);
      if (createGroupPublicTxtDes == null) {
        break missingId;
      }

      id = R.id.createGroupTitleTxt;
      EditText createGroupTitleTxt = rootView.findViewById(id);
      if (createGroupTitleTxt == null) {
        break missingId;
      }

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

      id = R.id.create_view_dwn_private_privacy;
      TextView createViewDwnPrivatePrivacy = rootView.findViewById(id);
      if (createViewDwnPrivatePrivacy == null) {
        break missingId;
      }

      id = R.id.create_view_up_des;
      TextView createViewUpDes = rootView.findViewById(id);
      if (createViewUpDes == null) {
        break missingId;
      }

      id = R.id.group_name_text;
      TextView groupNameText = rootView.findViewById(id);
      if (groupNameText == null) {
        break missingId;
      }

      id = R.id.permissionAdministratorApproved;
      CheckBox permissionAdministratorApproved = rootView.findViewById(id);
      if (permissionAdministratorApproved == null) {
        break missingId;
      }

      id = R.id.permissionApprovedMembers;
      CheckBox permissionApprovedMembers = rootView.findViewById(id);
      if (permissionApprovedMembers == null) {
        break missingId;
      }

      // The root is cast again here, so both ScrollView arguments are one instance. The arguments
      // follow the constructor's parameters one for one.
      return new CreateGroupFragmentBinding((ScrollView) rootView, btnCreateGroup,
          createGroupAdministratorTxt, createGroupAdministratorTxtDes, createGroupCameraBtn,
          createGroupConstriant, createGroupDescription, createGroupMembershipText,
          createGroupMembershipTxt, createGroupMembershipTxtDes, createGroupPermissionApproved,
          createGroupPermissionMembersApproved, createGroupPrivacyTxt, createGroupPrivate,
          createGroupPrivateConstraintLayout, createGroupPrivateTxt, createGroupPrivateTxtDes,
          createGroupPublic, createGroupPublicAdministratorImg, createGroupPublicConstraintLayout,
          createGroupPublicMembershipImg, createGroupPublicPrivacyImg, createGroupPublicPrvateImg,
          createGroupPublicTxt, createGroupPublicTxtDes, createGroupTitleTxt, createGroupView,
          createViewDwnAdMebership, createViewDwnAdPrivacy, createViewDwnPrivatePrivacy,
          createViewUpDes, groupNameText, permissionAdministratorApproved, permissionApprovedMembers);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string ending in the entry name, so the message names the view instead of a number. It
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not declare it. Binding a tree that lacks any
    // listed id fails here, at bind time, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
