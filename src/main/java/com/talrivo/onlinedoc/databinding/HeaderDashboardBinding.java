/*
 * Binds the dashboard header: fourteen ConstraintLayouts and one TextView, all found by id under a
 * ConstraintLayout root. Five home actions, camera, doc scan, document, photo and video, each come
 * as a Btn view plus a BtnLayout view. UpToLayout and personalGroupBtn also come in pairs. inflate
 * creates the view and calls bind. bind fills the fields through the private constructor only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talrivo.onlinedoc.R;

public final class HeaderDashboardBinding implements ViewBinding {
  /**
   * Root of the header, returned by getRoot. bind casts the incoming view to ConstraintLayout, so
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Btn field and its BtnLayout field are found by separate ids and are separate views. Code
   * that changes one does not touch the other.
   */
  @NonNull
  public final ConstraintLayout HomeCameraBtn;

  @NonNull
  public final ConstraintLayout HomeCameraBtnLayout;

  @NonNull
  public final ConstraintLayout HomeDocScanBtn;

  @NonNull
  public final ConstraintLayout HomeDocScanBtnLayout;

  @NonNull
  public final ConstraintLayout HomeDocumentBtn;

  @NonNull
  public final ConstraintLayout HomeDocumentBtnLayout;

  @NonNull
  public final ConstraintLayout HomePhotoBtn;

  @NonNull
  public final ConstraintLayout HomePhotoBtnLayout;

  @NonNull
  public final ConstraintLayout HomeVideoBtn;

  @NonNull
  public final ConstraintLayout HomeVideoBtnLayout;

  @NonNull
  public final ConstraintLayout UpToLayoutConstraint;

  @NonNull
  public final ConstraintLayout UpToLayoutConstraintLayout;

  /**
   * The only TextView in this binding; every other field is a ConstraintLayout.
   */
  @NonNull
  public final TextView myDocs;

  @NonNull
  public final ConstraintLayout personalGroupBtn;

  @NonNull
  public final ConstraintLayout personalGroupBtnConstraintLayout;

  /**
   * Private, so the fifteen fields can only be filled by bind, after every lookup has returned
   * non-null.
   */
  private HeaderDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout HomeCameraBtn, @NonNull ConstraintLayout HomeCameraBtnLayout,
      @NonNull ConstraintLayout HomeDocScanBtn, @NonNull ConstraintLayout HomeDocScanBtnLayout,
      @NonNull ConstraintLayout HomeDocumentBtn, @NonNull ConstraintLayout HomeDocumentBtnLayout,
      @NonNull ConstraintLayout HomePhotoBtn, @NonNull ConstraintLayout HomePhotoBtnLayout,
      @NonNull ConstraintLayout HomeVideoBtn, @NonNull ConstraintLayout HomeVideoBtnLayout,
      @NonNull ConstraintLayout UpToLayoutConstraint,
      @NonNull ConstraintLayout UpToLayoutConstraintLayout, @NonNull TextView myDocs,
      @NonNull ConstraintLayout personalGroupBtn,
      @NonNull ConstraintLayout personalGroupBtnConstraintLayout) {
    this.rootView = rootView;
    this.HomeCameraBtn = HomeCameraBtn;
    this.HomeCameraBtnLayout = HomeCameraBtnLayout;
    this.HomeDocScanBtn = HomeDocScanBtn;
    this.HomeDocScanBtnLayout = HomeDocScanBtnLayout;
    this.HomeDocumentBtn = HomeDocumentBtn;
    this.HomeDocumentBtnLayout = HomeDocumentBtnLayout;
    this.HomePhotoBtn = HomePhotoBtn;
    this.HomePhotoBtnLayout = HomePhotoBtnLayout;
    this.HomeVideoBtn = HomeVideoBtn;
    this.HomeVideoBtnLayout = HomeVideoBtnLayout;
    this.UpToLayoutConstraint = UpToLayoutConstraint;
    this.UpToLayoutConstraintLayout = UpToLayoutConstraintLayout;
    this.myDocs = myDocs;
    this.personalGroupBtn = personalGroupBtn;
    this.personalGroupBtnConstraintLayout = personalGroupBtnConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes of the XML root have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params. The header is then
    // added by hand when attachToParent is true, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.header_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. id is assigned before each one, so a break leaves it naming the
    // first missing view. For example, if HomePhoto_btn is absent, the checks for
    // HomePhoto_btnLayout and everything after it never run.
    missingId: {
      id = R.id.HomeCamera_btn;
      // The local's type makes the lookup cast the result to ConstraintLayout. If the layout has a
      // different view class under this id, this throws ClassCastException instead of reporting a
      // missing view. HeaderDashboardGroupBinding looks up the same id as a Button.
      ConstraintLayout HomeCameraBtn = rootView.findViewById(id);
      if (HomeCameraBtn == null) {
        break missingId;
      }

      id = R.id.HomeCamera_btnLayout;
      ConstraintLayout HomeCameraBtnLayout = rootView.findViewById(id);
      if (HomeCameraBtnLayout == null) {
        break missingId;
      }

      // This id has no underscore, unlike most ids here, and must match the layout exactly or the
      // lookup returns null.
      id = R.id.HomeDocScanBtn;
      ConstraintLayout HomeDocScanBtn = rootView.findViewById(id);
      if (HomeDocScanBtn == null) {
        break missingId;
      }

      id = R.id.HomeDocScan_btnLayout;
      ConstraintLayout HomeDocScanBtnLayout = rootView.findViewById(id);
      if (HomeDocScanBtnLayout == null) {
        break missingId;
      }

      id = R.id.HomeDocument_btn;
      ConstraintLayout HomeDocumentBtn = rootView.findViewById(id);
      if (HomeDocumentBtn == null) {
        break missingId;
      }

      id = R.id.HomeDocument_btnLayout;
      ConstraintLayout HomeDocumentBtnLayout = rootView.findViewById(id);
      if (HomeDocumentBtnLayout == null) {
        break missingId;
      }

      id = R.id.HomePhoto_btn;
      ConstraintLayout HomePhotoBtn = rootView.findViewById(id);
      if (HomePhotoBtn == null) {
        break missingId;
      }

      id = R.id.HomePhoto_btnLayout;
      ConstraintLayout HomePhotoBtnLayout = rootView.findViewById(id);
      if (HomePhotoBtnLayout == null) {
        break missingId;
      }

      id = R.id.HomeVideoBtn;
      ConstraintLayout HomeVideoBtn = rootView.findViewById(id);
      if (HomeVideoBtn == null) {
        break missingId;
      }

      id = R.id.HomeVideo_btnLayout;
      ConstraintLayout HomeVideoBtnLayout = rootView.findViewById(id);
      if (HomeVideoBtnLayout == null) {
        break missingId;
      }

      id = R.id.UpToLayout_Constraint;
      ConstraintLayout UpToLayoutConstraint = rootView.findViewById(id);
      if (UpToLayoutConstraint == null) {
        break missingId;
      }

      id = R.id.UpToLayout_ConstraintLayout;
      ConstraintLayout UpToLayoutConstraintLayout = rootView.findViewById(id);
      if (UpToLayoutConstraintLayout == null) {
        break missingId;
      }

      // The TextView lookup follows the same rule: a view of another class under this id fails
      // with ClassCastException rather than a missing-id error.
      id = R.id.myDocs;
      TextView myDocs = rootView.findViewById(id);
      if (myDocs == null) {
        break missingId;
      }

      id = R.id.personalGroupBtn;
      ConstraintLayout personalGroupBtn = rootView.findViewById(id);
      if (personalGroupBtn == null) {
        break missingId;
      }

      id = R.id.personalGroupBtnConstraintLayout;
      ConstraintLayout personalGroupBtnConstraintLayout = rootView.findViewById(id);
      if (personalGroupBtnConstraintLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The argument order must match the
      // constructor's parameter list, because many parameters share the ConstraintLayout type and
      // a swap would still compile.
      return new HeaderDashboardBinding((ConstraintLayout) rootView, HomeCameraBtn,
          HomeCameraBtnLayout, HomeDocScanBtn, HomeDocScanBtnLayout, HomeDocumentBtn,
          HomeDocumentBtnLayout, HomePhotoBtn, HomePhotoBtnLayout, HomeVideoBtn, HomeVideoBtnLayout,
          UpToLayoutConstraint, UpToLayoutConstraintLayout, myDocs, personalGroupBtn,
          personalGroupBtnConstraintLayout);
    }
    // Converts the int id into its full resource name, for example
    // com.talrivo.onlinedoc:id/myDocs, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
