/*
 * Binds the scan_fragment layout to four typed fields: a Button, a DocumentScannerView held as
 * cropImageView, an ImageView and a CircularImageView. inflate builds the tree and delegates to
 * bind. bind fetches the four children in a fixed order and throws an exception naming the first
 * one it cannot find.
 */
package com.talrivo.onlinedoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.labters.documentscanner.DocumentScannerView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.talrivo.onlinedoc.R;

public final class ScanFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final DocumentScannerView cropImageView;

  @NonNull
  public final ImageView getImage;

  /**
   * This field comes from the layout ID grey_scan_mode and carries its camel-case form, so search
   * the layout XML for the underscored ID.
   */
  @NonNull
  public final CircularImageView greyScanMode;

  private ScanFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button button2,
      @NonNull DocumentScannerView cropImageView, @NonNull ImageView getImage,
      @NonNull CircularImageView greyScanMode) {
    this.rootView = rootView;
    this.button2 = button2;
    this.cropImageView = cropImageView;
    this.getImage = getImage;
    this.greyScanMode = greyScanMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the scan_fragment root, which bind then casts. The
    // addView call below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.scan_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      DocumentScannerView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.getImage;
      ImageView getImage = rootView.findViewById(id);
      if (getImage == null) {
        break missingId;
      }

      // This view is looked up last, so it is reported missing only when the first three views
      // were all found.
      id = R.id.grey_scan_mode;
      CircularImageView greyScanMode = rootView.findViewById(id);
      if (greyScanMode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout ends here with a ClassCastException, after all four
      // lookups have succeeded.
      return new ScanFragmentBinding((ConstraintLayout) rootView, button2, cropImageView, getImage,
          greyScanMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
