/*
 * Binds the eighteen required children of the user_profile_fragment layout to typed final fields.
 * These children include the profile image views, the name and role edit fields, the section
 * buttons and the scroll and frame containers. inflate builds the tree and passes its root to
 * bind, which checks each child by id in field order and builds the binding only once all are
 * present. The root ConstraintLayout is kept both for getRoot and as userProfileLayout, and the
 * first missing id ends bind with a NullPointerException.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class UserProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView UserLogoutBtn;

  @NonNull
  public final ImageButton UserProfileCam;

  @NonNull
  public final CircularImageView UserProfileImage;

  @NonNull
  public final CircularImageView UserProfileInviteBtn;

  @NonNull
  public final ConstraintLayout abc;

  @NonNull
  public final LinearLayout linearInUserProfile;

  @NonNull
  public final FrameLayout profileFrame;

  @NonNull
  public final EditText roleUser;

  @NonNull
  public final HorizontalScrollView scrollProfile;

  @NonNull
  public final FrameLayout userInfo;

  @NonNull
  public final Button userProfileAdditionalInfo;

  @NonNull
  public final Button userProfileBasicInformation;

  @NonNull
  public final Button userProfileContact;

  @NonNull
  public final ConstraintLayout userProfileLayout;

  @NonNull
  public final EditText userProfileName;

  @NonNull
  public final EditText userProfileNameLast;

  @NonNull
  public final Button userProfileWebInfo;

  @NonNull
  public final ScrollView userScrollProfile;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private UserProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView UserLogoutBtn, @NonNull ImageButton UserProfileCam,
      @NonNull CircularImageView UserProfileImage,
      @NonNull CircularImageView UserProfileInviteBtn, @NonNull ConstraintLayout abc,
      @NonNull LinearLayout linearInUserProfile, @NonNull FrameLayout profileFrame,
      @NonNull EditText roleUser, @NonNull HorizontalScrollView scrollProfile,
      @NonNull FrameLayout userInfo, @NonNull Button userProfileAdditionalInfo,
      @NonNull Button userProfileBasicInformation, @NonNull Button userProfileContact,
      @NonNull ConstraintLayout userProfileLayout, @NonNull EditText userProfileName,
      @NonNull EditText userProfileNameLast, @NonNull Button userProfileWebInfo,
      @NonNull ScrollView userScrollProfile) {
    this.rootView = rootView;
    this.UserLogoutBtn = UserLogoutBtn;
    this.UserProfileCam = UserProfileCam;
    this.UserProfileImage = UserProfileImage;
    this.UserProfileInviteBtn = UserProfileInviteBtn;
    this.abc = abc;
    this.linearInUserProfile = linearInUserProfile;
    this.profileFrame = profileFrame;
    this.roleUser = roleUser;
    this.scrollProfile = scrollProfile;
    this.userInfo = userInfo;
    this.userProfileAdditionalInfo = userProfileAdditionalInfo;
    this.userProfileBasicInformation = userProfileBasicInformation;
    this.userProfileContact = userProfileContact;
    this.userProfileLayout = userProfileLayout;
    this.userProfileName = userProfileName;
    this.userProfileNameLast = userProfileNameLast;
    this.userProfileWebInfo = userProfileWebInfo;
    this.userScrollProfile = userScrollProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as userProfileLayout, since bind passes the root in both positions.
    return rootView;
  }

  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when parent is given, so the parent only supplies layout parameters;
    // adding to it is done explicitly below.
    View root = inflater.inflate(R.layout.user_profile_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at the failed id; success returns inside the block, so
    // the code after it is the failure path only.
    missingId: {
      // This id is also bound, as a TextView, by UserProfileContentFragmentBinding; the
      // CircularImageView type holds for this layout only, and a mismatch throws
      // ClassCastException at this assignment.
      id = R.id.UserLogout_btn;
      CircularImageView UserLogoutBtn = rootView.findViewById(id);
      if (UserLogoutBtn == null) {
        break missingId;
      }

      id = R.id.UserProfile_cam;
      ImageButton UserProfileCam = rootView.findViewById(id);
      if (UserProfileCam == null) {
        break missingId;
      }

      id = R.id.UserProfile_image;
      CircularImageView UserProfileImage = rootView.findViewById(id);
      if (UserProfileImage == null) {
        break missingId;
      }

      id = R.id.UserProfile_inviteBtn;
      CircularImageView UserProfileInviteBtn = rootView.findViewById(id);
      if (UserProfileInviteBtn == null) {
        break missingId;
      }

      id = R.id.abc;
      ConstraintLayout abc = rootView.findViewById(id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.linear_in_user_profile;
      LinearLayout linearInUserProfile = rootView.findViewById(id);
      if (linearInUserProfile == null) {
        break missingId;
      }

      id = R.id.profile_frame;
      FrameLayout profileFrame = rootView.findViewById(id);
      if (profileFrame == null) {
        break missingId;
      }

      id = R.id.roleUser;
      EditText roleUser = rootView.findViewById(id);
      if (roleUser == null) {
        break missingId;
      }

      id = R.id.scroll_profile;
      // scroll_profile is a HorizontalScrollView, while user_scroll_profile below is a vertical
      // ScrollView; swapping the ids in the layout would fail with ClassCastException, not a
      // missing-id error.
      HorizontalScrollView scrollProfile = rootView.findViewById(id);
      if (scrollProfile == null) {
        break missingId;
      }

      id = R.id.userInfo;
      FrameLayout userInfo = rootView.findViewById(id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.userProfileAdditionalInfo;
      Button userProfileAdditionalInfo = rootView.findViewById(id);
      if (userProfileAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.userProfileBasicInformation;
      Button userProfileBasicInformation = rootView.findViewById(id);
      if (userProfileBasicInformation == null) {
        break missingId;
      }

      id = R.id.userProfileContact;
      Button userProfileContact = rootView.findViewById(id);
      if (userProfileContact == null) {
        break missingId;
      }

      // This cast sits between lookups in field order, so a root that is not a ConstraintLayout
      // throws ClassCastException before userProfileName, userProfileNameLast, userProfileWebInfo
      // and user_scroll_profile are checked, even if one of them is missing.
      ConstraintLayout userProfileLayout = (ConstraintLayout) rootView;

      id = R.id.userProfileName;
      EditText userProfileName = rootView.findViewById(id);
      if (userProfileName == null) {
        break missingId;
      }

      id = R.id.userProfileNameLast;
      EditText userProfileNameLast = rootView.findViewById(id);
      if (userProfileNameLast == null) {
        break missingId;
      }

      id = R.id.userProfileWebInfo;
      Button userProfileWebInfo = rootView.findViewById(id);
      if (userProfileWebInfo == null) {
        break missingId;
      }

      id = R.id.user_scroll_profile;
      ScrollView userScrollProfile = rootView.findViewById(id);
      if (userScrollProfile == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as userProfileLayout, so both refer to
      // one object.
      return new UserProfileFragmentBinding((ConstraintLayout) rootView, UserLogoutBtn,
          UserProfileCam, UserProfileImage, UserProfileInviteBtn, abc, linearInUserProfile,
          profileFrame, roleUser, scrollProfile, userInfo, userProfileAdditionalInfo,
          userProfileBasicInformation, userProfileContact, userProfileLayout, userProfileName,
          userProfileNameLast, userProfileWebInfo, userScrollProfile);
    }
    // Reached only through a break, so id is the first missing id in check order; with both
    // roleUser and userInfo absent, roleUser is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the full resource, such as
    // "com.talrivo.onlinedoc:id/roleUser".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
