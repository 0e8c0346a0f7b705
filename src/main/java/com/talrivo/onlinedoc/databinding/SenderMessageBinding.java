/*
 * Wraps the sender_message layout. Either inflate overload builds the view tree and hands its root
 * to bind, which finds twelve child views by id and holds them, with the root, in final fields.
 * The lookups are typed as HtmlTextView, CircularImageView and
 * CustomViewForAttachmentsCommentAndChat as well as plain platform views. findViewById casts its
 * result to the assigned type, so the layout must use those classes at those ids or the assignment
 * fails with a ClassCastException. bind either returns a binding with every view found or throws a
 * NullPointerException naming the first absent id, and it casts the root to ConstraintLayout.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.homeDashboard.message.CustomViewForAttachmentsCommentAndChat;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class SenderMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintText;

  @NonNull
  public final ImageView imageUrl;

  /**
   * Holds the view at R.id.multiAttachmentViewForChatSender; bind only accepts a layout that
   * places the app's own attachment view class at this id.
   */
  @NonNull
  public final CustomViewForAttachmentsCommentAndChat multiAttachmentViewForChatSender;

  /**
   * Holds the view found under R.id.sender_image.
   */
  @NonNull
  public final CircularImageView senderImage;

  /**
   * Holds the view found under R.id.sender_message_date_time.
   */
  @NonNull
  public final TextView senderMessageDateTime;

  /**
   * This view and senderMessageTxt come from two separate ids, sender_message_textView and
   * sender_message_txt; only the second is typed as an HtmlTextView.
   */
  @NonNull
  public final TextView senderMessageTextView;

  @NonNull
  public final HtmlTextView senderMessageTxt;

  @NonNull
  public final ConstraintLayout textViewConstraint;

  /**
   * Holds the view at R.id.urlConstratintLayout; urlDescription, urlSiteName and urlTitle are
   * separate TextViews found by their own ids.
   */
  @NonNull
  public final ConstraintLayout urlConstratintLayout;

  @NonNull
  public final TextView urlDescription;

  @NonNull
  public final TextView urlSiteName;

  @NonNull
  public final TextView urlTitle;

  /**
   * Private, so bind is the only way to get an instance, and only after all twelve lookups have
   * returned non-null views.
   */
  private SenderMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintText, @NonNull ImageView imageUrl,
      @NonNull CustomViewForAttachmentsCommentAndChat multiAttachmentViewForChatSender,
      @NonNull CircularImageView senderImage, @NonNull TextView senderMessageDateTime,
      @NonNull TextView senderMessageTextView, @NonNull HtmlTextView senderMessageTxt,
      @NonNull ConstraintLayout textViewConstraint,
      @NonNull ConstraintLayout urlConstratintLayout, @NonNull TextView urlDescription,
      @NonNull TextView urlSiteName, @NonNull TextView urlTitle) {
    this.rootView = rootView;
    this.constraintText = constraintText;
    this.imageUrl = imageUrl;
    this.multiAttachmentViewForChatSender = multiAttachmentViewForChatSender;
    this.senderImage = senderImage;
    this.senderMessageDateTime = senderMessageDateTime;
    this.senderMessageTextView = senderMessageTextView;
    this.senderMessageTxt = senderMessageTxt;
    this.textViewConstraint = textViewConstraint;
    this.urlConstratintLayout = urlConstratintLayout;
    this.urlDescription = urlDescription;
    this.urlSiteName = urlSiteName;
    this.urlTitle = urlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SenderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is not attached here; with attaching on,
    // LayoutInflater returns the parent, whereas bind must receive the inflated root.
    View root = inflater.inflate(R.layout.sender_message, parent, false);
    // When this flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SenderMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if sender_image is
      // missing, constraintText, imageUrl and multiAttachmentViewForChatSender are found, id is
      // left at R.id.sender_image, and the eight later ids are never checked.
      id = R.id.constraintText;
      ConstraintLayout constraintText = rootView.findViewById(id);
      if (constraintText == null) {
        break missingId;
      }

      id = R.id.imageUrl;
      ImageView imageUrl = rootView.findViewById(id);
      if (imageUrl == null) {
        break missingId;
      }

      id = R.id.multiAttachmentViewForChatSender;
      CustomViewForAttachmentsCommentAndChat multiAttachmentViewForChatSender = rootView.findViewById(id);
      if (multiAttachmentViewForChatSender == null) {
        break missingId;
      }

      id = R.id.sender_image;
      CircularImageView senderImage = rootView.findViewById(id);
      if (senderImage == null) {
        break missingId;
      }

      id = R.id.sender_message_date_time;
      TextView senderMessageDateTime = rootView.findViewById(id);
      if (senderMessageDateTime == null) {
        break missingId;
      }

      id = R.id.sender_message_textView;
      TextView senderMessageTextView = rootView.findViewById(id);
      if (senderMessageTextView == null) {
        break missingId;
      }

      id = R.id.sender_message_txt;
      HtmlTextView senderMessageTxt = rootView.findViewById(id);
      if (senderMessageTxt == null) {
        break missingId;
      }

      id = R.id.textViewConstraint;
      ConstraintLayout textViewConstraint = rootView.findViewById(id);
      if (textViewConstraint == null) {
        break missingId;
      }

      id = R.id.urlConstratintLayout;
      ConstraintLayout urlConstratintLayout = rootView.findViewById(id);
      if (urlConstratintLayout == null) {
        break missingId;
      }

      id = R.id.urlDescription;
      TextView urlDescription = rootView.findViewById(id);
      if (urlDescription == null) {
        break missingId;
      }

      id = R.id.urlSiteName;
      TextView urlSiteName = rootView.findViewById(id);
      if (urlSiteName == null) {
        break missingId;
      }

      id = R.id.urlTitle;
      TextView urlTitle = rootView.findViewById(id);
      if (urlTitle == null) {
        break missingId;
      }

      // The cast needs the root of sender_message to be a ConstraintLayout; any other root type
      // throws a ClassCastException here, even though every child was found.
      return new SenderMessageBinding((ConstraintLayout) rootView, constraintText, imageUrl,
          multiAttachmentViewForChatSender, senderImage, senderMessageDateTime, senderMessageTextView,
          senderMessageTxt, textViewConstraint, urlConstratintLayout, urlDescription, urlSiteName,
          urlTitle);
    }
    // Converts the id left over from the failed lookup into its full resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
