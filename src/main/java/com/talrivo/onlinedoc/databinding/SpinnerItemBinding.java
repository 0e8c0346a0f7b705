/*
 * Wraps the spinner_item layout, whose root is a single TextView, so the binding exposes that view
 * both through getRoot and as spinneritem.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinneritem;

  private SpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView spinneritem) {
    this.rootView = rootView;
    this.spinneritem = spinneritem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard; it throws
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is used: the root itself is the item view, so the cast fails with
    // ClassCastException if the layout root is not a TextView.
    TextView spinneritem = (TextView) rootView;

    return new SpinnerItemBinding((TextView) rootView, spinneritem);
  }
}
