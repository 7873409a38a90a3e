/*
 * Binds the fragment_login_first_step layout, which exposes no child views, so the binding holds
 * only its FrameLayout root. inflate builds the tree, and bind wraps the root after a null check.
 */
package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnotix.presenze.R;

public final class FragmentLoginFirstStepBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLoginFirstStepBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's top view; attachToParent true adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginFirstStepBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass the cast silently, since casting
    // null succeeds in Java.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLoginFirstStepBinding((FrameLayout) rootView);
  }
}
