/*
 * Binds the views of one thread_history_row layout. inflate creates the tree and passes its root
 * to bind, which finds each child by ID, throws for the first missing one, and builds the instance
 * through the private constructor.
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
 *
 * The <code>ThreadHistoryRowBinding</code> has all the attributes defined in <code>thread_history_row.xml</code> binding class file
 */
public final class ThreadHistoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView UserGroupsName;

  @NonNull
  public final TextView UserThreadCategoryName;

  @NonNull
  public final HtmlTextView UserThreadName;

  /**
   * The row root itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout threadConstraintLayout;

  @NonNull
  public final CircularImageView threadHistoryRowImg;

  /**
   * Private; reached only from bind once every lookup has succeeded.
   */
  private ThreadHistoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView UserGroupsName, @NonNull TextView UserThreadCategoryName,
      @NonNull HtmlTextView UserThreadName,
      @NonNull ConstraintLayout threadConstraintLayout,
      @NonNull CircularImageView threadHistoryRowImg) {
    this.rootView = rootView;
    this.UserGroupsName = UserGroupsName;
    this.UserThreadCategoryName = UserThreadCategoryName;
    this.UserThreadName = UserThreadName;
    this.threadConstraintLayout = threadConstraintLayout;
    this.threadHistoryRowImg = threadHistoryRowImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreadHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only provides layout parameters; attaching through
    // addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.thread_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreadHistoryRowBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its ID.
    int id;
    // The failing ID is taken from id when a break leaves this block; for example, a missing
    // UserThreadName stops before the root cast and the thread_history_row_img lookup.
    missingId: {
      id = R.id.UserGroupsName;
      TextView UserGroupsName = rootView.findViewById(id);
      if (UserGroupsName == null) {
        break missingId;
      }

      id = R.id.UserThreadCategoryName;
      TextView UserThreadCategoryName = rootView.findViewById(id);
      if (UserThreadCategoryName == null) {
        break missingId;
      }

      id = R.id.UserThreadName;
      HtmlTextView UserThreadName = rootView.findViewById(id);
      if (UserThreadName == null) {
        break missingId;
      }

      // No lookup: the root itself is cast, so id still holds the UserThreadName value here, and a
      // root of another type throws ClassCastException at this step.
      ConstraintLayout threadConstraintLayout = (ConstraintLayout) rootView;

      // The resource name is thread_history_row_img while the field is threadHistoryRowImg, so
      // search the layout by the resource name.
      id = R.id.thread_history_row_img;
      CircularImageView threadHistoryRowImg = rootView.findViewById(id);
      if (threadHistoryRowImg == null) {
        break missingId;
      }

      return new ThreadHistoryRowBinding((ConstraintLayout) rootView, UserGroupsName,
          UserThreadCategoryName, UserThreadName, threadConstraintLayout, threadHistoryRowImg);
    }
    // Resolves the integer ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
