/*
 * Holds typed references to the views of the comment_by_user_login_single_row layout, so callers
 * can reach them without doing their own lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up each of the ten child ids in a fixed order and builds an
 * instance only when all ten are found; otherwise it throws, naming the first id that is missing.
 * Instances come only from bind, through the private constructor, so every field holds a view
 * found under the same root.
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

public final class CommentByUserLoginSingleRowBinding implements ViewBinding {
  /**
   * Root of the row: the same object that bind received, cast to ConstraintLayout, and what
   * getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is set once by the constructor from a lookup that bind has
   * already checked against null, so callers can use the fields without null checks.
   */
  @NonNull
  public final CustomViewForAttachmentsCommentAndChat CurrentUserAttachment;

  @NonNull
  public final TextView CurrentUserCommentTime;

  @NonNull
  public final CircularImageView CurrentUserImage;

  @NonNull
  public final TextView CurrentUserName;

  @NonNull
  public final HtmlTextView CurrentUserText;

  @NonNull
  public final ConstraintLayout CurrentUserTextConstraint;

  @NonNull
  public final TextView CurrentUserTextView;

  @NonNull
  public final ImageButton UserCommentOptions;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final RichLinkViewTwitter richLinkView1;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance; the
   * arguments are stored exactly as given.
   */
  private CommentByUserLoginSingleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewForAttachmentsCommentAndChat CurrentUserAttachment,
      @NonNull TextView CurrentUserCommentTime, @NonNull CircularImageView CurrentUserImage,
      @NonNull TextView CurrentUserName, @NonNull HtmlTextView CurrentUserText,
      @NonNull ConstraintLayout CurrentUserTextConstraint, @NonNull TextView CurrentUserTextView,
      @NonNull ImageButton UserCommentOptions, @NonNull ConstraintLayout constraintLayout5,
      @NonNull RichLinkViewTwitter richLinkView1) {
    this.rootView = rootView;
    this.CurrentUserAttachment = CurrentUserAttachment;
    this.CurrentUserCommentTime = CurrentUserCommentTime;
    this.CurrentUserImage = CurrentUserImage;
    this.CurrentUserName = CurrentUserName;
    this.CurrentUserText = CurrentUserText;
    this.CurrentUserTextConstraint = CurrentUserTextConstraint;
    this.CurrentUserTextView = CurrentUserTextView;
    this.UserCommentOptions = UserCommentOptions;
    this.constraintLayout5 = constraintLayout5;
    this.richLinkView1 = richLinkView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentByUserLoginSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflater has no parent to build layout params for
    // the root; the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentByUserLoginSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the value returned is
    // the layout's own root rather than the parent; the parent is still passed so the root gets
    // layout params that suit it.
    View root = inflater.inflate(R.layout.comment_by_user_login_single_row, parent, false);
    // When this is true, parent must be non-null because addView is called on it; the root is
    // added before bind runs, so a missing id still throws after the row has already joined the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentByUserLoginSingleRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is set before each one, so when several views are
      // missing the exception names the first in the list; for example, with CurrentUserImage and
      // CurrentUserName both absent, the break leaves id at R.id.CurrentUserImage.
      id = R.id.CurrentUserAttachment;
      CustomViewForAttachmentsCommentAndChat CurrentUserAttachment = rootView.findViewById(id);
      if (CurrentUserAttachment == null) {
        break missingId;
      }

      id = R.id.CurrentUserCommentTime;
      TextView CurrentUserCommentTime = rootView.findViewById(id);
      if (CurrentUserCommentTime == null) {
        break missingId;
      }

      id = R.id.CurrentUserImage;
      CircularImageView CurrentUserImage = rootView.findViewById(id);
      if (CurrentUserImage == null) {
        break missingId;
      }

      id = R.id.CurrentUserName;
      TextView CurrentUserName = rootView.findViewById(id);
      if (CurrentUserName == null) {
        break missingId;
      }

      id = R.id.CurrentUserText;
      HtmlTextView CurrentUserText = rootView.findViewById(id);
      if (CurrentUserText == null) {
        break missingId;
      }

      id = R.id.CurrentUserTextConstraint;
      ConstraintLayout CurrentUserTextConstraint = rootView.findViewById(id);
      if (CurrentUserTextConstraint == null) {
        break missingId;
      }

      id = R.id.CurrentUserTextView;
      TextView CurrentUserTextView = rootView.findViewById(id);
      if (CurrentUserTextView == null) {
        break missingId;
      }

      id = R.id.UserCommentOptions;
      ImageButton UserCommentOptions = rootView.findViewById(id);
      if (UserCommentOptions == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.richLinkView1;
      RichLinkViewTwitter richLinkView1 = rootView.findViewById(id);
      if (richLinkView1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new CommentByUserLoginSingleRowBinding((ConstraintLayout) rootView,
          CurrentUserAttachment, CurrentUserCommentTime, CurrentUserImage, CurrentUserName,
          CurrentUserText, CurrentUserTextConstraint, CurrentUserTextView, UserCommentOptions,
          constraintLayout5, richLinkView1);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
