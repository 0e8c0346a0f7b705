/*
 * Holds typed references to the views of the users_signle_row_in_messages layout. Both inflate
 * overloads inflate that layout and pass its root to bind, which can also be called on a view
 * already inflated from it. bind finds each required child by id and hands them all to the private
 * constructor, which only stores them. getRoot and messageSingleRowConstraint return the same
 * ConstraintLayout root. A child missing from the layout ends construction with a
 * NullPointerException naming its id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

import net.igenius.customcheckbox.CustomCheckBox;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class UsersSignleRowInMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView MessageFriendRowImage;

  @NonNull
  public final HtmlTextView MessageFriendRowLastComment;

  @NonNull
  public final TextView MessageFriendRowName;

  @NonNull
  public final CircularImageView MessageFriendRowOnOffBtn;

  @NonNull
  public final CircularImageView addFriends;

  @NonNull
  public final CustomCheckBox deleteChatOfFriendUser;

  @NonNull
  public final TextView messageDate;

  @NonNull
  public final ConstraintLayout messageSingleRowConstraint;

  @NonNull
  public final TextView unreadMessagesUser;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private UsersSignleRowInMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView MessageFriendRowImage,
      @NonNull HtmlTextView MessageFriendRowLastComment, @NonNull TextView MessageFriendRowName,
      @NonNull CircularImageView MessageFriendRowOnOffBtn, @NonNull CircularImageView addFriends,
      @NonNull CustomCheckBox deleteChatOfFriendUser, @NonNull TextView messageDate,
      @NonNull ConstraintLayout messageSingleRowConstraint,
      @NonNull TextView unreadMessagesUser) {
    this.rootView = rootView;
    this.MessageFriendRowImage = MessageFriendRowImage;
    this.MessageFriendRowLastComment = MessageFriendRowLastComment;
    this.MessageFriendRowName = MessageFriendRowName;
    this.MessageFriendRowOnOffBtn = MessageFriendRowOnOffBtn;
    this.addFriends = addFriends;
    this.deleteChatOfFriendUser = deleteChatOfFriendUser;
    this.messageDate = messageDate;
    this.messageSingleRowConstraint = messageSingleRowConstraint;
    this.unreadMessagesUser = unreadMessagesUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersSignleRowInMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to turn into layout
    // params, and nothing is attached, so the caller supplies layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersSignleRowInMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies layout
    // params, and inflate returns the layout's own root instead of the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.users_signle_row_in_messages, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersSignleRowInMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out past the return with id still set to the view it sought. Lookups
    // run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.MessageFriendRowImage;
      CircularImageView MessageFriendRowImage = rootView.findViewById(id);
      if (MessageFriendRowImage == null) {
        break missingId;
      }

      id = R.id.MessageFriendRowLastComment;
      HtmlTextView MessageFriendRowLastComment = rootView.findViewById(id);
      if (MessageFriendRowLastComment == null) {
        break missingId;
      }

      id = R.id.MessageFriendRowName;
      TextView MessageFriendRowName = rootView.findViewById(id);
      if (MessageFriendRowName == null) {
        break missingId;
      }

      id = R.id.MessageFriendRowOn_off_btn;
      CircularImageView MessageFriendRowOnOffBtn = rootView.findViewById(id);
      if (MessageFriendRowOnOffBtn == null) {
        break missingId;
      }

      id = R.id.addFriends;
      CircularImageView addFriends = rootView.findViewById(id);
      if (addFriends == null) {
        break missingId;
      }

      id = R.id.deleteChatOfFriendUser;
      CustomCheckBox deleteChatOfFriendUser = rootView.findViewById(id);
      if (deleteChatOfFriendUser == null) {
        break missingId;
      }

      id = R.id.messageDate;
      TextView messageDate = rootView.findViewById(id);
      if (messageDate == null) {
        break missingId;
      }

      // This is the root itself, not a lookup. A root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view exception.
      ConstraintLayout messageSingleRowConstraint = (ConstraintLayout) rootView;

      id = R.id.unreadMessagesUser;
      TextView unreadMessagesUser = rootView.findViewById(id);
      if (unreadMessagesUser == null) {
        break missingId;
      }

      return new UsersSignleRowInMessagesBinding((ConstraintLayout) rootView, MessageFriendRowImage,
          MessageFriendRowLastComment, MessageFriendRowName, MessageFriendRowOnOffBtn, addFriends,
          deleteChatOfFriendUser, messageDate, messageSingleRowConstraint, unreadMessagesUser);
    }
    // Reached only by a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing messageDate gives a message ending in id/messageDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
