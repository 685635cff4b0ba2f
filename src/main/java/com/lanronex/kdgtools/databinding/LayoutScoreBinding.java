/*
 * Binds the score layout, exposing its message EditText, the LinearLayout around it and the
 * project's RatingBar as typed fields. inflate either returns a detached root or adds it to the
 * given parent, then hands it to bind. bind resolves the three ids in turn and stops at the first
 * one absent.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.RatingBar;

/**
 * A view binding for the {@link com.lanronex.kdgtools.R.layout#layout_score} layout resource file.
 *
 * <p>You probably do not want to use this class directly; instead, look for a binding class using
 * the {@link android.view.View} type as above.
 */
public final class LayoutScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtMsg;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final RatingBar ratingbar;

  private LayoutScoreBinding(@NonNull LinearLayout rootView, @NonNull EditText edtMsg,
      @NonNull LinearLayout llMsg, @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
    this.edtMsg = edtMsg;
    this.llMsg = llMsg;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root rather than parent; the root is added
    // by hand afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScoreBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still holding that view's id, so the exception reports
    // edt_msg, ll_msg or ratingbar, whichever is checked first and missing.
    missingId: {
      id = R.id.edt_msg;
      EditText edtMsg = ViewBindings.findChildViewById(rootView, id);
      if (edtMsg == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      return new LayoutScoreBinding((LinearLayout) rootView, edtMsg, llMsg, ratingbar);
    }
    // getResourceName resolves the id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
