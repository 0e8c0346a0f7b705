/*
 * Wraps the permission_setting_fragment layout, exposing its twelve required child views as typed
 * final fields: four SwitchMaterial toggles, four Buttons, two nested ConstraintLayouts, a
 * ScrollView and a TextView. Every instance comes from bind, called directly or through an inflate
 * overload. bind checks each id in turn and either passes all twelve views to the private
 * constructor or throws, naming the first one it could not find. Once built, the binding does no
 * further lookups, so getRoot and the fields return the same view objects for its whole life.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talrivo.onlinedoc.R;

/** A view binding object that mirrors the XML layout root and included views. */
public final class PermissionSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * The field is declared with the Material Components SwitchMaterial class, so bind rejects a
   * plain Switch under this id with ClassCastException.
   */
  @NonNull
  public final SwitchMaterial criticalSwitch;

  @NonNull
  public final Button criticalutton;

  @NonNull
  public final Button importantButton;

  @NonNull
  public final SwitchMaterial importantSwitch;

  @NonNull
  public final Button normalButton;

  @NonNull
  public final SwitchMaterial normalSwitch;

  @NonNull
  public final Button noticeButton;

  @NonNull
  public final SwitchMaterial noticeSwitch;

  @NonNull
  public final ScrollView permissionScroll;

  @NonNull
  public final TextView priority;

  @NonNull
  public final ConstraintLayout priortLayout;

  /**
   * Takes the twelve views in the same order bind looks them up. Several arguments share a type,
   * so swapping two Button or two SwitchMaterial arguments would still compile but wire the wrong
   * views to the fields.
   */
  private PermissionSettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout8, @NonNull SwitchMaterial criticalSwitch,
      @NonNull Button criticalutton, @NonNull Button importantButton,
      @NonNull SwitchMaterial importantSwitch, @NonNull Button normalButton,
      @NonNull SwitchMaterial normalSwitch, @NonNull Button noticeButton,
      @NonNull SwitchMaterial noticeSwitch, @NonNull ScrollView permissionScroll,
      @NonNull TextView priority, @NonNull ConstraintLayout priortLayout) {
    this.rootView = rootView;
    this.constraintLayout8 = constraintLayout8;
    this.criticalSwitch = criticalSwitch;
    this.criticalutton = criticalutton;
    this.importantButton = importantButton;
    this.importantSwitch = importantSwitch;
    this.normalButton = normalButton;
    this.normalSwitch = normalSwitch;
    this.noticeButton = noticeButton;
    this.noticeSwitch = noticeSwitch;
    this.permissionScroll = permissionScroll;
    this.priority = priority;
    this.priortLayout = priortLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller gets an unattached root whose root-level layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself. Attaching afterwards when
    // attachToParent is true needs parent to be non-null.
    View root = inflater.inflate(R.layout.permission_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionSettingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order, from constraintLayout8 to priortLayout, so when a switch and its
    // button are both missing the earlier id is reported; for example critical_switch is named
    // before criticalutton.
    missingId: {
      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.critical_switch;
      SwitchMaterial criticalSwitch = rootView.findViewById(id);
      if (criticalSwitch == null) {
        break missingId;
      }

      id = R.id.criticalutton;
      Button criticalutton = rootView.findViewById(id);
      if (criticalutton == null) {
        break missingId;
      }

      id = R.id.importantButton;
      Button importantButton = rootView.findViewById(id);
      if (importantButton == null) {
        break missingId;
      }

      id = R.id.important_switch;
      SwitchMaterial importantSwitch = rootView.findViewById(id);
      if (importantSwitch == null) {
        break missingId;
      }

      id = R.id.normalButton;
      Button normalButton = rootView.findViewById(id);
      if (normalButton == null) {
        break missingId;
      }

      id = R.id.normal_switch;
      SwitchMaterial normalSwitch = rootView.findViewById(id);
      if (normalSwitch == null) {
        break missingId;
      }

      id = R.id.noticeButton;
      Button noticeButton = rootView.findViewById(id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.notice_switch;
      SwitchMaterial noticeSwitch = rootView.findViewById(id);
      if (noticeSwitch == null) {
        break missingId;
      }

      id = R.id.permission_scroll;
      ScrollView permissionScroll = rootView.findViewById(id);
      if (permissionScroll == null) {
        break missingId;
      }

      id = R.id.priority;
      TextView priority = rootView.findViewById(id);
      if (priority == null) {
        break missingId;
      }

      id = R.id.priortLayout;
      ConstraintLayout priortLayout = rootView.findViewById(id);
      if (priortLayout == null) {
        break missingId;
      }

      // All twelve references are non-null here. The root cast fails with ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new PermissionSettingFragmentBinding((ConstraintLayout) rootView, constraintLayout8,
          criticalSwitch, criticalutton, importantButton, importantSwitch, normalButton,
          normalSwitch, noticeButton, noticeSwitch, permissionScroll, priority, priortLayout);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
