package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.presenze.R;

/**
 * View binding for dialog_checkin_option; requires ll_checkin, ll_checkout, tv_checkin,
 * tv_checkout and tv_title.
 */
public final class DialogCheckinOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCheckin;

  @NonNull
  public final LinearLayout llCheckout;

  @NonNull
  public final TextView tvCheckin;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvTitle;

  private DialogCheckinOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCheckin, @NonNull LinearLayout llCheckout,
      @NonNull TextView tvCheckin, @NonNull TextView tvCheckout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCheckin = llCheckin;
    this.llCheckout = llCheckout;
    this.tvCheckin = tvCheckin;
    this.tvCheckout = tvCheckout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckinOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this static factory method to create a new instance of this
   * class.
   *
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root Optional view to be the parent of the generated hierarchy
   *     (if attachToRoot is true), or else simply an object that provides
   *     a set of LayoutParams values for root of the returned
   *     hierarchy (if attachToRoot is false.)
   * @param attachToRoot Whether the inflated hierarchy should be attached
   *     to the root parameter? If false, root is only used to create the
   *     correct subclass of LayoutParams for the root view in the XML.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static DialogCheckinOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used only for LayoutParams because attachToRoot is passed as false; the real
    // attach happens below.
    View view = inflater.inflate(R.layout.dialog_checkin_option, root, false);
    if (attachToRoot) {
      // NullPointerException if attachToRoot is true with a null root.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogCheckinOptionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order the fields are declared; the first absent view breaks out and its id
    // is reported, and later ones are not checked.
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogCheckinOptionBinding((LinearLayout) rootView, llCheckin, llCheckout,
          tvCheckin, tvCheckout, tvTitle);
    }
    // id still holds the failed lookup, so the message names exactly the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
