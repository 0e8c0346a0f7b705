/*
 * Binds the views of the maindashboard_siglerow_item layout, whose root is a FrameLayout, to typed
 * final fields so callers need no lookups of their own. Both inflate overloads build the view tree
 * and hand it to bind, and bind also accepts a tree inflated elsewhere. bind searches the tree for
 * 26 required ids in a fixed order, and the first one it cannot find ends the search with a
 * NullPointerException naming that id. Only when all are found does the private constructor store
 * them, so a returned binding holds no null field and never changes which views it points to.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;
import com.talrivo.onlinedoc.rest.CreateView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class MaindashboardSiglerowItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind passes the same root object here and to
   * maindashboardSingleRowItem, so both refer to one FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText CommentField;

  @NonNull
  public final CircularImageView CommentPersonImage;

  @NonNull
  public final TextView ThreadCommentText;

  @NonNull
  public final TextView ThreadCommentsCounter;

  @NonNull
  public final ImageView ThreadDocumentBtn;

  @NonNull
  public final TextView ThreadDocumentCount;

  @NonNull
  public final Button bellIconThread;

  @NonNull
  public final FloatingActionButton chatAttachmentBtn;

  @NonNull
  public final AppCompatImageView chatSendBtn;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView dateOfCreatedThread;

  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final ImageButton editORDeleteThread;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout maindashboardSingleRowItem;

  @NonNull
  public final TextView maindashboardSingleRowItemFolderName;

  @NonNull
  public final TextView maindashboardSingleRowItemGroupName;

  @NonNull
  public final HtmlTextView maindashboardSingleRowItemThreadpara;

  @NonNull
  public final TextView maindashboardSingleRowItemThreadparaView;

  @NonNull
  public final HtmlTextView maindashboardSingleRowItemThreadtitle;

  /**
   * Typed as the app's CreateView; the cast to that type happens at the assignment in bind, so a
   * view of another class under R.id.pager22 fails there with ClassCastException rather than with
   * the missing-view message.
   */
  @NonNull
  public final CreateView pager22;

  @NonNull
  public final TextView priorityNote;

  @NonNull
  public final ImageButton shareThreadIcon;

  @NonNull
  public final Button showOrLessComments;

  @NonNull
  public final ConstraintLayout threadContainer;

  @NonNull
  public final ConstraintLayout threadDescriptionLayout;

  @NonNull
  public final CircularImageView userThreadImage;

  @NonNull
  public final TextView userThreadName;

  /**
   * Private, so bind is the only way to get an instance. The argument order in bind's return must
   * match this parameter list, because many neighbours share a type (nine are TextView), and a
   * swapped pair of same-typed arguments would still type-check but point fields at the wrong
   * views.
   */
  private MaindashboardSiglerowItemBinding(@NonNull FrameLayout rootView,
      @NonNull EditText CommentField, @NonNull CircularImageView CommentPersonImage,
      @NonNull TextView ThreadCommentText, @NonNull TextView ThreadCommentsCounter,
      @NonNull ImageView ThreadDocumentBtn, @NonNull TextView ThreadDocumentCount,
      @NonNull Button bellIconThread, @NonNull FloatingActionButton chatAttachmentBtn,
      @NonNull AppCompatImageView chatSendBtn, @NonNull RecyclerView commentList,
      @NonNull TextView dateOfCreatedThread, @NonNull RecyclerView documentList,
      @NonNull ImageButton editORDeleteThread, @NonNull FrameLayout maindashboardSingleRowItem,
      @NonNull TextView maindashboardSingleRowItemFolderName,
      @NonNull TextView maindashboardSingleRowItemGroupName,
      @NonNull HtmlTextView maindashboardSingleRowItemThreadpara,
      @NonNull TextView maindashboardSingleRowItemThreadparaView,
      @NonNull HtmlTextView maindashboardSingleRowItemThreadtitle, @NonNull CreateView pager22,
      @NonNull TextView priorityNote, @NonNull ImageButton shareThreadIcon,
      @NonNull Button showOrLessComments, @NonNull ConstraintLayout threadContainer,
      @NonNull ConstraintLayout threadDescriptionLayout,
      @NonNull CircularImageView userThreadImage, @NonNull TextView userThreadName) {
    this.rootView = rootView;
    this.CommentField = CommentField;
    this.CommentPersonImage = CommentPersonImage;
    this.ThreadCommentText = ThreadCommentText;
    this.ThreadCommentsCounter = ThreadCommentsCounter;
    this.ThreadDocumentBtn = ThreadDocumentBtn;
    this.ThreadDocumentCount = ThreadDocumentCount;
    this.bellIconThread = bellIconThread;
    this.chatAttachmentBtn = chatAttachmentBtn;
    this.chatSendBtn = chatSendBtn;
    this.commentList = commentList;
    this.dateOfCreatedThread = dateOfCreatedThread;
    this.documentList = documentList;
    this.editORDeleteThread = editORDeleteThread;
    this.maindashboardSingleRowItem = maindashboardSingleRowItem;
    this.maindashboardSingleRowItemFolderName = maindashboardSingleRowItemFolderName;
    this.maindashboardSingleRowItemGroupName = maindashboardSingleRowItemGroupName;
    this.maindashboardSingleRowItemThreadpara = maindashboardSingleRowItemThreadpara;
    this.maindashboardSingleRowItemThreadparaView = maindashboardSingleRowItemThreadparaView;
    this.maindashboardSingleRowItemThreadtitle = maindashboardSingleRowItemThreadtitle;
    this.pager22 = pager22;
    this.priorityNote = priorityNote;
    this.shareThreadIcon = shareThreadIcon;
    this.showOrLessComments = showOrLessComments;
    this.threadContainer = threadContainer;
    this.threadDescriptionLayout = threadDescriptionLayout;
    this.userThreadImage = userThreadImage;
    this.userThreadName = userThreadName;
  }

  /**
   * Returns the same FrameLayout object that bind received, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is left
   * detached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static MaindashboardSiglerowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaindashboardSiglerowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: passing false makes inflate return the
    // layout's own root rather than parent, while a non-null parent still supplies that root's
    // LayoutParams, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.maindashboard_siglerow_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; inflate(inflater, null, true) throws a NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout and whose subtree holds every required id.
   * The root is cast only after the first 13 lookups, so a root of another type with those views
   * present fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static MaindashboardSiglerowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run top to bottom, so only the first missing id is reported: if CommentField and
    // userThreadName are both absent, the message names CommentField and the rest are never
    // searched.
    missingId: {
      // id is set before each lookup so that at every break it holds the id that just failed,
      // which the code after the block needs to build its message.
      id = R.id.CommentField;
      // findViewById tests rootView itself and then its descendants and returns the first match,
      // so if the layout repeats an id this field gets the first view found with it.
      EditText CommentField = rootView.findViewById(id);
      if (CommentField == null) {
        break missingId;
      }

      id = R.id.CommentPersonImage;
      CircularImageView CommentPersonImage = rootView.findViewById(id);
      if (CommentPersonImage == null) {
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

      id = R.id.ThreadDocumentCount;
      TextView ThreadDocumentCount = rootView.findViewById(id);
      if (ThreadDocumentCount == null) {
        break missingId;
      }

      id = R.id.bellIconThread;
      Button bellIconThread = rootView.findViewById(id);
      if (bellIconThread == null) {
        break missingId;
      }

      // The layout id is chat_attachment_btn while the field is chatAttachmentBtn; the R constant
      // keeps the layout's exact spelling and must follow any rename of the id.
      id = R.id.chat_attachment_btn;
      FloatingActionButton chatAttachmentBtn = rootView.findViewById(id);
      if (chatAttachmentBtn == null) {
        break missingId;
      }

      id = R.id.chatSendBtn;
      AppCompatImageView chatSendBtn = rootView.findViewById(id);
      if (chatSendBtn == null) {
        break missingId;
      }

      // comment_List maps to commentList in the same way, underscore dropped and case adjusted.
      id = R.id.comment_List;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.dateOfCreatedThread;
      TextView dateOfCreatedThread = rootView.findViewById(id);
      if (dateOfCreatedThread == null) {
        break missingId;
      }

      id = R.id.documentList;
      RecyclerView documentList = rootView.findViewById(id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.editORDeleteThread;
      ImageButton editORDeleteThread = rootView.findViewById(id);
      if (editORDeleteThread == null) {
        break missingId;
      }

      // No lookup and no change to id here; this cast is where a root that is not a FrameLayout
      // throws ClassCastException.
      FrameLayout maindashboardSingleRowItem = (FrameLayout) rootView;

      // The maindashboard_single_row_item_* ids keep their prefix in camel case, for example
      // maindashboard_single_row_item_folderName becomes maindashboardSingleRowItemFolderName.
      id = R.id.maindashboard_single_row_item_folderName;
      TextView maindashboardSingleRowItemFolderName = rootView.findViewById(id);
      if (maindashboardSingleRowItemFolderName == null) {
        break missingId;
      }

      id = R.id.maindashboard_single_row_item_groupName;
      TextView maindashboardSingleRowItemGroupName = rootView.findViewById(id);
      if (maindashboardSingleRowItemGroupName == null) {
        break missingId;
      }

      id = R.id.maindashboard_single_row_item_threadpara;
      HtmlTextView maindashboardSingleRowItemThreadpara = rootView.findViewById(id);
      if (maindashboardSingleRowItemThreadpara == null) {
        break missingId;
      }

      id = R.id.maindashboard_single_row_item_threadpara_view;
      TextView maindashboardSingleRowItemThreadparaView = rootView.findViewById(id);
      if (maindashboardSingleRowItemThreadparaView == null) {
        break missingId;
      }

      id = R.id.maindashboard_single_row_item_threadtitle;
      HtmlTextView maindashboardSingleRowItemThreadtitle = rootView.findViewById(id);
      if (maindashboardSingleRowItemThreadtitle == null) {
        break missingId;
      }

      id = R.id.pager22;
      CreateView pager22 = rootView.findViewById(id);
      if (pager22 == null) {
        break missingId;
      }

      id = R.id.priorityNote;
      TextView priorityNote = rootView.findViewById(id);
      if (priorityNote == null) {
        break missingId;
      }

      id = R.id.shareThreadIcon;
      ImageButton shareThreadIcon = rootView.findViewById(id);
      if (shareThreadIcon == null) {
        break missingId;
      }

      id = R.id.showOrLessComments;
      Button showOrLessComments = rootView.findViewById(id);
      if (showOrLessComments == null) {
        break missingId;
      }

      id = R.id.threadContainer;
      ConstraintLayout threadContainer = rootView.findViewById(id);
      if (threadContainer == null) {
        break missingId;
      }

      id = R.id.threadDescriptionLayout;
      ConstraintLayout threadDescriptionLayout = rootView.findViewById(id);
      if (threadDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.userThreadImage;
      CircularImageView userThreadImage = rootView.findViewById(id);
      if (userThreadImage == null) {
        break missingId;
      }

      id = R.id.userThreadName;
      TextView userThreadName = rootView.findViewById(id);
      if (userThreadName == null) {
        break missingId;
      }

      // Every local is non-null once control reaches here; the root goes in twice, as rootView and
      // as maindashboardSingleRowItem, giving 28 constructor arguments.
      return new MaindashboardSiglerowItemBinding((FrameLayout) rootView, CommentField,
          CommentPersonImage, ThreadCommentText, ThreadCommentsCounter, ThreadDocumentBtn,
          ThreadDocumentCount, bellIconThread, chatAttachmentBtn, chatSendBtn, commentList,
          dateOfCreatedThread, documentList, editORDeleteThread, maindashboardSingleRowItem,
          maindashboardSingleRowItemFolderName, maindashboardSingleRowItemGroupName,
          maindashboardSingleRowItemThreadpara, maindashboardSingleRowItemThreadparaView,
          maindashboardSingleRowItemThreadtitle, pager22, priorityNote, shareThreadIcon,
          showOrLessComments, threadContainer, threadDescriptionLayout, userThreadImage,
          userThreadName);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.talrivo.onlinedoc:id/CommentField" when CommentField is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the block otherwise ends in a return; no partial binding
    // is created or kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
