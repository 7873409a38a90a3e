/*
 * Binds the fragment_holiday layout to a ListView and two TextViews under a LinearLayout root.
 * inflate builds the tree and passes its root to bind, which finds the three children by id in
 * declaration order. bind returns a binding holding them, or throws naming the first id not found.
 * The list's field and id match those in the clocking list binding, since both layouts use
 * list_view_clock.
 */
package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.presenze.R;

public final class FragmentHolidayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewClock;

  @NonNull
  public final TextView tvNumberOfHolidayAvailable;

  @NonNull
  public final TextView tvNumberOfHolidayTaken;

  private FragmentHolidayBinding(@NonNull LinearLayout rootView, @NonNull ListView listViewClock,
      @NonNull TextView tvNumberOfHolidayAvailable, @NonNull TextView tvNumberOfHolidayTaken) {
    this.rootView = rootView;
    this.listViewClock = listViewClock;
    this.tvNumberOfHolidayAvailable = tvNumberOfHolidayAvailable;
    this.tvNumberOfHolidayTaken = tvNumberOfHolidayTaken;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHolidayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root is its top view; attachToParent true then calls
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_holiday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHolidayBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id unchanged; with both text views absent, only
    // tv_number_of_holiday_available is reported because it is searched first.
    missingId: {
      id = R.id.list_view_clock;
      ListView listViewClock = ViewBindings.findChildViewById(rootView, id);
      if (listViewClock == null) {
        break missingId;
      }

      id = R.id.tv_number_of_holiday_available;
      TextView tvNumberOfHolidayAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfHolidayAvailable == null) {
        break missingId;
      }

      id = R.id.tv_number_of_holiday_taken;
      TextView tvNumberOfHolidayTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfHolidayTaken == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws ClassCastException.
      return new FragmentHolidayBinding((LinearLayout) rootView, listViewClock,
          tvNumberOfHolidayAvailable, tvNumberOfHolidayTaken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
