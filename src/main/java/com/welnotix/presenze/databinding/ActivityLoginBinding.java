package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.presenze.R;

/**
 * View binding for the activity_login layout; the root must be a LinearLayout containing a
 * FrameLayout with id fl_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLogin) {
    this.rootView = rootView;
    this.flLogin = flLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed but attachToRoot is forced false so the parent only supplies
    // LayoutParams; attaching is done below by hand.
    View view = inflater.inflate(R.layout.activity_login, root, false);
    if (attachToRoot) {
      // With attachToRoot true, root must not be null or this throws NullPointerException.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any missing child breaks out with id still holding the missing view's id, so
    // the error names it.
    missingId: {
      id = R.id.fl_login;
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, flLogin);
    }
    // Reached only when a required child is absent; getResourceName turns the id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
