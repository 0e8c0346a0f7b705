/*
 * Wraps the share_data_popup layout: a title TextView and three Buttons under a ConstraintLayout
 * root. The inflate overloads build the view tree and pass its root to bind. bind finds each view
 * by id and returns a binding holding them in final fields, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class ShareDataPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelShareOption;

  @NonNull
  public final TextView sharePopUpTitle;

  @NonNull
  public final Button shareWithMessage;

  @NonNull
  public final Button shareWithNewThread;

  /**
   * Private, so instances come only from bind, once all four lookups have succeeded.
   */
  private ShareDataPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelShareOption, @NonNull TextView sharePopUpTitle,
      @NonNull Button shareWithMessage, @NonNull Button shareWithNewThread) {
    this.rootView = rootView;
    this.cancelShareOption = cancelShareOption;
    this.sharePopUpTitle = sharePopUpTitle;
    this.shareWithMessage = shareWithMessage;
    this.shareWithNewThread = shareWithNewThread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDataPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDataPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately because, with
    // attaching on, the inflater would return the parent rather than the popup's root.
    View root = inflater.inflate(R.layout.share_data_popup, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDataPopupBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // The order fixes which id is reported. For example, if shareWithMessage is missing, the
      // first two lookups pass, id is R.id.shareWithMessage at the break, and shareWithNewThread
      // is not looked up.
      id = R.id.cancelShareOption;
      Button cancelShareOption = rootView.findViewById(id);
      if (cancelShareOption == null) {
        break missingId;
      }

      id = R.id.sharePopUpTitle;
      TextView sharePopUpTitle = rootView.findViewById(id);
      if (sharePopUpTitle == null) {
        break missingId;
      }

      id = R.id.shareWithMessage;
      Button shareWithMessage = rootView.findViewById(id);
      if (shareWithMessage == null) {
        break missingId;
      }

      id = R.id.shareWithNewThread;
      Button shareWithNewThread = rootView.findViewById(id);
      if (shareWithNewThread == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ShareDataPopupBinding((ConstraintLayout) rootView, cancelShareOption,
          sharePopUpTitle, shareWithMessage, shareWithNewThread);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
