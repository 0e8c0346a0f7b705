/*
 * Wraps the send_invites_view layout. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind finds six child views by id under that root and keeps
 * them, with the root, in final fields, so callers reach each view without looking it up again. A
 * binding exists only once every required view has been found; otherwise bind throws a
 * NullPointerException that names the first missing id. The root must be a ConstraintLayout,
 * because bind casts it to one.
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

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrivo.onlinedoc.R;

public final class SendInvitesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under R.id.Contact_num_Layout; the other fields match their ids by name.
   */
  @NonNull
  public final TextInputLayout ContactNumLayout;

  @NonNull
  public final Button cancelInvite;

  @NonNull
  public final MaterialRippleLayout materialRippleLayout;

  @NonNull
  public final TextInputEditText number;

  @NonNull
  public final TextView sendInviteTitle;

  @NonNull
  public final Button sendInviteToUser;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * stores the references without checking them.
   */
  private SendInvitesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout ContactNumLayout, @NonNull Button cancelInvite,
      @NonNull MaterialRippleLayout materialRippleLayout, @NonNull TextInputEditText number,
      @NonNull TextView sendInviteTitle, @NonNull Button sendInviteToUser) {
    this.rootView = rootView;
    this.ContactNumLayout = ContactNumLayout;
    this.cancelInvite = cancelInvite;
    this.materialRippleLayout = materialRippleLayout;
    this.number = number;
    this.sendInviteTitle = sendInviteTitle;
    this.sendInviteToUser = sendInviteToUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendInvitesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendInvitesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attaching turned on, LayoutInflater would
    // return the parent instead of the inflated root, and bind needs the root, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.send_invites_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendInvitesViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, leaves the block
    // with its id so the error can name it.
    int id;
    missingId: {
      // Ids are tried in this fixed order. For example, if number is absent, id holds R.id.number
      // at the break, the error names it, and sendInviteTitle and sendInviteToUser are never
      // looked up.
      id = R.id.Contact_num_Layout;
      TextInputLayout ContactNumLayout = rootView.findViewById(id);
      if (ContactNumLayout == null) {
        break missingId;
      }

      id = R.id.cancelInvite;
      Button cancelInvite = rootView.findViewById(id);
      if (cancelInvite == null) {
        break missingId;
      }

      id = R.id.materialRippleLayout;
      MaterialRippleLayout materialRippleLayout = rootView.findViewById(id);
      if (materialRippleLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextInputEditText number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.sendInviteTitle;
      TextView sendInviteTitle = rootView.findViewById(id);
      if (sendInviteTitle == null) {
        break missingId;
      }

      id = R.id.sendInviteToUser;
      Button sendInviteToUser = rootView.findViewById(id);
      if (sendInviteToUser == null) {
        break missingId;
      }

      return new SendInvitesViewBinding((ConstraintLayout) rootView, ContactNumLayout,
          cancelInvite, materialRippleLayout, number, sendInviteTitle, sendInviteToUser);
    }
    // getResourceName returns the full name of the id in package:type/entry form, so the message
    // points to the exact layout id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
