/*
 * Wraps the other_user_profile_fragment layout so callers reach its fifteen required child views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind, and
 * bind can also be called on a view that is already inflated. bind looks up every required view,
 * stops at the first one it cannot find, and otherwise hands all the references to the private
 * constructor. The resulting object only holds references, and getRoot returns the same root view
 * for its whole life.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

/** A view binding object that mirrors the XML layout root and included views. */
public final class OtherUserProfileFragmentBinding implements ViewBinding {
  /**
   * This is the view bind was called with, cast to ConstraintLayout, and every public field below
   * was found at or under it; it is read only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button otherUseSendMessage;

  @NonNull
  public final Button otherUseSendMessageIcon;

  @NonNull
  public final Button otherUserAddFriend;

  @NonNull
  public final TextView otherUserInfo;

  @NonNull
  public final Button otherUserInvitation;

  @NonNull
  public final CircularImageView otherUserProfileImage;

  @NonNull
  public final FrameLayout otherprofileFrame;

  @NonNull
  public final TextView otherroleUser;

  @NonNull
  public final TextView otheruserDateMonth;

  @NonNull
  public final TextView otheruserGender;

  @NonNull
  public final TextView otheruserProfileName;

  @NonNull
  public final ScrollView otheruserScrollProfile;

  @NonNull
  public final ConstraintLayout otheruserabc;

  @NonNull
  public final LinearLayout sendMessageLayout;

  @NonNull
  public final Button userConnected;

  /**
   * Only bind calls this private constructor, and only after checking every argument for null, so
   * each final field is non-null for the life of the object.
   */
  private OtherUserProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button otherUseSendMessage, @NonNull Button otherUseSendMessageIcon,
      @NonNull Button otherUserAddFriend, @NonNull TextView otherUserInfo,
      @NonNull Button otherUserInvitation, @NonNull CircularImageView otherUserProfileImage,
      @NonNull FrameLayout otherprofileFrame, @NonNull TextView otherroleUser,
      @NonNull TextView otheruserDateMonth, @NonNull TextView otheruserGender,
      @NonNull TextView otheruserProfileName, @NonNull ScrollView otheruserScrollProfile,
      @NonNull ConstraintLayout otheruserabc, @NonNull LinearLayout sendMessageLayout,
      @NonNull Button userConnected) {
    this.rootView = rootView;
    this.otherUseSendMessage = otherUseSendMessage;
    this.otherUseSendMessageIcon = otherUseSendMessageIcon;
    this.otherUserAddFriend = otherUserAddFriend;
    this.otherUserInfo = otherUserInfo;
    this.otherUserInvitation = otherUserInvitation;
    this.otherUserProfileImage = otherUserProfileImage;
    this.otherprofileFrame = otherprofileFrame;
    this.otherroleUser = otherroleUser;
    this.otheruserDateMonth = otheruserDateMonth;
    this.otheruserGender = otheruserGender;
    this.otheruserProfileName = otheruserProfileName;
    this.otheruserScrollProfile = otheruserScrollProfile;
    this.otheruserabc = otheruserabc;
    this.sendMessageLayout = sendMessageLayout;
    this.userConnected = userConnected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build layout parameters from, and
   * any layout_ attributes on the root element are not applied until a container adds the view.
   */
  @NonNull
  public static OtherUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * A non-null parent is still useful with attachToParent false, because LayoutInflater then
   * builds layout parameters for the root from that parent.
   */
  @NonNull
  public static OtherUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when the caller asked to attach, so the call returns the inflated
    // layout root rather than the parent; bind needs that root, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.other_user_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds the required ids, wherever it was inflated. rootView must itself
   * be a ConstraintLayout, or the cast at the end throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static OtherUserProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, in field order, so when several views are missing only
    // the earliest is reported; for example other_use_send_message is named before user_connected.
    missingId: {
      id = R.id.other_use_send_message;
      // findViewById searches rootView and its descendants. Assigning the result to Button adds a
      // cast, so a view of another class under this id throws ClassCastException here instead of
      // reaching the null check.
      Button otherUseSendMessage = rootView.findViewById(id);
      if (otherUseSendMessage == null) {
        break missingId;
      }

      id = R.id.other_use_send_message_icon;
      Button otherUseSendMessageIcon = rootView.findViewById(id);
      if (otherUseSendMessageIcon == null) {
        break missingId;
      }

      id = R.id.other_user_add_friend;
      Button otherUserAddFriend = rootView.findViewById(id);
      if (otherUserAddFriend == null) {
        break missingId;
      }

      id = R.id.other_user_info;
      TextView otherUserInfo = rootView.findViewById(id);
      if (otherUserInfo == null) {
        break missingId;
      }

      id = R.id.other_user_invitation;
      Button otherUserInvitation = rootView.findViewById(id);
      if (otherUserInvitation == null) {
        break missingId;
      }

      id = R.id.other_user_profile_image;
      CircularImageView otherUserProfileImage = rootView.findViewById(id);
      if (otherUserProfileImage == null) {
        break missingId;
      }

      id = R.id.otherprofile_frame;
      FrameLayout otherprofileFrame = rootView.findViewById(id);
      if (otherprofileFrame == null) {
        break missingId;
      }

      id = R.id.otherrole_user;
      TextView otherroleUser = rootView.findViewById(id);
      if (otherroleUser == null) {
        break missingId;
      }

      id = R.id.otheruser_date_month;
      TextView otheruserDateMonth = rootView.findViewById(id);
      if (otheruserDateMonth == null) {
        break missingId;
      }

      id = R.id.otheruser_gender;
      TextView otheruserGender = rootView.findViewById(id);
      if (otheruserGender == null) {
        break missingId;
      }

      id = R.id.otheruser_profile_name;
      TextView otheruserProfileName = rootView.findViewById(id);
      if (otheruserProfileName == null) {
        break missingId;
      }

      id = R.id.otheruser_scroll_profile;
      ScrollView otheruserScrollProfile = rootView.findViewById(id);
      if (otheruserScrollProfile == null) {
        break missingId;
      }

      id = R.id.otheruserabc;
      ConstraintLayout otheruserabc = rootView.findViewById(id);
      if (otheruserabc == null) {
        break missingId;
      }

      id = R.id.sendMessageLayout;
      LinearLayout sendMessageLayout = rootView.findViewById(id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.user_connected;
      Button userConnected = rootView.findViewById(id);
      if (userConnected == null) {
        break missingId;
      }

      return new OtherUserProfileFragmentBinding((ConstraintLayout) rootView, otherUseSendMessage,
          otherUseSendMessageIcon, otherUserAddFriend, otherUserInfo, otherUserInvitation,
          otherUserProfileImage, otherprofileFrame, otherroleUser, otheruserDateMonth,
          otheruserGender, otheruserProfileName, otheruserScrollProfile, otheruserabc,
          sendMessageLayout, userConnected);
    }
    // Resolves the numeric id to its package:type/entry resource name, so the message identifies
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no fallback, so inflate or bind on a layout that lacks any of these ids fails at
    // once rather than returning a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
