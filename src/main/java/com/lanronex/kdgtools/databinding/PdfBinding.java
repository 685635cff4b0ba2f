/*
 * Binds the pdf layout, exposing a ProgressBar, two TextViews and a Button under a LinearLayout
 * root as typed fields. Callers inflate it, optionally into a parent, and bind resolves the four
 * ids in order. The first absent id stops the lookup and is named in a NullPointerException, so a
 * partly filled binding is never returned.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

/**
 * A view binding for the {@link com.lanronex.kdgtools.R.layout#pdf} layout resource file.
 *
 * <p>You probably do not want to use this class directly; instead, look for a binding class using
 * the {@link android.view.View} type as above.
 */
public final class PdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar activityPdfloadProgressBar;

  @NonNull
  public final TextView activityPdfloadTvContent;

  @NonNull
  public final TextView activityPdfloadTvProgress;

  @NonNull
  public final Button pdfBtn;

  private PdfBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar activityPdfloadProgressBar, @NonNull TextView activityPdfloadTvContent,
      @NonNull TextView activityPdfloadTvProgress, @NonNull Button pdfBtn) {
    this.rootView = rootView;
    this.activityPdfloadProgressBar = activityPdfloadProgressBar;
    this.activityPdfloadTvContent = activityPdfloadTvContent;
    this.activityPdfloadTvProgress = activityPdfloadTvProgress;
    this.pdfBtn = pdfBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps inflate returning the layout root that bind needs; with a parent, the
    // root still receives layout params matching that parent's type.
    View root = inflater.inflate(R.layout.pdf, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed;
    // with activity_pdfload_tvProgress absent, that name is reported and pdf_btn is never looked
    // up.
    missingId: {
      id = R.id.activity_pdfload_progressBar;
      ProgressBar activityPdfloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfloadProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_pdfload_tvContent;
      TextView activityPdfloadTvContent = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfloadTvContent == null) {
        break missingId;
      }

      id = R.id.activity_pdfload_tvProgress;
      TextView activityPdfloadTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityPdfloadTvProgress == null) {
        break missingId;
      }

      id = R.id.pdf_btn;
      Button pdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (pdfBtn == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException at this cast.
      return new PdfBinding((LinearLayout) rootView, activityPdfloadProgressBar,
          activityPdfloadTvContent, activityPdfloadTvProgress, pdfBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
