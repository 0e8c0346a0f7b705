/*
 * Binds the activity_main_dashboard layout: a ConstraintLayout root, exposed both by getRoot and
 * as maindashbboard, holding a BottomNavigationView and a ViewPager2. inflate creates the tree and
 * bind resolves the two children. bind returns a binding only when both exist and otherwise throws
 * NullPointerException with the missing id's resource name.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talrivo.onlinedoc.R;

public final class ActivityMainDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout maindashbboard;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMainDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout maindashbboard,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.maindashbboard = maindashbboard;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root, not the parent;
    // attachment, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_main_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDashboardBinding bind(@NonNull View rootView) {
    // id holds the first required view id that was not found.
    int id;
    // The root cast sits between the two lookups. With bottom_navigation present and viewpager
    // absent, id moves from R.id.bottom_navigation to R.id.viewpager and the message ends with
    // that name. If bottom_navigation is absent, neither the cast nor the viewpager lookup runs.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      ConstraintLayout maindashbboard = (ConstraintLayout) rootView;

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMainDashboardBinding((ConstraintLayout) rootView, bottomNavigation,
          maindashbboard, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
