/*
 * Binds the views of one thread_notification_row layout. inflate creates the tree and hands its
 * root to bind, which takes the root as the thread field and looks up the remaining four views by
 * ID. It either builds the instance or throws for the first missing ID.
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

/**
 * The <code>ThreadNotificationRowBinding</code> has all the attributes defined in <code>thread_notification_row.xml</code>
 *         binding class file
 */
public final class ThreadNotificationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; it is never looked up by ID.
   */
  @NonNull
  public final ConstraintLayout thread;

  @NonNull
  public final HtmlTextView threadDescription;

  @NonNull
  public final CircularImageView threadGroupImage;

  @NonNull
  public final HtmlTextView threadTitle;

  @NonNull
  public final TextView threadTotalNotificationCount;

  private ThreadNotificationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout thread, @NonNull HtmlTextView threadDescription,
      @NonNull CircularImageView threadGroupImage, @NonNull HtmlTextView threadTitle,
      @NonNull TextView threadTotalNotificationCount) {
    this.rootView = rootView;
    this.thread = thread;
    this.threadDescription = threadDescription;
    this.threadGroupImage = threadGroupImage;
    this.threadTitle = threadTitle;
    this.threadTotalNotificationCount = threadTotalNotificationCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadNotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.thread_notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadNotificationRowBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here while id is still unassigned, never reaching the missing-view
      // message.
      ConstraintLayout thread = (ConstraintLayout) rootView;

      // From here id is set before each lookup; for example, a missing threadTitle leaves id at
      // R.id.threadTitle, and threadTotalNotificationCount is never looked up.
      id = R.id.threadDescription;
      HtmlTextView threadDescription = rootView.findViewById(id);
      if (threadDescription == null) {
        break missingId;
      }

      id = R.id.threadGroupImage;
      CircularImageView threadGroupImage = rootView.findViewById(id);
      if (threadGroupImage == null) {
        break missingId;
      }

      id = R.id.threadTitle;
      HtmlTextView threadTitle = rootView.findViewById(id);
      if (threadTitle == null) {
        break missingId;
      }

      id = R.id.threadTotalNotificationCount;
      TextView threadTotalNotificationCount = rootView.findViewById(id);
      if (threadTotalNotificationCount == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as thread, so both fields refer to the same view.
      return new ThreadNotificationRowBinding((ConstraintLayout) rootView, thread, threadDescription,
          threadGroupImage, threadTitle, threadTotalNotificationCount);
    }
    // Turns the integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
