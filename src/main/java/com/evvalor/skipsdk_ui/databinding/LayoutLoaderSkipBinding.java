/*
 * Binds the loader layout and keeps its root ConstraintLayout, a plain background View and a
 * SpinKitView spinner from the SpinKit library. Both inflate overloads funnel into bind. bind
 * looks up the background first and the spinner second, and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evvalor.skipsdk_ui.R;

public final class LayoutLoaderSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundColor;

  @NonNull
  public final SpinKitView spinKit;

  private LayoutLoaderSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundColor, @NonNull SpinKitView spinKit) {
    this.rootView = rootView;
    this.backgroundColor = backgroundColor;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoaderSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoaderSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters; the root joins it through
    // addView below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loader_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoaderSkipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backgroundColor;
      View backgroundColor = rootView.findViewById(id);
      if (backgroundColor == null) {
        break missingId;
      }

      // The resource id is spin_kit while the field is spinKit, so code that searches by the XML
      // id must use the underscored form.
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new LayoutLoaderSkipBinding((ConstraintLayout) rootView, backgroundColor, spinKit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
