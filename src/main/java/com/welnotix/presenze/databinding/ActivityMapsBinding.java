package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.presenze.R;

/**
 * View binding for activity_maps; the layout has no views with ids to bind, so only the root is
 * held.
 */
public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityMapsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so root only supplies LayoutParams; the addView below does the
    // attaching.
    View view = inflater.inflate(R.layout.activity_maps, root, false);
    if (attachToRoot) {
      // A null root with attachToRoot true throws NullPointerException here.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // No child lookups run here, so this explicit check is the only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is kept as a plain View, so any root type is accepted.
    return new ActivityMapsBinding(rootView);
  }
}
