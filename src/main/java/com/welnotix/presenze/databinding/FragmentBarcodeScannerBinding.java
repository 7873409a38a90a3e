/*
 * Binds the fragment_barcode_scanner layout, a LinearLayout root with one CompoundBarcodeView
 * child. inflate builds the tree and hands its root to bind, which returns a binding holding the
 * scanner view or throws if its id is absent.
 */
package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.presenze.R;
import com.journeyapps.barcodescanner.CompoundBarcodeView;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CompoundBarcodeView barcodeScanner;

  private FragmentBarcodeScannerBinding(@NonNull LinearLayout rootView,
      @NonNull CompoundBarcodeView barcodeScanner) {
    this.rootView = rootView;
    this.barcodeScanner = barcodeScanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own top view; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block guards just this child; a missing barcode_scanner falls
    // through to the exception below, which gives its resource name.
    missingId: {
      id = R.id.barcode_scanner;
      CompoundBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      return new FragmentBarcodeScannerBinding((LinearLayout) rootView, barcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
