/*
 * Wraps delete_membership, exposing its OK and cancel buttons, a prompt text and two option rows,
 * each row a ConstraintLayout with a CheckBox and a TextView. inflate creates the tree and passes
 * its root to bind, which resolves every child by id in field order and throws on the first one
 * absent. The root doubles as deleteMembershipConfirmation, so that field and getRoot return the
 * same object. The checkboxes are only exposed here; nothing in this class links their checked
 * states.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class DeleteMembershipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button OkBtn;

  /**
   * Row container for one option; RemoveAllDataCheck and RemoveAllDataText are found from the root
   * by their own ids, not through this view.
   */
  @NonNull
  public final ConstraintLayout RemoveAllData;

  @NonNull
  public final CheckBox RemoveAllDataCheck;

  @NonNull
  public final TextView RemoveAllDataText;

  @NonNull
  public final ConstraintLayout RemoveJustUser;

  @NonNull
  public final CheckBox RemoveJustUserCheck;

  @NonNull
  public final TextView RemoveJustUserText;

  @NonNull
  public final TextView WhatYouWantToDelText;

  @NonNull
  public final Button cancelbtn;

  /**
   * Not searched for: bind assigns the root view here, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout deleteMembershipConfirmation;

  @NonNull
  public final ConstraintLayout whatYouWantToDelete;

  private DeleteMembershipBinding(@NonNull ConstraintLayout rootView, @NonNull Button OkBtn,
      @NonNull ConstraintLayout RemoveAllData, @NonNull CheckBox RemoveAllDataCheck,
      @NonNull TextView RemoveAllDataText, @NonNull ConstraintLayout RemoveJustUser,
      @NonNull CheckBox RemoveJustUserCheck, @NonNull TextView RemoveJustUserText,
      @NonNull TextView WhatYouWantToDelText, @NonNull Button cancelbtn,
      @NonNull ConstraintLayout deleteMembershipConfirmation,
      @NonNull ConstraintLayout whatYouWantToDelete) {
    this.rootView = rootView;
    this.OkBtn = OkBtn;
    this.RemoveAllData = RemoveAllData;
    this.RemoveAllDataCheck = RemoveAllDataCheck;
    this.RemoveAllDataText = RemoveAllDataText;
    this.RemoveJustUser = RemoveJustUser;
    this.RemoveJustUserCheck = RemoveJustUserCheck;
    this.RemoveJustUserText = RemoveJustUserText;
    this.WhatYouWantToDelText = WhatYouWantToDelText;
    this.cancelbtn = cancelbtn;
    this.deleteMembershipConfirmation = deleteMembershipConfirmation;
    this.whatYouWantToDelete = whatYouWantToDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself; attaching afterwards by hand keeps
    // that root as what bind receives.
    View root = inflater.inflate(R.layout.delete_membership, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteMembershipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so that after a null result it still names the missing view;
      // if only cancelbtn were absent, the eight earlier lookups pass and the message names
      // cancelbtn.
      id = R.id.OkBtn;
      Button OkBtn = rootView.findViewById(id);
      if (OkBtn == null) {
        break missingId;
      }

      id = R.id.RemoveAllData;
      ConstraintLayout RemoveAllData = rootView.findViewById(id);
      if (RemoveAllData == null) {
        break missingId;
      }

      id = R.id.RemoveAllDataCheck;
      CheckBox RemoveAllDataCheck = rootView.findViewById(id);
      if (RemoveAllDataCheck == null) {
        break missingId;
      }

      id = R.id.RemoveAllDataText;
      TextView RemoveAllDataText = rootView.findViewById(id);
      if (RemoveAllDataText == null) {
        break missingId;
      }

      id = R.id.RemoveJustUser;
      ConstraintLayout RemoveJustUser = rootView.findViewById(id);
      if (RemoveJustUser == null) {
        break missingId;
      }

      id = R.id.RemoveJustUserCheck;
      CheckBox RemoveJustUserCheck = rootView.findViewById(id);
      if (RemoveJustUserCheck == null) {
        break missingId;
      }

      id = R.id.RemoveJustUserText;
      TextView RemoveJustUserText = rootView.findViewById(id);
      if (RemoveJustUserText == null) {
        break missingId;
      }

      id = R.id.WhatYouWantToDelText;
      TextView WhatYouWantToDelText = rootView.findViewById(id);
      if (WhatYouWantToDelText == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      Button cancelbtn = rootView.findViewById(id);
      if (cancelbtn == null) {
        break missingId;
      }

      // Taken from the root by cast, with no id lookup and so no missing-view check; a root of
      // another type throws ClassCastException here, before whatYouWantToDelete is searched.
      ConstraintLayout deleteMembershipConfirmation = (ConstraintLayout) rootView;

      id = R.id.whatYouWantToDelete;
      ConstraintLayout whatYouWantToDelete = rootView.findViewById(id);
      if (whatYouWantToDelete == null) {
        break missingId;
      }

      return new DeleteMembershipBinding((ConstraintLayout) rootView, OkBtn, RemoveAllData,
          RemoveAllDataCheck, RemoveAllDataText, RemoveJustUser, RemoveJustUserCheck,
          RemoveJustUserText, WhatYouWantToDelText, cancelbtn, deleteMembershipConfirmation,
          whatYouWantToDelete);
    }
    // Maps the failing id to its resource name for the NullPointerException text; ids after it are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
