/*
 * Binds the fragment_document_details_list layout, a LinearLayout root with one ListView. inflate
 * builds the tree, and bind returns a binding holding the list, or throws naming
 * list_view_document if that id is not found among the root's children.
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

public final class FragmentDocumentDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listViewDocument;

  private FragmentDocumentDetailsListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listViewDocument) {
    this.rootView = rootView;
    this.listViewDocument = listViewDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the child layout params without attaching it, so root
    // stays the layout's top view; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_document_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentDetailsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_view_document;
      ListView listViewDocument = ViewBindings.findChildViewById(rootView, id);
      if (listViewDocument == null) {
        break missingId;
      }

      return new FragmentDocumentDetailsListBinding((LinearLayout) rootView, listViewDocument);
    }
    // getResourceName maps the int id back to its full resource name, so the message ends in
    // id/list_view_document.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
