/*
 * Wraps the rename_file layout so callers get its two buttons, its file-name EditText and its
 * title TextView as typed fields instead of repeated lookups. Both inflate overloads build the
 * view tree and hand its root to bind. bind finds each child by ID and throws if any child is
 * absent. Code that already holds an inflated tree can call bind directly.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class RenameFileBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText fileName;

  @NonNull
  public final Button renameFileDone;

  @NonNull
  public final TextView title;

  private RenameFileBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull EditText fileName, @NonNull Button renameFileDone, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fileName = fileName;
    this.renameFileDone = renameFileDone;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which is
    // the view bind needs. The parent still supplies layout params, and the attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.rename_file, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameFileBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first view not found. The
    // lookup order below therefore decides which view gets reported.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fileName;
      EditText fileName = rootView.findViewById(id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.renameFileDone;
      Button renameFileDone = rootView.findViewById(id);
      if (renameFileDone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RenameFileBinding((ConstraintLayout) rootView, cancel, fileName, renameFileDone,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
