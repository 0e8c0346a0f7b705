/*
 * Gives typed access to the comment_section layout. Its root doubles as the commentSectionLayout
 * view, and five children are looked up by id. bind casts the root first, then finds the children
 * in order; it returns an instance only when every child is present, and otherwise throws with the
 * name of the first missing id. The inflate overloads only create the view tree and delegate to
 * bind.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class CommentSectionBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot; it is the same object stored in commentSectionLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind fills this with the root itself, so commentSectionLayout and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout commentSectionLayout;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final TextView maindashboardSingleRowItemCmntername;

  @NonNull
  public final HtmlTextView maindashboardSingleRowItemMaincmnt;

  @NonNull
  public final TextView maindashboardSingleRowItemMaincmntView;

  @NonNull
  public final TextView maindashboardSingleRowItemTimecmnt2;

  @NonNull
  public final CircularImageView maindashboardSingleRowItemUserprofileimg;

  /**
   * Private, so only bind creates instances, and only after each child lookup has returned
   * non-null.
   */
  private CommentSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentSectionLayout, @NonNull ConstraintLayout layoutOne,
      @NonNull TextView maindashboardSingleRowItemCmntername,
      @NonNull HtmlTextView maindashboardSingleRowItemMaincmnt,
      @NonNull TextView maindashboardSingleRowItemMaincmntView,
      @NonNull TextView maindashboardSingleRowItemTimecmnt2,
      @NonNull CircularImageView maindashboardSingleRowItemUserprofileimg) {
    this.rootView = rootView;
    this.commentSectionLayout = commentSectionLayout;
    this.layoutOne = layoutOne;
    this.maindashboardSingleRowItemCmntername = maindashboardSingleRowItemCmntername;
    this.maindashboardSingleRowItemMaincmnt = maindashboardSingleRowItemMaincmnt;
    this.maindashboardSingleRowItemMaincmntView = maindashboardSingleRowItemMaincmntView;
    this.maindashboardSingleRowItemTimecmnt2 = maindashboardSingleRowItemTimecmnt2;
    this.maindashboardSingleRowItemUserprofileimg = maindashboardSingleRowItemUserprofileimg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout params from a parent, and attaching it is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root; the optional parent
    // only informs the root's layout params.
    View root = inflater.inflate(R.layout.comment_section, parent, false);
    // When this is true, a null parent fails at addView; the root is added before bind, so a
    // failed lookup leaves it already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root itself is cast instead of being found by id, so a root that isn't a
      // ConstraintLayout throws ClassCastException before any child is checked; no break can
      // happen before id is first assigned below.
      ConstraintLayout commentSectionLayout = (ConstraintLayout) rootView;

      // The children are checked in this order, and id is set before each check; for example, if
      // both the commenter name and the time view were missing, the message would name
      // maindashboard_single_row_item_cmntername.
      id = R.id.layoutOne;
      ConstraintLayout layoutOne = rootView.findViewById(id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.maindashboard_single_row_item_cmntername;
      TextView maindashboardSingleRowItemCmntername = rootView.findViewById(id);
      if (maindashboardSingleRowItemCmntername == null) {
        break missingId;
      }

      id = R.id.maindashboard_single_row_item_maincmnt;
      HtmlTextView maindashboardSingleRowItemMaincmnt = rootView.findViewById(id);
      if (maindashboardSingleRowItemMaincmnt == null) {
        break missingId;
      }

      id = R.id.maindashboard_single_row_item_maincmnt_view;
      TextView maindashboardSingleRowItemMaincmntView = rootView.findViewById(id);
      if (maindashboardSingleRowItemMaincmntView == null) {
        break missingId;
      }

      id = R.id.maindashboard_single_row_item_timecmnt2;
      TextView maindashboardSingleRowItemTimecmnt2 = rootView.findViewById(id);
      if (maindashboardSingleRowItemTimecmnt2 == null) {
        break missingId;
      }

      id = R.id.maindashboard_single_row_item_userprofileimg;
      CircularImageView maindashboardSingleRowItemUserprofileimg = rootView.findViewById(id);
      if (maindashboardSingleRowItemUserprofileimg == null) {
        break missingId;
      }

      return new CommentSectionBinding((ConstraintLayout) rootView, commentSectionLayout,
          layoutOne, maindashboardSingleRowItemCmntername, maindashboardSingleRowItemMaincmnt,
          maindashboardSingleRowItemMaincmntView, maindashboardSingleRowItemTimecmnt2,
          maindashboardSingleRowItemUserprofileimg);
    }
    // Maps the failing id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
