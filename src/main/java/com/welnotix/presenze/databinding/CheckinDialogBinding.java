package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.presenze.R;

/**
 * View binding for checkin_dialog; requires btn_checkin, tv_body and tv_title under a LinearLayout
 * root.
 */
public final class CheckinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckin;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  private CheckinDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCheckin, @NonNull TextView tvBody, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheckin = btnCheckin;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinDialogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed as false so the parent supplies only LayoutParams; attaching happens
    // below.
    View view = inflater.inflate(R.layout.checkin_dialog, root, false);
    if (attachToRoot) {
      // Throws NullPointerException if attachToRoot is true and root is null.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static CheckinDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing view stops the search, so the exception names
    // only that one id.
    missingId: {
      id = R.id.btn_checkin;
      AppCompatButton btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new CheckinDialogBinding((LinearLayout) rootView, btnCheckin, tvBody, tvTitle);
    }
    // Reached only after a break; id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
