/*
 * Wraps the inflated item_download layout, a LinearLayout root holding one ProgressLayout child,
 * so callers reach that child through a field instead of a lookup. Both inflate overloads end in
 * bind, which finds the child once and either builds the holder or throws an exception naming the
 * missing id.
 */
package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;
import com.lanronex.kdgtools.widget.ProgressLayout;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressLayout pl;

  /**
   * Private, so bind is the only way to create an instance, and both views are stored once and
   * never replaced.
   */
  private ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull ProgressLayout pl) {
    this.rootView = rootView;
    this.pl = pl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it to the parent yet.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    // addView is called on parent here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      ProgressLayout pl = ViewBindings.findChildViewById(rootView, R.id.pl);
      if (pl == null) {
        id = R.id.pl;
        break missingId;
      }
      return new ItemDownloadBinding((LinearLayout) rootView, pl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
