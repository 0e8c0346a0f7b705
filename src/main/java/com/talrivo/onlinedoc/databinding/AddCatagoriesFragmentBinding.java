/*
 * Binds the add-categories layout: bind finds a button, two text views, a RecyclerView and an
 * EditText by id, and also exposes the root ConstraintLayout a second time as categoryConstraint.
 * Both inflate overloads end in bind, which checks each looked-up view in turn and throws on the
 * first one that is absent. categoryConstraint and getRoot return the same object, so code can use
 * either one.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class AddCatagoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addCatagoryBtn;

  @NonNull
  public final TextView addCatagoryCreateTxt;

  @NonNull
  public final TextView addCatagoryDesTxt;

  @NonNull
  public final RecyclerView addCatagoryRecyclerView;

  /**
   * Same object as rootView; it is never looked up by id, so it cannot be the cause of a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout categoryConstraint;

  @NonNull
  public final EditText txtItem;

  private AddCatagoriesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCatagoryBtn, @NonNull TextView addCatagoryCreateTxt,
      @NonNull TextView addCatagoryDesTxt, @NonNull RecyclerView addCatagoryRecyclerView,
      @NonNull ConstraintLayout categoryConstraint, @NonNull EditText txtItem) {
    this.rootView = rootView;
    this.addCatagoryBtn = addCatagoryBtn;
    this.addCatagoryCreateTxt = addCatagoryCreateTxt;
    this.addCatagoryDesTxt = addCatagoryDesTxt;
    this.addCatagoryRecyclerView = addCatagoryRecyclerView;
    this.categoryConstraint = categoryConstraint;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCatagoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCatagoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left off in this call and done below, so bind gets the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.add_catagories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCatagoriesFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run in this order and stop at the first failure; for example, if the button and both
    // text views are found but the RecyclerView is not, the block exits with id equal to
    // R.id.add_catagory_recycler_view.
    missingId: {
      id = R.id.add_catagory_btn;
      Button addCatagoryBtn = rootView.findViewById(id);
      if (addCatagoryBtn == null) {
        break missingId;
      }

      id = R.id.add_catagory_create_txt;
      TextView addCatagoryCreateTxt = rootView.findViewById(id);
      if (addCatagoryCreateTxt == null) {
        break missingId;
      }

      id = R.id.add_catagory_des_txt;
      TextView addCatagoryDesTxt = rootView.findViewById(id);
      if (addCatagoryDesTxt == null) {
        break missingId;
      }

      id = R.id.add_catagory_recycler_view;
      RecyclerView addCatagoryRecyclerView = rootView.findViewById(id);
      if (addCatagoryRecyclerView == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself; the cast throws ClassCastException if
      // the layout root is another type.
      ConstraintLayout categoryConstraint = (ConstraintLayout) rootView;

      id = R.id.txtItem;
      EditText txtItem = rootView.findViewById(id);
      if (txtItem == null) {
        break missingId;
      }

      // Reached only when all five id lookups found their views.
      return new AddCatagoriesFragmentBinding((ConstraintLayout) rootView, addCatagoryBtn,
          addCatagoryCreateTxt, addCatagoryDesTxt, addCatagoryRecyclerView, categoryConstraint,
          txtItem);
    }
    // The id left over from the failed step is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
