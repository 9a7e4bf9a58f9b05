/*
 * Wraps the root of R.layout.fragment_skip_sdk_active_order_ahead_fragment and exposes seven
 * required children as final public fields: a RecyclerView, a nested ConstraintLayout, two text
 * views, an icon and two spaces. The inflate overloads inflate the layout and pass the root to
 * bind. bind searches the tree for all seven ids in declaration order and builds the binding
 * through the private constructor. A missing id ends binding with a NullPointerException carrying
 * that id's resource name.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class FragmentSkipSdkActiveOrderAheadFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets no adapter or layout manager on this view; it is stored exactly as found.
   */
  @NonNull
  public final RecyclerView activeOrderAheadCartsRV;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView multipleOrdersInProgressText;

  /**
   * A child ConstraintLayout found by its own id, distinct from the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout multipleOrdersInProgressView;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final ImageView viewIcon;

  @NonNull
  public final TextView viewText;

  private FragmentSkipSdkActiveOrderAheadFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activeOrderAheadCartsRV, @NonNull Space endSpace,
      @NonNull TextView multipleOrdersInProgressText,
      @NonNull ConstraintLayout multipleOrdersInProgressView, @NonNull Space startSpace,
      @NonNull ImageView viewIcon, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.activeOrderAheadCartsRV = activeOrderAheadCartsRV;
    this.endSpace = endSpace;
    this.multipleOrdersInProgressText = multipleOrdersInProgressText;
    this.multipleOrdersInProgressView = multipleOrdersInProgressView;
    this.startSpace = startSpace;
    this.viewIcon = viewIcon;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkipSdkActiveOrderAheadFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkipSdkActiveOrderAheadFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root itself; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_skip_sdk_active_order_ahead_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkipSdkActiveOrderAheadFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so after a break id is the one that failed.
    // With startSpace absent, for example, id is R.id.startSpace, and viewIcon and viewText are
    // never searched.
    missingId: {
      id = R.id.activeOrderAheadCartsRV;
      RecyclerView activeOrderAheadCartsRV = rootView.findViewById(id);
      if (activeOrderAheadCartsRV == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.multipleOrdersInProgressText;
      TextView multipleOrdersInProgressText = rootView.findViewById(id);
      if (multipleOrdersInProgressText == null) {
        break missingId;
      }

      id = R.id.multipleOrdersInProgressView;
      ConstraintLayout multipleOrdersInProgressView = rootView.findViewById(id);
      if (multipleOrdersInProgressView == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.viewIcon;
      ImageView viewIcon = rootView.findViewById(id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.viewText;
      TextView viewText = rootView.findViewById(id);
      if (viewText == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSkipSdkActiveOrderAheadFragmentBinding((ConstraintLayout) rootView,
          activeOrderAheadCartsRV, endSpace, multipleOrdersInProgressText,
          multipleOrdersInProgressView, startSpace, viewIcon, viewText);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
