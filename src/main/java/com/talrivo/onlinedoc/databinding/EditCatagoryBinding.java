/*
 * Binds the edit_catagory layout: two text inputs, a heading text view and two buttons, all
 * reached through final fields. inflate builds the tree and delegates to bind, which resolves the
 * five children by ID and throws if any is absent, so a constructed binding never holds a null
 * view. The root must be a ConstraintLayout because bind casts it.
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
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class EditCatagoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names keep the capitalisation of their layout IDs, so CatagoryEdit and DoneEdit start
   * with capitals, unlike the other fields.
   */
  @NonNull
  public final TextView CatagoryEdit;

  @NonNull
  public final Button DoneEdit;

  @NonNull
  public final Button cancelEdit;

  @NonNull
  public final EditText catagoryText;

  @NonNull
  public final EditText orderCatagoryEdit;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private EditCatagoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CatagoryEdit, @NonNull Button DoneEdit, @NonNull Button cancelEdit,
      @NonNull EditText catagoryText, @NonNull EditText orderCatagoryEdit) {
    this.rootView = rootView;
    this.CatagoryEdit = CatagoryEdit;
    this.DoneEdit = DoneEdit;
    this.cancelEdit = cancelEdit;
    this.catagoryText = catagoryText;
    this.orderCatagoryEdit = orderCatagoryEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCatagoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here. Attaching afterwards with addView keeps root as the inflated
   * layout rather than the parent, which bind needs. A true attachToParent with a null parent
   * fails in addView.
   */
  @NonNull
  public static EditCatagoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_catagory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCatagoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so at any break it names
    // exactly the view that came back null.
    missingId: {
      id = R.id.CatagoryEdit;
      TextView CatagoryEdit = rootView.findViewById(id);
      if (CatagoryEdit == null) {
        break missingId;
      }

      id = R.id.DoneEdit;
      Button DoneEdit = rootView.findViewById(id);
      if (DoneEdit == null) {
        break missingId;
      }

      id = R.id.cancelEdit;
      Button cancelEdit = rootView.findViewById(id);
      if (cancelEdit == null) {
        break missingId;
      }

      id = R.id.catagoryText;
      EditText catagoryText = rootView.findViewById(id);
      if (catagoryText == null) {
        break missingId;
      }

      id = R.id.order_catagory_edit;
      EditText orderCatagoryEdit = rootView.findViewById(id);
      if (orderCatagoryEdit == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root of another type passes the
      // lookups and then throws ClassCastException.
      return new EditCatagoryBinding((ConstraintLayout) rootView, CatagoryEdit, DoneEdit,
          cancelEdit, catagoryText, orderCatagoryEdit);
    }
    // The message is wrapped in a NullPointerException, so callers see a missing view the same way
    // as a null dereference.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
