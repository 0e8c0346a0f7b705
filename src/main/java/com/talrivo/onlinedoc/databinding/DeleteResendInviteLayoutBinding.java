/*
 * Wraps delete_resend_invite_layout, exposing cancel, delete and resend buttons, two
 * MaterialRippleLayout wrappers and two footer views. inflate creates the tree and passes its root
 * to bind, which finds all seven children by id and throws on the first one absent, so a returned
 * instance has every field set. The root is reachable only through getRoot.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.talrivo.onlinedoc.R;

public final class DeleteResendInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button delete;

  /**
   * Ripple container from an outside library; bind casts the view found under this id to that
   * type.
   */
  @NonNull
  public final MaterialRippleLayout materialRippleLayout2;

  @NonNull
  public final MaterialRippleLayout materialRippleLayout3;

  /**
   * Plain View, so bind accepts any widget type under the primaryFooter id.
   */
  @NonNull
  public final View primaryFooter;

  @NonNull
  public final Button resend;

  @NonNull
  public final View secondaryFooter;

  private DeleteResendInviteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull Button delete,
      @NonNull MaterialRippleLayout materialRippleLayout2,
      @NonNull MaterialRippleLayout materialRippleLayout3, @NonNull View primaryFooter,
      @NonNull Button resend, @NonNull View secondaryFooter) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.materialRippleLayout2 = materialRippleLayout2;
    this.materialRippleLayout3 = materialRippleLayout3;
    this.primaryFooter = primaryFooter;
    this.resend = resend;
    this.secondaryFooter = secondaryFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteResendInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteResendInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; attaching is done below so that the inflater returns
    // the new root, not parent.
    View root = inflater.inflate(R.layout.delete_resend_invite_layout, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteResendInviteLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run cancel, delete, the two ripple layouts, primaryFooter, resend, then
      // secondaryFooter; id tracks the current one so a failure names it.
      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.materialRippleLayout2;
      MaterialRippleLayout materialRippleLayout2 = rootView.findViewById(id);
      if (materialRippleLayout2 == null) {
        break missingId;
      }

      id = R.id.materialRippleLayout3;
      MaterialRippleLayout materialRippleLayout3 = rootView.findViewById(id);
      if (materialRippleLayout3 == null) {
        break missingId;
      }

      id = R.id.primaryFooter;
      View primaryFooter = rootView.findViewById(id);
      if (primaryFooter == null) {
        break missingId;
      }

      id = R.id.resend;
      Button resend = rootView.findViewById(id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.secondaryFooter;
      View secondaryFooter = rootView.findViewById(id);
      if (secondaryFooter == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a ConstraintLayout.
      return new DeleteResendInviteLayoutBinding((ConstraintLayout) rootView, cancel, delete,
          materialRippleLayout2, materialRippleLayout3, primaryFooter, resend, secondaryFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
