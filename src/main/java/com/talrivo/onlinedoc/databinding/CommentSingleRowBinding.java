/*
 * Holds typed references to the ten child views of the comment_single_row layout. The inflate
 * overloads create the layout and pass its root to bind. bind finds each child by id in a fixed
 * order and builds an instance only when every one is present; otherwise it throws with the
 * resource name of the first missing id. The private constructor is reached only through bind, so
 * each instance's fields all come from one checked layout tree.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.homeDashboard.message.CustomViewForAttachmentsCommentAndChat;

import io.github.ponnamkarthik.richlinkpreview.RichLinkViewTwitter;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class CommentSingleRowBinding implements ViewBinding {
  /**
   * Root of the row, as passed to bind and cast to ConstraintLayout; getRoot returns this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields below are assigned once in the constructor, each from a lookup that bind has
   * already checked against null.
   */
  @NonNull
  public final TextView CommentSenderName;

  @NonNull
  public final HtmlTextView CommentSenderText;

  @NonNull
  public final TextView CommentSenderTextView;

  @NonNull
  public final TextView SenderCommentTime;

  @NonNull
  public final CustomViewForAttachmentsCommentAndChat SenderUserAttachment;

  @NonNull
  public final CircularImageView SenderUserImage;

  @NonNull
  public final ImageButton UserCommentOptionsSender;

  @NonNull
  public final ConstraintLayout commentSenderTextConstraint;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final RichLinkViewTwitter richLinkView;

  /**
   * Private so that bind is the only caller; it passes every view only after confirming it is
   * non-null, and the constructor stores each one as given.
   */
  private CommentSingleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CommentSenderName, @NonNull HtmlTextView CommentSenderText,
      @NonNull TextView CommentSenderTextView, @NonNull TextView SenderCommentTime,
      @NonNull CustomViewForAttachmentsCommentAndChat SenderUserAttachment,
      @NonNull CircularImageView SenderUserImage, @NonNull ImageButton UserCommentOptionsSender,
      @NonNull ConstraintLayout commentSenderTextConstraint,
      @NonNull ConstraintLayout constraintLayout5, @NonNull RichLinkViewTwitter richLinkView) {
    this.rootView = rootView;
    this.CommentSenderName = CommentSenderName;
    this.CommentSenderText = CommentSenderText;
    this.CommentSenderTextView = CommentSenderTextView;
    this.SenderCommentTime = SenderCommentTime;
    this.SenderUserAttachment = SenderUserAttachment;
    this.SenderUserImage = SenderUserImage;
    this.UserCommentOptionsSender = UserCommentOptionsSender;
    this.commentSenderTextConstraint = commentSenderTextConstraint;
    this.constraintLayout5 = constraintLayout5;
    this.richLinkView = richLinkView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the root then has no layout params built
    // from a parent, and the caller is responsible for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the layout's root is what comes back; the parent,
    // if any, supplies layout params for that root.
    View root = inflater.inflate(R.layout.comment_single_row, parent, false);
    // With attachToParent true, parent must not be null because addView is called on it;
    // attachment happens before bind, so a missing child still throws after the row is in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentSingleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run top to bottom with id updated before each one, so the exception names the first
      // absent view in this sequence; for example, if SenderCommentTime and richLinkView were both
      // missing, id would still hold R.id.SenderCommentTime at the break.
      id = R.id.CommentSenderName;
      TextView CommentSenderName = rootView.findViewById(id);
      if (CommentSenderName == null) {
        break missingId;
      }

      id = R.id.CommentSenderText;
      HtmlTextView CommentSenderText = rootView.findViewById(id);
      if (CommentSenderText == null) {
        break missingId;
      }

      id = R.id.CommentSenderTextView;
      TextView CommentSenderTextView = rootView.findViewById(id);
      if (CommentSenderTextView == null) {
        break missingId;
      }

      id = R.id.SenderCommentTime;
      TextView SenderCommentTime = rootView.findViewById(id);
      if (SenderCommentTime == null) {
        break missingId;
      }

      id = R.id.SenderUserAttachment;
      CustomViewForAttachmentsCommentAndChat SenderUserAttachment = rootView.findViewById(id);
      if (SenderUserAttachment == null) {
        break missingId;
      }

      id = R.id.SenderUserImage;
      CircularImageView SenderUserImage = rootView.findViewById(id);
      if (SenderUserImage == null) {
        break missingId;
      }

      id = R.id.UserCommentOptionsSender;
      ImageButton UserCommentOptionsSender = rootView.findViewById(id);
      if (UserCommentOptionsSender == null) {
        break missingId;
      }

      id = R.id.commentSenderTextConstraint;
      ConstraintLayout commentSenderTextConstraint = rootView.findViewById(id);
      if (commentSenderTextConstraint == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.richLinkView;
      RichLinkViewTwitter richLinkView = rootView.findViewById(id);
      if (richLinkView == null) {
        break missingId;
      }

      // Casting the root is the last step, so a layout whose root is not a ConstraintLayout passes
      // all the lookups and then fails here with ClassCastException.
      return new CommentSingleRowBinding((ConstraintLayout) rootView, CommentSenderName,
          CommentSenderText, CommentSenderTextView, SenderCommentTime, SenderUserAttachment,
          SenderUserImage, UserCommentOptionsSender, commentSenderTextConstraint,
          constraintLayout5, richLinkView);
    }
    // getResourceName yields a name of the form package:id/entry, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
