/*
 * Binds the group dashboard header. It holds five Buttons, six LinearLayouts, one
 * CircularImageView, one TextView and two ConstraintLayouts, all found by id under a
 * ConstraintLayout root. inflate creates the view and delegates to bind. bind checks each id in
 * field order and builds the instance through the private constructor only if all fifteen are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class HeaderDashboardGroupBinding implements ViewBinding {
  /**
   * Root of the header, returned by getRoot. It comes from casting the view given to bind, so a
   * non-ConstraintLayout root throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Here the home actions are Buttons, each paired with a LinearLayout, whereas
   * HeaderDashboardBinding types the views under the same ids as ConstraintLayouts.
   */
  @NonNull
  public final Button HomeCameraBtn;

  @NonNull
  public final LinearLayout HomeCameraBtnLayout;

  @NonNull
  public final Button HomeDocScanBtn;

  @NonNull
  public final Button HomeDocumentBtn;

  @NonNull
  public final LinearLayout HomeDocumentBtnLayout;

  @NonNull
  public final LinearLayout HomeFileConstaint;

  @NonNull
  public final Button HomePhotoBtn;

  @NonNull
  public final LinearLayout HomePhotoBtnLayout;

  /**
   * Doc scan has no HomeDocScanBtnLayout field; the LinearLayout found under HomeScan_btnLayout is
   * the only scan layout in this binding.
   */
  @NonNull
  public final LinearLayout HomeScanBtnLayout;

  @NonNull
  public final CircularImageView HomeUserUpToImg;

  @NonNull
  public final TextView HomeUserUpToText;

  @NonNull
  public final Button HomeVideoBtn;

  @NonNull
  public final LinearLayout HomeVideoBtnLayout;

  @NonNull
  public final ConstraintLayout UpToLayoutConstraint;

  /**
   * Found by id like the other views, not taken from the root by cast, so it can be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout dashboardConstraint;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private HeaderDashboardGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button HomeCameraBtn, @NonNull LinearLayout HomeCameraBtnLayout,
      @NonNull Button HomeDocScanBtn, @NonNull Button HomeDocumentBtn,
      @NonNull LinearLayout HomeDocumentBtnLayout, @NonNull LinearLayout HomeFileConstaint,
      @NonNull Button HomePhotoBtn, @NonNull LinearLayout HomePhotoBtnLayout,
      @NonNull LinearLayout HomeScanBtnLayout, @NonNull CircularImageView HomeUserUpToImg,
      @NonNull TextView HomeUserUpToText, @NonNull Button HomeVideoBtn,
      @NonNull LinearLayout HomeVideoBtnLayout,
      @NonNull ConstraintLayout UpToLayoutConstraint, @NonNull ConstraintLayout dashboardConstraint) {
    this.rootView = rootView;
    this.HomeCameraBtn = HomeCameraBtn;
    this.HomeCameraBtnLayout = HomeCameraBtnLayout;
    this.HomeDocScanBtn = HomeDocScanBtn;
    this.HomeDocumentBtn = HomeDocumentBtn;
    this.HomeDocumentBtnLayout = HomeDocumentBtnLayout;
    this.HomeFileConstaint = HomeFileConstaint;
    this.HomePhotoBtn = HomePhotoBtn;
    this.HomePhotoBtnLayout = HomePhotoBtnLayout;
    this.HomeScanBtnLayout = HomeScanBtnLayout;
    this.HomeUserUpToImg = HomeUserUpToImg;
    this.HomeUserUpToText = HomeUserUpToText;
    this.HomeVideoBtn = HomeVideoBtn;
    this.HomeVideoBtnLayout = HomeVideoBtnLayout;
    this.UpToLayoutConstraint = UpToLayoutConstraint;
    this.dashboardConstraint = dashboardConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDashboardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes of the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDashboardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only shapes the layout params. The view is added
    // manually afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_dashboard_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDashboardGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before calling findViewById, so a break leaves id on the view that was not
    // found. Later lookups are skipped.
    missingId: {
      id = R.id.HomeCamera_btn;
      // The result is cast to Button through the local's type. A view of another class under this
      // id throws ClassCastException rather than a missing-id error.
      Button HomeCameraBtn = rootView.findViewById(id);
      if (HomeCameraBtn == null) {
        break missingId;
      }

      id = R.id.HomeCamera_btnLayout;
      LinearLayout HomeCameraBtnLayout = rootView.findViewById(id);
      if (HomeCameraBtnLayout == null) {
        break missingId;
      }

      id = R.id.HomeDocScan_btn;
      Button HomeDocScanBtn = rootView.findViewById(id);
      if (HomeDocScanBtn == null) {
        break missingId;
      }

      id = R.id.HomeDocument_btn;
      Button HomeDocumentBtn = rootView.findViewById(id);
      if (HomeDocumentBtn == null) {
        break missingId;
      }

      id = R.id.HomeDocument_btnLayout;
      LinearLayout HomeDocumentBtnLayout = rootView.findViewById(id);
      if (HomeDocumentBtnLayout == null) {
        break missingId;
      }

      id = R.id.HomeFileConstaint;
      LinearLayout HomeFileConstaint = rootView.findViewById(id);
      if (HomeFileConstaint == null) {
        break missingId;
      }

      id = R.id.HomePhoto_btn;
      Button HomePhotoBtn = rootView.findViewById(id);
      if (HomePhotoBtn == null) {
        break missingId;
      }

      id = R.id.HomePhoto_btnLayout;
      LinearLayout HomePhotoBtnLayout = rootView.findViewById(id);
      if (HomePhotoBtnLayout == null) {
        break missingId;
      }

      id = R.id.HomeScan_btnLayout;
      LinearLayout HomeScanBtnLayout = rootView.findViewById(id);
      if (HomeScanBtnLayout == null) {
        break missingId;
      }

      id = R.id.HomeUserUpTo_Img;
      // The CircularImageView type must match the view class in the layout for this cast to
      // succeed.
      CircularImageView HomeUserUpToImg = rootView.findViewById(id);
      if (HomeUserUpToImg == null) {
        break missingId;
      }

      id = R.id.HomeUserUpToText;
      TextView HomeUserUpToText = rootView.findViewById(id);
      if (HomeUserUpToText == null) {
        break missingId;
      }

      id = R.id.HomeVideo_btn;
      Button HomeVideoBtn = rootView.findViewById(id);
      if (HomeVideoBtn == null) {
        break missingId;
      }

      id = R.id.HomeVideo_btnLayout;
      LinearLayout HomeVideoBtnLayout = rootView.findViewById(id);
      if (HomeVideoBtnLayout == null) {
        break missingId;
      }

      id = R.id.UpToLayout_Constraint;
      ConstraintLayout UpToLayoutConstraint = rootView.findViewById(id);
      if (UpToLayoutConstraint == null) {
        break missingId;
      }

      id = R.id.dashboard_Constraint;
      ConstraintLayout dashboardConstraint = rootView.findViewById(id);
      if (dashboardConstraint == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameters exactly. Several neighbours
      // share the Button or LinearLayout type, so a swap would compile and bind the wrong views.
      return new HeaderDashboardGroupBinding((ConstraintLayout) rootView, HomeCameraBtn,
          HomeCameraBtnLayout, HomeDocScanBtn, HomeDocumentBtn, HomeDocumentBtnLayout,
          HomeFileConstaint, HomePhotoBtn, HomePhotoBtnLayout, HomeScanBtnLayout,
          HomeUserUpToImg, HomeUserUpToText, HomeVideoBtn, HomeVideoBtnLayout,
          UpToLayoutConstraint, dashboardConstraint);
    }
    // Resolves the failing int id to a name such as com.talrivo.onlinedoc:id/dashboard_Constraint
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
