/*
 * Holds typed references to every view this class needs from the thread_belong_to_group_fragment
 * layout, so callers reach them through fields instead of repeated lookups. Callers either use
 * inflate, which inflates the layout and hands its root to bind, or call bind on a root inflated
 * elsewhere. bind looks each view up by ID beneath the root. It stops at the first one absent with
 * a NullPointerException naming that ID, and otherwise passes them all to the private constructor.
 * All fields are final and set once there, and the root must be a ConstraintLayout because bind
 * casts it.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;
import com.smarteist.autoimageslider.SliderView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Instances come only from bind, directly or through inflate, so an existing object always has
 * every field set to a view that was found.
 */
public final class ThreadBelongToGroupFragmentBinding implements ViewBinding {
  /**
   * The outer layout view; getRoot returns it, and it is the same object as selectedThread.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow their layout IDs. Camel-case IDs such as DeleteThread keep their spelling,
   * while underscore IDs such as load_more become loadMore, so search the layout by the ID shown
   * in bind, not by the field name.
   */
  @NonNull
  public final ImageView DeleteThread;

  @NonNull
  public final FloatingActionButton ThreadAttachNewFileComment;

  @NonNull
  public final TextView ThreadCommentText;

  @NonNull
  public final TextView ThreadCommentsCounter;

  @NonNull
  public final RecyclerView ThreadCommentsList;

  @NonNull
  public final ImageView ThreadDocumentBtn;

  @NonNull
  public final EditText ThreadNewComment;

  @NonNull
  public final FloatingActionButton ThreadSendComment;

  /**
   * A ConstraintLayout Barrier is a helper that positions other views, yet it is bound like any
   * other view, so removing it from the layout also makes bind fail.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Button bellIconThreadDetailThread;

  @NonNull
  public final ImageView commentSection;

  @NonNull
  public final ConstraintLayout constraintLayout4;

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
  public final ExtendedFloatingActionButton loadMore;

  @NonNull
  public final FloatingActionButton scrollBtn;

  /**
   * Refers to the root view itself rather than a child, so it is never looked up and never causes
   * the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout selectedThread;

  @NonNull
  public final View separatorFromSlider;

  @NonNull
  public final HtmlTextView threadGroupDescription;

  @NonNull
  public final TextView threadGroupDescriptionView;

  @NonNull
  public final ImageView threadGroupEmail;

  /**
   * SliderView from the autoimageslider library; like the other library views, bind only finds and
   * casts it and sets nothing on it.
   */
  @NonNull
  public final SliderView threadGroupImage;

  @NonNull
  public final ConstraintLayout threadGroupInfoConstarint;

  @NonNull
  public final NestedScrollView threadGroupInfoScroll;

  @NonNull
  public final HtmlTextView threadTitleDetail;

  @NonNull
  public final TextView timeDetailThread;

  @NonNull
  public final CircularImageView userThreadImageDetail;

  @NonNull
  public final TextView userThreadNameDetail;

