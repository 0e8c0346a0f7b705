/*
 * Binds the group_email_fragment layout: two EditTexts, a ChipGroup, a RecyclerView, a ScrollView,
 * a nested ConstraintLayout and a FloatingActionButton under a ConstraintLayout root. inflate
 * creates the tree and bind fetches seven views by id in a fixed order, throwing with the resource
 * name of the first absent one. GroupEmailContainer is not looked up; bind stores the root there,
 * so it and getRoot return one object.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talrivo.onlinedoc.R;

/**
 * Instances come only from bind, since the constructor is private; all fields are final and refer
 * to views of one inflated tree.
 */
public final class GroupEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root here without any lookup.
   */
  @NonNull
  public final ConstraintLayout GroupEmailContainer;

  /**
   * Held as a ConstraintLayout, so any click handling is set on the layout itself.
   */
  @NonNull
  public final ConstraintLayout SendGroupEmailConstraintBtn;

  @NonNull
  public final EditText SendGroupEmailMessage;

  @NonNull
  public final EditText SendGroupEmailSubject;

  /**
   * A Material ChipGroup; chips added to it are laid out by the group, which bind does not touch.
   */
  @NonNull
  public final ChipGroup chipgroup;

  @NonNull
  public final RecyclerView groupEmailUsers;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final FloatingActionButton sendGroupEmailAttachBtn;

  /**
   * Called only from bind after all seven lookups succeed, so every field is non-null.
   */
  private GroupEmailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout GroupEmailContainer,
      @NonNull ConstraintLayout SendGroupEmailConstraintBtn,
      @NonNull EditText SendGroupEmailMessage, @NonNull EditText SendGroupEmailSubject,
      @NonNull ChipGroup chipgroup, @NonNull RecyclerView groupEmailUsers,
      @NonNull ScrollView scrollView3, @NonNull FloatingActionButton sendGroupEmailAttachBtn) {
    this.rootView = rootView;
    this.GroupEmailContainer = GroupEmailContainer;
    this.SendGroupEmailConstraintBtn = SendGroupEmailConstraintBtn;
    this.SendGroupEmailMessage = SendGroupEmailMessage;
    this.SendGroupEmailSubject = SendGroupEmailSubject;
    this.chipgroup = chipgroup;
    this.groupEmailUsers = groupEmailUsers;
    this.scrollView3 = scrollView3;
    this.sendGroupEmailAttachBtn = sendGroupEmailAttachBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false leaves attaching
    // to addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.group_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static GroupEmailFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails at once with
      // ClassCastException instead of a missing-view error.
      ConstraintLayout GroupEmailContainer = (ConstraintLayout) rootView;

      // Resource ids keep their underscores, as in Send_group_email_constraint_btn, while fields
      // are camel case; the error reports the resource name.
      id = R.id.Send_group_email_constraint_btn;
      ConstraintLayout SendGroupEmailConstraintBtn = (ConstraintLayout) rootView.findViewById(id);
      if (SendGroupEmailConstraintBtn == null) {
        break missingId;
      }

      id = R.id.Send_group_email_message;
      EditText SendGroupEmailMessage = (EditText) rootView.findViewById(id);
      if (SendGroupEmailMessage == null) {
        break missingId;
      }

      id = R.id.Send_group_email_subject;
      EditText SendGroupEmailSubject = (EditText) rootView.findViewById(id);
      if (SendGroupEmailSubject == null) {
        break missingId;
      }

      id = R.id.chipgroup;
      ChipGroup chipgroup = (ChipGroup) rootView.findViewById(id);
      if (chipgroup == null) {
        break missingId;
      }

      id = R.id.group_email_users;
      RecyclerView groupEmailUsers = (RecyclerView) rootView.findViewById(id);
      if (groupEmailUsers == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = (ScrollView) rootView.findViewById(id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.send_group_email_attach_btn;
      // Cast to the Material FloatingActionButton; any other view type under this id throws
      // ClassCastException.
      FloatingActionButton sendGroupEmailAttachBtn = (FloatingActionButton) rootView.findViewById(id);
      if (sendGroupEmailAttachBtn == null) {
        break missingId;
      }

      // rootView and GroupEmailContainer both receive the same ConstraintLayout root.
      return new GroupEmailFragmentBinding((ConstraintLayout) rootView, GroupEmailContainer,
          SendGroupEmailConstraintBtn, SendGroupEmailMessage, SendGroupEmailSubject, chipgroup,
          groupEmailUsers, scrollView3, sendGroupEmailAttachBtn);
    }
    // Names the first absent id in lookup order, e.g. com.talrivo.onlinedoc:id/chipgroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
