/*
 * Binds the fragment_document layout to an ImageView, a ListView and a TextView under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind. bind looks
 * the three children up in declaration order and returns a binding only if all exist; otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.presenze.R;

public final class FragmentDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ListView listViewDocument;

  @NonNull
  public final TextView tvNumberOfHolidayAvailable;

  private FragmentDocumentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull ListView listViewDocument, @NonNull TextView tvNumberOfHolidayAvailable) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.listViewDocument = listViewDocument;
    this.tvNumberOfHolidayAvailable = tvNumberOfHolidayAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so root is the layout's own top view rather than
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id on the lookup that failed, so if iv_filter is absent, the list and
    // text view are never searched.
    missingId: {
      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.list_view_document;
      ListView listViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (listViewDocument == null) {
        break missingId;
      }

      id = R.id.tv_number_of_holiday_available;
      TextView tvNumberOfHolidayAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfHolidayAvailable == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException even
      // though all children were found.
      return new FragmentDocumentBinding((LinearLayout) rootView, ivFilter, listViewDocument,
          tvNumberOfHolidayAvailable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
