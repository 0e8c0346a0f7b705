/*
 * Binds a header that holds a single Button under a ConstraintLayout root. Both inflate overloads
 * create the view and pass it to bind. bind looks the button up by id and constructs the binding,
 * or throws a NullPointerException naming the id when the button is absent.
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

import com.talrivo.onlinedoc.R;

public final class HeaderThreadCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view, found by id in bind; it is non-null in any instance.
   */
  @NonNull
  public final Button createThreadFromGroup;

  private HeaderThreadCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createThreadFromGroup) {
    this.rootView = rootView;
    this.createThreadFromGroup = createThreadFromGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderThreadCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderThreadCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and the view is added by hand only on request, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.header_thread_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderThreadCreationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With one lookup, a break always leaves id on createThreadFromGroup.
      id = R.id.createThreadFromGroup;
      Button createThreadFromGroup = rootView.findViewById(id);
      if (createThreadFromGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException.
      return new HeaderThreadCreationBinding((ConstraintLayout) rootView, createThreadFromGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
