/*
 * Gives typed access to the search_new_user_result_not_found_view layout: three LinearLayouts,
 * three MaterialRippleLayouts, three Buttons and four TextViews. The inflate overloads create the
 * tree, using the parent only for layout params, attach it if asked, and then pass the root to
 * bind. bind resolves thirteen IDs one after another and builds the binding only when every lookup
 * succeeds. A null at any step jumps to a single error path that reports the ID just tried.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.talrivo.onlinedoc.R;

public final class SearchNewUserResultNotFoundViewBinding implements ViewBinding {
  /**
   * Every other field is a descendant found from this root. getRoot returns it so the caller can
   * place it in its own hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView importContactGuide;

  @NonNull
  public final TextView importGuide;

  /**
   * MaterialRippleLayout comes from the com.balysv.materialripple library, so the layout must
   * declare that class at all three ripple IDs. A plain view there would make the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final MaterialRippleLayout rippleContact;

  @NonNull
  public final MaterialRippleLayout rippleEffectOnEmailUserLayout;

  @NonNull
  public final MaterialRippleLayout rippleEmail;

  @NonNull
  public final Button sendInviteThroughContact;

  @NonNull
  public final Button sendInviteThroughEmailButton;

  @NonNull
  public final Button sendInviteThroughSmsButton;

  @NonNull
  public final TextView smsGuideUser;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final TextView userGuideEmailInvite;

  /**
   * Takes the fourteen views in field order. It is private, so a binding only comes from bind,
   * after every view has been checked for null.
   */
  private SearchNewUserResultNotFoundViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contactLayout, @NonNull LinearLayout emailLayout,
      @NonNull TextView importContactGuide, @NonNull TextView importGuide,
      @NonNull MaterialRippleLayout rippleContact,
      @NonNull MaterialRippleLayout rippleEffectOnEmailUserLayout,
      @NonNull MaterialRippleLayout rippleEmail, @NonNull Button sendInviteThroughContact,
      @NonNull Button sendInviteThroughEmailButton, @NonNull Button sendInviteThroughSmsButton,
      @NonNull TextView smsGuideUser, @NonNull LinearLayout smsLayout,
      @NonNull TextView userGuideEmailInvite) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.emailLayout = emailLayout;
    this.importContactGuide = importContactGuide;
    this.importGuide = importGuide;
    this.rippleContact = rippleContact;
    this.rippleEffectOnEmailUserLayout = rippleEffectOnEmailUserLayout;
    this.rippleEmail = rippleEmail;
    this.sendInviteThroughContact = sendInviteThroughContact;
    this.sendInviteThroughEmailButton = sendInviteThroughEmailButton;
    this.sendInviteThroughSmsButton = sendInviteThroughSmsButton;
    this.smsGuideUser = smsGuideUser;
    this.smsLayout = smsLayout;
    this.userGuideEmailInvite = userGuideEmailInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNewUserResultNotFoundViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNewUserResultNotFoundViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so that the return value stays the inflated root rather than the parent.
    // The addView call below attaches the root when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.search_new_user_result_not_found_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNewUserResultNotFoundViewBinding bind(@NonNull View rootView) {
    int id;
    // A layout missing several IDs reports only the first one in lookup order. For example, with
    // both rippleEmail and smsLayout absent, the exception names rippleEmail and the remaining six
    // lookups never run.
    missingId: {
      id = R.id.contactLayout;
      LinearLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.importContactGuide;
      TextView importContactGuide = rootView.findViewById(id);
      if (importContactGuide == null) {
        break missingId;
      }

      id = R.id.importGuide;
      TextView importGuide = rootView.findViewById(id);
      if (importGuide == null) {
        break missingId;
      }

      id = R.id.rippleContact;
      MaterialRippleLayout rippleContact = rootView.findViewById(id);
      if (rippleContact == null) {
        break missingId;
      }

      id = R.id.rippleEffectOnEmailUserLayout;
      MaterialRippleLayout rippleEffectOnEmailUserLayout = rootView.findViewById(id);
      if (rippleEffectOnEmailUserLayout == null) {
        break missingId;
      }

      id = R.id.rippleEmail;
      MaterialRippleLayout rippleEmail = rootView.findViewById(id);
      if (rippleEmail == null) {
        break missingId;
      }

      id = R.id.sendInviteThroughContact;
      Button sendInviteThroughContact = rootView.findViewById(id);
      if (sendInviteThroughContact == null) {
        break missingId;
      }

      id = R.id.sendInviteThroughEmailButton;
      Button sendInviteThroughEmailButton = rootView.findViewById(id);
      if (sendInviteThroughEmailButton == null) {
        break missingId;
      }

      id = R.id.sendInviteThroughSmsButton;
      Button sendInviteThroughSmsButton = rootView.findViewById(id);
      if (sendInviteThroughSmsButton == null) {
        break missingId;
      }

      id = R.id.smsGuideUser;
      TextView smsGuideUser = rootView.findViewById(id);
      if (smsGuideUser == null) {
        break missingId;
      }

      id = R.id.smsLayout;
      LinearLayout smsLayout = rootView.findViewById(id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.userGuideEmailInvite;
      TextView userGuideEmailInvite = rootView.findViewById(id);
      if (userGuideEmailInvite == null) {
        break missingId;
      }

      // Casting rootView is the last check. A root that is not a ConstraintLayout passes every
      // lookup and then throws ClassCastException here.
      return new SearchNewUserResultNotFoundViewBinding((ConstraintLayout) rootView, contactLayout,
          emailLayout, importContactGuide, importGuide, rippleContact, rippleEffectOnEmailUserLayout,
          rippleEmail, sendInviteThroughContact, sendInviteThroughEmailButton,
          sendInviteThroughSmsButton, smsGuideUser, smsLayout, userGuideEmailInvite);
    }
    // Converts the failed ID to its package:type/entry name, so the message shows the layout ID
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
