package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.presenze.R;

/**
 * View binding for clock_page_item; all four children (date_time, icon, indicator_dot, text_data)
 * are required.
 */
public final class ClockPageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView indicatorDot;

  @NonNull
  public final TextView textData;

  private ClockPageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull ImageView icon, @NonNull ImageView indicatorDot, @NonNull TextView textData) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.icon = icon;
    this.indicatorDot = indicatorDot;
    this.textData = textData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockPageItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ClockPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates without attaching so root only shapes LayoutParams; the addView below attaches when
    // asked.
    View view = inflater.inflate(R.layout.clock_page_item, root, false);
    if (attachToRoot) {
      // A null root with attachToRoot true throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ClockPageItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id names the first missing view, e.g.
    // indicator_dot if icon was found but the dot was not.
    missingId: {
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator_dot;
      ImageView indicatorDot = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDot == null) {
        break missingId;
      }

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new ClockPageItemBinding((LinearLayout) rootView, dateTime, icon, indicatorDot,
          textData);
    }
    // Only reached when a required child is missing; the thrown message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
