/*
 * Holds typed, final references to the root LinearLayout, two ImageViews and a PDFView from one
 * layout. inflate builds the tree and defers to bind, which resolves back_shop, img_share and
 * pdf_view in that order and throws at the first absent one. The holder is built only when all
 * three exist.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanronex.kdgtools.R;

public final class ActivityPdfReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backShop;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final PDFView pdfView;

  private ActivityPdfReaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView backShop,
      @NonNull ImageView imgShare, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.backShop = backShop;
    this.imgShare = imgShare;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. attachToParent set to true attaches through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_shop;
      ImageView backShop = ViewBindings.findChildViewById(rootView, id);
      if (backShop == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // The PDFView is only found here; bind loads no document into it.
      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root cast runs after all three lookups, so a non-LinearLayout root raises
      // ClassCastException instead of the missing-view error.
      return new ActivityPdfReaderBinding((LinearLayout) rootView, backShop, imgShare, pdfView);
    }
    // If img_share is absent, id is R.id.img_share here, the message names it, and pdf_view is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
