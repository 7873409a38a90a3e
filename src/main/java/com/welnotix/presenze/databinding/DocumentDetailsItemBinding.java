/*
 * Binds the document_details_item layout, whose root is a FrameLayout, to a download button, an
 * ImageView and three TextViews. inflate builds the tree, and bind looks the five children up by
 * id in the order they are declared. It returns a binding that holds them all, or throws for the
 * first one absent. Callers then read the public final fields instead of calling findViewById
 * themselves.
 */
package com.welnotix.presenze.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnotix.presenze.R;

public final class DocumentDetailsItemBinding implements ViewBinding {
  /**
   * This is the root handed to bind, which casts it to FrameLayout; a root of any other type makes
   * bind throw ClassCastException after all lookups succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private DocumentDetailsItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnDownload, @NonNull ImageView icon, @NonNull TextView textData,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.icon = icon;
    this.textData = textData;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root pointing at the layout's top
    // view instead of the parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.document_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id on the lookup that failed, so later children are not searched.
    missingId: {
      id = R.id.btn_download;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DocumentDetailsItemBinding((FrameLayout) rootView, btnDownload, icon, textData,
          tvDate, tvTitle);
    }
    // Turns the numeric id into a readable name for the error, such as one ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
