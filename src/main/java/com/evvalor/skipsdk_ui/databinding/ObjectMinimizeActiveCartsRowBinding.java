/*
 * Wraps the minimize-active-carts row, a ConstraintLayout root with a single text view, and
 * exposes that text view as a field. bind checks for the one child and either builds the binding
 * or throws a NullPointerException carrying the child's resource name; the inflate overloads
 * produce the view and pass it to bind.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectMinimizeActiveCartsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minimizeText;

  private ObjectMinimizeActiveCartsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView minimizeText) {
    this.rootView = rootView;
    this.minimizeText = minimizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectMinimizeActiveCartsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, leaving the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectMinimizeActiveCartsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.object_minimize_active_carts_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectMinimizeActiveCartsRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // With one child, the only way to reach the throw below is a missing minimizeText, so id
    // always equals R.id.minimizeText there.
    missingId: {
      id = R.id.minimizeText;
      TextView minimizeText = rootView.findViewById(id);
      if (minimizeText == null) {
        break missingId;
      }

      return new ObjectMinimizeActiveCartsRowBinding((ConstraintLayout) rootView, minimizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
