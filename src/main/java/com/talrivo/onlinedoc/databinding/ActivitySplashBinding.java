/*
 * Binds the splash layout, whose root view is itself the only bound view, so bind does no child
 * lookups and cannot fail on a missing id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splash;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout splash) {
    this.rootView = rootView;
    this.splash = splash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // This explicit check is what produces a NullPointerException naming rootView, since no
    // findViewById call runs first that would fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The splash field and the root are the same object; the cast throws ClassCastException if the
    // layout root is not a ConstraintLayout.
    ConstraintLayout splash = (ConstraintLayout) rootView;

    return new ActivitySplashBinding((ConstraintLayout) rootView, splash);
  }
}
