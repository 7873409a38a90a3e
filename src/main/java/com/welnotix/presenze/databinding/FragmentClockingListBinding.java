/*
 * Binds the fragment_clocking_list layout, a LinearLayout root holding one ListView. inflate
 * builds the tree, and bind returns a binding that holds the list, or throws if the
 * list_view_clock id is absent.
 */
package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.presenze.R;

public final class FragmentClockingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewClock;

  private FragmentClockingListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewClock) {
    this.rootView = rootView;
    this.listViewClock = listViewClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClockingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClockingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout's top view; a true attachToParent then adds it by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clocking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClockingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children for this id and returns null
      // when none match, which leads to the exception below.
      id = R.id.list_view_clock;
      ListView listViewClock = ViewBindings.findChildViewById(rootView, id);
      if (listViewClock == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new FragmentClockingListBinding((LinearLayout) rootView, listViewClock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
