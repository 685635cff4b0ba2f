package com.lanronex.kdgtools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanronex.kdgtools.R;

/**
 * A view binding for layout/demo.xml.
 */
public final class DemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button download;

  private DemoBinding(@NonNull LinearLayout rootView, @NonNull Button download) {
    this.rootView = rootView;
    this.download = download;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DemoBinding} using {@link LayoutInflater}.
   * The returned binding is not {@linkplain #getRoot() attached} to a parent view.
   *
   * @param inflater A layout inflater to use to create the binding's layout.
   * @return a view binding for the demo layout
   */
  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DemoBinding} using {@link LayoutInflater}.
   * If {@code attachToParent} is {@code true}, the returned binding is
   * {@linkplain #getRoot() attached} to a {@code parent} view.
   * If a {@code parent} is given, its {@link ViewGroup.LayoutParams} are used for the root view.
   *
   * @param inflater A layout inflater to use to create the binding's layout.
   * @param parent Optional view to be the binding's parent.
   * @param attachToParent whether the layout should be {@linkplain #getRoot() attached} to {@code parent}.
   * @return a view binding for the demo layout
   */
  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Creates a view binding for the {@code root} view of the demo layout.
   *
   * @param root Already inflated root view for the binding's layout.
   * @return a view binding for the {@code root} view
   */
  @NonNull
  public static DemoBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.download;
      Button download = ViewBindings.findChildViewById(root, id);
      if (download == null) {
        break missingId;
      }

      return new DemoBinding((LinearLayout) root, download);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
