/*
 * Binds the messagefragment_fragment layout, with a ConstraintLayout root, to seven typed final
 * fields: two FrameLayouts, two Buttons, two RadioButtons and a RadioGroup. Both inflate overloads
 * end in bind, which checks each id in order and throws a NullPointerException naming the first
 * missing one, so a returned binding has no null field.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class MessagefragmentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ChatButtons;

  @NonNull
  public final FrameLayout MessageFrame;

  @NonNull
  public final Button OthersCounter;

  @NonNull
  public final RadioButton OthersMessage;

  @NonNull
  public final Button connectionCounter;

  @NonNull
  public final RadioButton friendsMessageBtn;

  @NonNull
  public final RadioGroup toggleradioInMessage;

  /**
   * Private and called only from bind with arguments in this order; ChatButtons and MessageFrame
   * share a type, as do the two Buttons and the two RadioButtons, so a swap would still type-check
   * yet bind the wrong views.
   */
  private MessagefragmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ChatButtons, @NonNull FrameLayout MessageFrame,
      @NonNull Button OthersCounter, @NonNull RadioButton OthersMessage,
      @NonNull Button connectionCounter, @NonNull RadioButton friendsMessageBtn,
      @NonNull RadioGroup toggleradioInMessage) {
    this.rootView = rootView;
    this.ChatButtons = ChatButtons;
    this.MessageFrame = MessageFrame;
    this.OthersCounter = OthersCounter;
    this.OthersMessage = OthersMessage;
    this.connectionCounter = connectionCounter;
    this.friendsMessageBtn = friendsMessageBtn;
    this.toggleradioInMessage = toggleradioInMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagefragmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagefragmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.messagefragment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree holding these seven ids; the root must be a ConstraintLayout, which the cast
   * checks only after every lookup succeeds.
   */
  @NonNull
  public static MessagefragmentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked in this order, so with ChatButtons and OthersCounter both absent only ChatButtons
      // is named.
      id = R.id.ChatButtons;
      FrameLayout ChatButtons = rootView.findViewById(id);
      if (ChatButtons == null) {
        break missingId;
      }

      id = R.id.MessageFrame;
      FrameLayout MessageFrame = rootView.findViewById(id);
      if (MessageFrame == null) {
        break missingId;
      }

      id = R.id.OthersCounter;
      Button OthersCounter = rootView.findViewById(id);
      if (OthersCounter == null) {
        break missingId;
      }

      id = R.id.OthersMessage;
      RadioButton OthersMessage = rootView.findViewById(id);
      if (OthersMessage == null) {
        break missingId;
      }

      id = R.id.connectionCounter;
      Button connectionCounter = rootView.findViewById(id);
      if (connectionCounter == null) {
        break missingId;
      }

      id = R.id.friendsMessageBtn;
      RadioButton friendsMessageBtn = rootView.findViewById(id);
      if (friendsMessageBtn == null) {
        break missingId;
      }

      // toggleradio_in_message maps to the field toggleradioInMessage; the R constant keeps the
      // layout spelling.
      id = R.id.toggleradio_in_message;
      RadioGroup toggleradioInMessage = rootView.findViewById(id);
      if (toggleradioInMessage == null) {
        break missingId;
      }

      // All seven locals are non-null here; casting the root is the last step before construction.
      return new MessagefragmentFragmentBinding((ConstraintLayout) rootView, ChatButtons,
          MessageFrame, OthersCounter, OthersMessage, connectionCounter, friendsMessageBtn,
          toggleradioInMessage);
    }
    // Resolves the failed id to its full name for the message, for example
    // "com.talrivo.onlinedoc:id/OthersCounter".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
