/*
 * Holds typed references to the seventeen child views of the comment_header layout. The inflate
 * overloads create the layout and pass its root to bind. bind finds each child by id in a fixed
 * order and either returns a fully populated instance or throws with the resource name of the
 * first id it could not find. The private constructor is reached only from bind, so no instance
 * exists with a missing view. Setting up the list and slider views, such as adapters, is left to
 * the caller.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;
import com.smarteist.autoimageslider.SliderView;

public final class CommentHeaderBinding implements ViewBinding {
  /**
   * Root of the header: the object bind received, cast to ConstraintLayout, and the value getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned once, from a lookup that bind checked against null before
   * calling the constructor.
   */
  @NonNull
  public final ImageView DeleteThread;

  @NonNull
  public final TextView ThreadCommentText;

  @NonNull
  public final TextView ThreadCommentsCounter;

  @NonNull
  public final ImageView ThreadDocumentBtn;

  @NonNull
  public final Button bellIconThreadDetailThread;

  @NonNull
  public final ImageView commentSection;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintThreadGrpInfo;

  @NonNull
  public final RecyclerView documentListThreadDetail;

  @NonNull
  public final ImageButton editORDeleteThreadDetailThread;

  @NonNull
  public final TextView folderDetailThread;

  @NonNull
  public final TextView threadGroupDescription;

  @NonNull
  public final ImageView threadGroupEmail;

  @NonNull
  public final SliderView threadGroupImage;

  @NonNull
  public final TextView threadTitleDetail;

  @NonNull
  public final CircularImageView userThreadImageDetail;

  @NonNull
  public final TextView userThreadNameDetail;

  /**
   * Private, so instances come only from bind once all seventeen lookups have succeeded; the
   * references are stored without copying.
   */
  private CommentHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView DeleteThread,
      @NonNull TextView ThreadCommentText, @NonNull TextView ThreadCommentsCounter,
      @NonNull ImageView ThreadDocumentBtn, @NonNull Button bellIconThreadDetailThread,
      @NonNull ImageView commentSection, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintThreadGrpInfo,
      @NonNull RecyclerView documentListThreadDetail,
      @NonNull ImageButton editORDeleteThreadDetailThread, @NonNull TextView folderDetailThread,
      @NonNull TextView threadGroupDescription, @NonNull ImageView threadGroupEmail,
      @NonNull SliderView threadGroupImage, @NonNull TextView threadTitleDetail,
      @NonNull CircularImageView userThreadImageDetail, @NonNull TextView userThreadNameDetail) {
    this.rootView = rootView;
    this.DeleteThread = DeleteThread;
    this.ThreadCommentText = ThreadCommentText;
    this.ThreadCommentsCounter = ThreadCommentsCounter;
    this.ThreadDocumentBtn = ThreadDocumentBtn;
    this.bellIconThreadDetailThread = bellIconThreadDetailThread;
    this.commentSection = commentSection;
    this.constraintLayout6 = constraintLayout6;
    this.constraintThreadGrpInfo = constraintThreadGrpInfo;
    this.documentListThreadDetail = documentListThreadDetail;
    this.editORDeleteThreadDetailThread = editORDeleteThreadDetailThread;
    this.folderDetailThread = folderDetailThread;
    this.threadGroupDescription = threadGroupDescription;
    this.threadGroupEmail = threadGroupEmail;
    this.threadGroupImage = threadGroupImage;
    this.threadTitleDetail = threadTitleDetail;
    this.userThreadImageDetail = userThreadImageDetail;
    this.userThreadNameDetail = userThreadNameDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; without a parent, the inflater builds no
    // parent-specific layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the header's root itself; the
    // parent is passed only so that layout params can be built for that root.
    View root = inflater.inflate(R.layout.comment_header, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it; the
    // header is attached before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so when the block is left early it
      // holds the id of the first missing view in this order, which is the id the exception
      // reports even if later views are also absent.
      id = R.id.DeleteThread;
      ImageView DeleteThread = rootView.findViewById(id);
      if (DeleteThread == null) {
        break missingId;
      }

      id = R.id.ThreadCommentText;
      TextView ThreadCommentText = rootView.findViewById(id);
      if (ThreadCommentText == null) {
        break missingId;
      }

      id = R.id.ThreadCommentsCounter;
      TextView ThreadCommentsCounter = rootView.findViewById(id);
      if (ThreadCommentsCounter == null) {
        break missingId;
      }

      id = R.id.ThreadDocumentBtn;
      ImageView ThreadDocumentBtn = rootView.findViewById(id);
      if (ThreadDocumentBtn == null) {
        break missingId;
      }

      id = R.id.bellIconThreadDetailThread;
      Button bellIconThreadDetailThread = rootView.findViewById(id);
      if (bellIconThreadDetailThread == null) {
        break missingId;
      }

      id = R.id.commentSection;
      ImageView commentSection = rootView.findViewById(id);
      if (commentSection == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      // This is the one lookup whose id is spelled differently from its field: the resource is
      // constraint_thread_grp_info and the field is constraintThreadGrpInfo, so renaming either
      // side must keep this pairing in step.
      id = R.id.constraint_thread_grp_info;
      ConstraintLayout constraintThreadGrpInfo = rootView.findViewById(id);
      if (constraintThreadGrpInfo == null) {
        break missingId;
      }

      // Only the RecyclerView reference is captured here; no adapter or layout manager is set in
      // this class, so the caller must provide them.
      id = R.id.documentListThreadDetail;
      RecyclerView documentListThreadDetail = rootView.findViewById(id);
      if (documentListThreadDetail == null) {
        break missingId;
      }

      id = R.id.editORDeleteThreadDetailThread;
      ImageButton editORDeleteThreadDetailThread = rootView.findViewById(id);
      if (editORDeleteThreadDetailThread == null) {
        break missingId;
      }

      id = R.id.folderDetailThread;
      TextView folderDetailThread = rootView.findViewById(id);
      if (folderDetailThread == null) {
        break missingId;
      }

      id = R.id.threadGroupDescription;
      TextView threadGroupDescription = rootView.findViewById(id);
      if (threadGroupDescription == null) {
        break missingId;
      }

      id = R.id.threadGroupEmail;
      ImageView threadGroupEmail = rootView.findViewById(id);
      if (threadGroupEmail == null) {
        break missingId;
      }

      // As with the list above, the slider is only located; nothing is configured on it in this
      // class.
      id = R.id.threadGroupImage;
      SliderView threadGroupImage = rootView.findViewById(id);
      if (threadGroupImage == null) {
        break missingId;
      }

      id = R.id.threadTitleDetail;
      TextView threadTitleDetail = rootView.findViewById(id);
      if (threadTitleDetail == null) {
        break missingId;
      }

      id = R.id.userThreadImageDetail;
      CircularImageView userThreadImageDetail = rootView.findViewById(id);
      if (userThreadImageDetail == null) {
        break missingId;
      }

      id = R.id.userThreadNameDetail;
      TextView userThreadNameDetail = rootView.findViewById(id);
      if (userThreadNameDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child has been found, so a root of
      // another type fails here with ClassCastException rather than with the missing-view message.
      return new CommentHeaderBinding((ConstraintLayout) rootView, DeleteThread, ThreadCommentText,
          ThreadCommentsCounter, ThreadDocumentBtn, bellIconThreadDetailThread, commentSection,
          constraintLayout6, constraintThreadGrpInfo, documentListThreadDetail,
          editORDeleteThreadDetailThread, folderDetailThread, threadGroupDescription,
          threadGroupEmail, threadGroupImage, threadTitleDetail, userThreadImageDetail,
          userThreadNameDetail);
    }
    // Converts the failing id into its package:id/entry name so that the NullPointerException
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
