/*
 * Binds the dialog_map layout to typed fields for a button, an EditText, a MapView and a TextView.
 * Either inflate overload builds the layout and passes its root to bind. bind finds each child by
 * id and returns a binding only when all four exist; otherwise it throws, naming the first id it
 * could not find. The fields are final, so one binding serves one view tree.
 */
package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.presenze.R;
import com.google.android.gms.maps.MapView;

public final class DialogMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCheckinout;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvLatLon;

  private DialogMapBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCheckinout,
      @NonNull EditText etNote, @NonNull MapView mapView, @NonNull TextView tvLatLon) {
    this.rootView = rootView;
    this.btnCheckinout = btnCheckinout;
    this.etNote = etNote;
    this.mapView = mapView;
    this.tvLatLon = tvLatLon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attaching, so the returned view is the layout's own root,
    // which bind needs, while parent still sets the layout params; a true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so lookups run in field
    // order and the first gap is the one reported.
    missingId: {
      id = R.id.btn_checkinout;
      AppCompatButton btnCheckinout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckinout == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_lat_lon;
      TextView tvLatLon = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLon == null) {
        break missingId;
      }

      return new DialogMapBinding((LinearLayout) rootView, btnCheckinout, etNote, mapView,
          tvLatLon);
    }
    // For example, with et_note absent the message ends in id/et_note.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
