/*
 * Binds the fragment_check_in layout to eight views under a LinearLayout root: three buttons, two
 * nested LinearLayouts, a ProgressBar and two TextViews. The inflate overloads build the tree and
 * pass its root to bind. bind checks each child by id in a fixed order and stops at the first one
 * absent, reporting it in a NullPointerException. The private constructor runs only when all eight
 * are found, so a returned binding never holds a null field.
 */
package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.presenze.R;

public final class FragmentCheckInBinding implements ViewBinding {
  /**
   * The root is returned by getRoot; bind casts the view it receives to LinearLayout, so a layout
   * whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAvailability;

  @NonNull
  public final AppCompatButton btnCheckin;

  @NonNull
  public final AppCompatButton btnCheckinWithQr;

  @NonNull
  public final LinearLayout llCheckin;

  @NonNull
  public final LinearLayout llCheckout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvCheckout;

  private FragmentCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAvailability, @NonNull AppCompatButton btnCheckin,
      @NonNull AppCompatButton btnCheckinWithQr, @NonNull LinearLayout llCheckin,
      @NonNull LinearLayout llCheckout, @NonNull ProgressBar loading, @NonNull TextView tvCheckin,
      @NonNull TextView tvCheckout) {
    this.rootView = rootView;
    this.btnAvailability = btnAvailability;
    this.btnCheckin = btnCheckin;
    this.btnCheckinWithQr = btnCheckinWithQr;
    this.llCheckin = llCheckin;
    this.llCheckout = llCheckout;
    this.loading = loading;
    this.tvCheckin = tvCheckin;
    this.tvCheckout = tvCheckout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's top view for bind; addView then
    // attaches it, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still holding that child's id, so the search order below
    // decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.btn_availability;
      AppCompatButton btnAvailability = ViewBindings.findChildViewById(rootView, id);
      if (btnAvailability == null) {
        break missingId;
      }

      id = R.id.btn_checkin;
      AppCompatButton btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.btn_checkin_with_qr;
      AppCompatButton btnCheckinWithQr = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckinWithQr == null) {
        break missingId;
      }

      // The nested layouts are matched only by id and type, so their own children are not checked
      // here.
      id = R.id.ll_checkin;
      LinearLayout llCheckin = ViewBindings.findChildViewById(rootView, id);
      if (llCheckin == null) {
        break missingId;
      }

      id = R.id.ll_checkout;
      LinearLayout llCheckout = ViewBindings.findChildViewById(rootView, id);
      if (llCheckout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_checkin;
      TextView tvCheckin = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckin == null) {
        break missingId;
      }

      id = R.id.tv_checkout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      return new FragmentCheckInBinding((LinearLayout) rootView, btnAvailability, btnCheckin,
          btnCheckinWithQr, llCheckin, llCheckout, loading, tvCheckin, tvCheckout);
    }
    // For example, if both loading and tv_checkout were absent, only loading is named, since it is
    // looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
