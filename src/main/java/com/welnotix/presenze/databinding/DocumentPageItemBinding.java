/*
 * Binds the document_page_item layout to the same five views and field names as the document
 * details item binding: a download button, an ImageView and three TextViews under a FrameLayout
 * root. bind finds them by id in declaration order and returns a binding only when all five are
 * present. Otherwise it throws, naming the first missing id. The two inflate overloads differ only
 * in whether a parent is given.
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

public final class DocumentPageItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot; bind casts the incoming view to
   * FrameLayout, so a different root type throws ClassCastException.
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

  private DocumentPageItemBinding(@NonNull FrameLayout rootView,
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
  public static DocumentPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens through addView so the
    // returned root stays the layout's top view, and attachToParent true with a null parent would
    // throw.
    View root = inflater.inflate(R.layout.document_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentPageItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null jumps past the constructor call to the error path below with
    // id unchanged.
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

      return new DocumentPageItemBinding((FrameLayout) rootView, btnDownload, icon, textData, tvDate,
          tvTitle);
    }
    // Example: with only tv_title absent, all earlier lookups pass and the message ends in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
