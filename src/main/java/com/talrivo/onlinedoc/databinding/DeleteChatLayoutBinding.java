/*
 * Wraps delete_chat_layout, whose two image buttons are exposed as fields once inflate or bind has
 * found them by id. bind throws if either button is missing, naming the first absent one, so
 * neither field is ever null.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class DeleteChatLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelBarThatIsForDelete;

  @NonNull
  public final ImageButton deleteChat;

  private DeleteChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelBarThatIsForDelete, @NonNull ImageButton deleteChat) {
    this.rootView = rootView;
    this.cancelBarThatIsForDelete = cancelBarThatIsForDelete;
    this.deleteChat = deleteChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which bind needs, even when a parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.delete_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteChatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // cancelBarThatIsForDelete is checked first, so a tree lacking both buttons reports this id,
      // not deleteChat.
      id = R.id.cancelBarThatIsForDelete;
      ImageButton cancelBarThatIsForDelete = rootView.findViewById(id);
      if (cancelBarThatIsForDelete == null) {
        break missingId;
      }

      id = R.id.deleteChat;
      ImageButton deleteChat = rootView.findViewById(id);
      if (deleteChat == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DeleteChatLayoutBinding((ConstraintLayout) rootView, cancelBarThatIsForDelete,
          deleteChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
