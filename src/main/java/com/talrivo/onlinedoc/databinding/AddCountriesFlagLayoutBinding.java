/*
 * Binds a layout whose root is a LinearLayout holding one image view and two text views, which
 * bind finds by id. Because the root is a LinearLayout, getRoot returns that type and bind casts
 * the root to it. Both inflate overloads end in bind, which throws with the resource name of the
 * first view that is missing.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class AddCountriesFlagLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the layout root; getRoot narrows the ViewBinding return type to
   * this.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView textViewCode;

  @NonNull
  public final TextView textViewName;

  private AddCountriesFlagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFlag, @NonNull TextView textViewCode,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewFlag = imageViewFlag;
    this.textViewCode = textViewCode;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCountriesFlagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCountriesFlagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so bind receives the inflated root and not the parent;
    // adding the view to the parent is done only on the next lines.
    View root = inflater.inflate(R.layout.add_countries_flag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCountriesFlagLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Views are checked in the order flag image, code text, name text; for example, if
    // textViewCode is absent, id is R.id.textViewCode when the block exits and textViewName is
    // never looked up.
    missingId: {
      id = R.id.imageViewFlag;
      ImageView imageViewFlag = rootView.findViewById(id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.textViewCode;
      TextView textViewCode = rootView.findViewById(id);
      if (textViewCode == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AddCountriesFlagLayoutBinding((LinearLayout) rootView, imageViewFlag, textViewCode,
          textViewName);
    }
    // Turns the failed id into its resource name so the thrown message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
