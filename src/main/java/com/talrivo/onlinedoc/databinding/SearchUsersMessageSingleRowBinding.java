/*
 * Wraps the search_users_message_single_row layout. inflate creates the tree and defers to bind,
 * which fills ten view fields by id and throws on the first id it cannot find. One field,
 * unknowUserConstraint, is not looked up at all: it is the root view itself, so it and getRoot
 * always return the same object. Instances are built only through inflate or bind, because the
 * constructor is private.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

import net.igenius.customcheckbox.CustomCheckBox;

public final class SearchUsersMessageSingleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ChatUserRoleFriend;

  @NonNull
  public final TextView ChatUserSenderNameFriend;

  @NonNull
  public final CircularImageView MessageOtherStatus;

  @NonNull
  public final Button OtherUnreadCount;

  @NonNull
  public final CustomCheckBox deleteChatOfUnFriendUser;

  @NonNull
  public final TextView messageDate;

  /**
   * Same object as rootView. bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout unknowUserConstraint;

  @NonNull
  public final ConstraintLayout userDataContainer;

  @NonNull
  public final ImageView userDirectMessageImage;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View view3;

  private SearchUsersMessageSingleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ChatUserRoleFriend, @NonNull TextView ChatUserSenderNameFriend,
      @NonNull CircularImageView MessageOtherStatus, @NonNull Button OtherUnreadCount,
      @NonNull CustomCheckBox deleteChatOfUnFriendUser, @NonNull TextView messageDate,
      @NonNull ConstraintLayout unknowUserConstraint, @NonNull ConstraintLayout userDataContainer,
      @NonNull ImageView userDirectMessageImage, @NonNull View view3) {
    this.rootView = rootView;
    this.ChatUserRoleFriend = ChatUserRoleFriend;
    this.ChatUserSenderNameFriend = ChatUserSenderNameFriend;
    this.MessageOtherStatus = MessageOtherStatus;
    this.OtherUnreadCount = OtherUnreadCount;
    this.deleteChatOfUnFriendUser = deleteChatOfUnFriendUser;
    this.messageDate = messageDate;
    this.unknowUserConstraint = unknowUserConstraint;
    this.userDataContainer = userDataContainer;
    this.userDirectMessageImage = userDirectMessageImage;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchUsersMessageSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not computed from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchUsersMessageSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that root is the layout's own top view. Attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_users_message_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchUsersMessageSingleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. id then holds the missing id for the
    // message after the block, and later views are never searched for.
    missingId: {
      id = R.id.ChatUserRoleFriend;
      TextView ChatUserRoleFriend = rootView.findViewById(id);
      if (ChatUserRoleFriend == null) {
        break missingId;
      }

      id = R.id.ChatUserSenderNameFriend;
      TextView ChatUserSenderNameFriend = rootView.findViewById(id);
      if (ChatUserSenderNameFriend == null) {
        break missingId;
      }

      id = R.id.MessageOtherStatus;
      CircularImageView MessageOtherStatus = rootView.findViewById(id);
      if (MessageOtherStatus == null) {
        break missingId;
      }

      id = R.id.OtherUnreadCount;
      Button OtherUnreadCount = rootView.findViewById(id);
      if (OtherUnreadCount == null) {
        break missingId;
      }

      id = R.id.deleteChatOfUnFriendUser;
      CustomCheckBox deleteChatOfUnFriendUser = rootView.findViewById(id);
      if (deleteChatOfUnFriendUser == null) {
        break missingId;
      }

      id = R.id.messageDate;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      // This step has no lookup and cannot break out. The cast here throws ClassCastException
      // right away if the root is not a ConstraintLayout, before any later lookup runs.
      ConstraintLayout unknowUserConstraint = (ConstraintLayout) rootView;

      id = R.id.userDataContainer;
      ConstraintLayout userDataContainer = rootView.findViewById(id);
      if (userDataContainer == null) {
        break missingId;
      }

      id = R.id.userDirectMessageImage;
      ImageView userDirectMessageImage = rootView.findViewById(id);
      if (userDirectMessageImage == null) {
        break missingId;
      }

      id = R.id.view3;
      // Only absence can fail here. Because the type is View, no class mismatch is possible.
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all nine searched views were found. The root is cast again for rootView,
      // the same object as unknowUserConstraint.
      return new SearchUsersMessageSingleRowBinding((ConstraintLayout) rootView,
          ChatUserRoleFriend, ChatUserSenderNameFriend, MessageOtherStatus, OtherUnreadCount,
          deleteChatOfUnFriendUser, messageDate, unknowUserConstraint, userDataContainer,
          userDirectMessageImage, view3);
    }
    // Runs only after a break. It turns id into its resource name, for example
    // package:id/messageDate, and reports it through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
