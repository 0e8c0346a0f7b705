/*
 * Gives typed access to the fragment_edit_attachments layout: a FloatingActionButton, a
 * RecyclerView and the ConstraintLayout root. The inflate overloads inflate the layout and pass
 * the root to bind, which finds the two children by ID and builds the binding. getRoot and
 * editAttachmentView then return the same object.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrivo.onlinedoc.R;

public final class FragmentEditAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton editAttachmentIcon;

  @NonNull
  public final ConstraintLayout editAttachmentView;

  @NonNull
  public final RecyclerView editCommentImages;

  private FragmentEditAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton editAttachmentIcon,
      @NonNull ConstraintLayout editAttachmentView, @NonNull RecyclerView editCommentImages) {
    this.rootView = rootView;
    this.editAttachmentIcon = editAttachmentIcon;
    this.editAttachmentView = editAttachmentView;
    this.editCommentImages = editCommentImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the call yields the layout root. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_edit_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAttachmentsBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one is reported by its resource name.
    int id;
    // The icon is looked up before the RecyclerView, so if both are missing the message names
    // edit_attachment_icon.
    missingId: {
      id = R.id.edit_attachment_icon;
      FloatingActionButton editAttachmentIcon = rootView.findViewById(id);
      if (editAttachmentIcon == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the RecyclerView lookup runs.
      ConstraintLayout editAttachmentView = (ConstraintLayout) rootView;

      id = R.id.edit_comment_images;
      // A view with this ID that is not a RecyclerView throws ClassCastException on assignment
      // instead of being reported as missing.
      RecyclerView editCommentImages = rootView.findViewById(id);
      if (editCommentImages == null) {
        break missingId;
      }

      return new FragmentEditAttachmentsBinding((ConstraintLayout) rootView, editAttachmentIcon,
          editAttachmentView, editCommentImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