  @NonNull
  public final ImageButton userThreadShare;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order here must match
   * that call exactly, because many parameters share a type and a swap would compile yet bind the
   * wrong view.
   */
  private ThreadBelongToGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView DeleteThread, @NonNull FloatingActionButton ThreadAttachNewFileComment,
      @NonNull TextView ThreadCommentText, @NonNull TextView ThreadCommentsCounter,
      @NonNull RecyclerView ThreadCommentsList, @NonNull ImageView ThreadDocumentBtn,
      @NonNull EditText ThreadNewComment, @NonNull FloatingActionButton ThreadSendComment,
      @NonNull Barrier barrier2, @NonNull Button bellIconThreadDetailThread,
      @NonNull ImageView commentSection, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintThreadGrpInfo,
      @NonNull RecyclerView documentListThreadDetail,
      @NonNull ImageButton editORDeleteThreadDetailThread, @NonNull TextView folderDetailThread,
      @NonNull ExtendedFloatingActionButton loadMore, @NonNull FloatingActionButton scrollBtn,
      @NonNull ConstraintLayout selectedThread, @NonNull View separatorFromSlider,
      @NonNull HtmlTextView threadGroupDescription,
      @NonNull TextView threadGroupDescriptionView, @NonNull ImageView threadGroupEmail,
      @NonNull SliderView threadGroupImage,
      @NonNull ConstraintLayout threadGroupInfoConstarint,
      @NonNull NestedScrollView threadGroupInfoScroll, @NonNull HtmlTextView threadTitleDetail,
      @NonNull TextView timeDetailThread, @NonNull CircularImageView userThreadImageDetail,
      @NonNull TextView userThreadNameDetail, @NonNull ImageButton userThreadShare) {
    this.rootView = rootView;
    this.DeleteThread = DeleteThread;
    this.ThreadAttachNewFileComment = ThreadAttachNewFileComment;
    this.ThreadCommentText = ThreadCommentText;
    this.ThreadCommentsCounter = ThreadCommentsCounter;
    this.ThreadCommentsList = ThreadCommentsList;
    this.ThreadDocumentBtn = ThreadDocumentBtn;
    this.ThreadNewComment = ThreadNewComment;
    this.ThreadSendComment = ThreadSendComment;
    this.barrier2 = barrier2;
    this.bellIconThreadDetailThread = bellIconThreadDetailThread;
    this.commentSection = commentSection;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout6 = constraintLayout6;
    this.constraintThreadGrpInfo = constraintThreadGrpInfo;
    this.documentListThreadDetail = documentListThreadDetail;
    this.editORDeleteThreadDetailThread = editORDeleteThreadDetailThread;
    this.folderDetailThread = folderDetailThread;
    this.loadMore = loadMore;
    this.scrollBtn = scrollBtn;
    this.selectedThread = selectedThread;
    this.separatorFromSlider = separatorFromSlider;
    this.threadGroupDescription = threadGroupDescription;
    this.threadGroupDescriptionView = threadGroupDescriptionView;
    this.threadGroupEmail = threadGroupEmail;
    this.threadGroupImage = threadGroupImage;
    this.threadGroupInfoConstarint = threadGroupInfoConstarint;
    this.threadGroupInfoScroll = threadGroupInfoScroll;
    this.threadTitleDetail = threadTitleDetail;
    this.timeDetailThread = timeDetailThread;
    this.userThreadImageDetail = userThreadImageDetail;
    this.userThreadNameDetail = userThreadNameDetail;
    this.userThreadShare = userThreadShare;
  }

  /**
   * Returns the root stored by the constructor, which is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static ThreadBelongToGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * the root is added to it with addView.
   */
  @NonNull
  public static ThreadBelongToGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.thread_belong_to_group_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Binds an already-inflated view tree. The view passed in must be the layout's root
   * ConstraintLayout, since it is cast to one, and it must contain every ID looked up below.
   */
  @NonNull
  public static ThreadBelongToGroupFragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its ID.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return and falling
    // through to the throw after it, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup rather than after, so a break always reports the current
      // view. For example, if the layout lacks threadGroupEmail, every earlier lookup has passed
      // and the message names threadGroupEmail even when later views are also missing.
      id = R.id.DeleteThread;
      ImageView DeleteThread = rootView.findViewById(id);
      if (DeleteThread == null) {
        break missingId;
      }

      id = R.id.ThreadAttachNewFileComment;
      FloatingActionButton ThreadAttachNewFileComment = rootView.findViewById(id);
      if (ThreadAttachNewFileComment == null) {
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

      id = R.id.ThreadCommentsList;
      RecyclerView ThreadCommentsList = rootView.findViewById(id);
      if (ThreadCommentsList == null) {
        break missingId;
      }

      id = R.id.ThreadDocumentBtn;
      ImageView ThreadDocumentBtn = rootView.findViewById(id);
      if (ThreadDocumentBtn == null) {
        break missingId;
      }

      id = R.id.ThreadNewComment;
      EditText ThreadNewComment = rootView.findViewById(id);
      if (ThreadNewComment == null) {
        break missingId;
      }

      id = R.id.ThreadSendComment;
      FloatingActionButton ThreadSendComment = rootView.findViewById(id);
      if (ThreadSendComment == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = rootView.findViewById(id);
      if (barrier2 == null) {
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

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraint_thread_grp_info;
      ConstraintLayout constraintThreadGrpInfo = rootView.findViewById(id);
      if (constraintThreadGrpInfo == null) {
        break missingId;
      }

      id = R.id.document_list_thread_detail;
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

      id = R.id.load_more;
      ExtendedFloatingActionButton loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.scrollBtn;
      FloatingActionButton scrollBtn = rootView.findViewById(id);
      if (scrollBtn == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so id keeps the scrollBtn value. A root that is
      // not a ConstraintLayout throws ClassCastException at this point, after the earlier views
      // were already found.
      ConstraintLayout selectedThread = (ConstraintLayout) rootView;

      id = R.id.separatorFromSlider;
      View separatorFromSlider = rootView.findViewById(id);
      if (separatorFromSlider == null) {
        break missingId;
      }

      id = R.id.threadGroupDescription;
      HtmlTextView threadGroupDescription = rootView.findViewById(id);
      if (threadGroupDescription == null) {
        break missingId;
      }

      id = R.id.threadGroupDescriptionView;
      TextView threadGroupDescriptionView = rootView.findViewById(id);
      if (threadGroupDescriptionView == null) {
        break missingId;
      }

      id = R.id.threadGroupEmail;
      ImageView threadGroupEmail = rootView.findViewById(id);
      if (threadGroupEmail == null) {
        break missingId;
      }

      id = R.id.threadGroupImage;
      SliderView threadGroupImage = rootView.findViewById(id);
      if (threadGroupImage == null) {
        break missingId;
      }

      id = R.id.threadGroupInfoConstarint;
      ConstraintLayout threadGroupInfoConstarint = rootView.findViewById(id);
      if (threadGroupInfoConstarint == null) {
        break missingId;
      }

      id = R.id.threadGroupInfoScroll;
      NestedScrollView threadGroupInfoScroll = rootView.findViewById(id);
      if (threadGroupInfoScroll == null) {
        break missingId;
      }

      id = R.id.threadTitleDetail;
      HtmlTextView threadTitleDetail = rootView.findViewById(id);
      if (threadTitleDetail == null) {
        break missingId;
      }

      id = R.id.timeDetailThread;
      TextView timeDetailThread = rootView.findViewById(id);
      if (timeDetailThread == null) {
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

      id = R.id.userThreadShare;
      ImageButton userThreadShare = rootView.findViewById(id);
      if (userThreadShare == null) {
        break missingId;
      }

      // All lookups passed; the root is cast once more for the rootView field, giving the same
      // object as selectedThread.
      return new ThreadBelongToGroupFragmentBinding((ConstraintLayout) rootView, DeleteThread,
          ThreadAttachNewFileComment, ThreadCommentText, ThreadCommentsCounter, ThreadCommentsList,
          ThreadDocumentBtn, ThreadNewComment, ThreadSendComment, barrier2,
          bellIconThreadDetailThread, commentSection, constraintLayout4, constraintLayout6,
          constraintThreadGrpInfo, documentListThreadDetail, editORDeleteThreadDetailThread,
          folderDetailThread, loadMore, scrollBtn, selectedThread, separatorFromSlider,
          threadGroupDescription, threadGroupDescriptionView, threadGroupEmail, threadGroupImage,
          threadGroupInfoConstarint, threadGroupInfoScroll, threadTitleDetail, timeDetailThread,
          userThreadImageDetail, userThreadNameDetail, userThreadShare);
    }
    // getResourceName turns the integer ID into its full resource name, of the form
    // package:id/name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
