/*
 * Maps the show-receipt-to-clerk row, a ConstraintLayout holding a SpinKit loading view, a leading
 * Space, and title and subtitle text views, onto typed fields. bind finds each of the four
 * children by id, stops at the first absent one to throw a NullPointerException with its resource
 * name, and otherwise builds the binding; both inflate overloads inflate the layout and finish
 * through bind.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evvalor.skipsdk_ui.R;

public final class ObjectOrderAheadOrderPlacedShowReceiptToClerkRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SpinKitView; a view with this id of any other class makes the typed lookup in bind
   * throw ClassCastException.
   */
  @NonNull
  public final SpinKitView showReceiptLoader;

  @NonNull
  public final Space showReceiptStartSpace;

  @NonNull
  public final TextView showReceiptSubtitleText;

  @NonNull
  public final TextView showReceiptTitleText;

  private ObjectOrderAheadOrderPlacedShowReceiptToClerkRowBinding(
      @NonNull ConstraintLayout rootView, @NonNull SpinKitView showReceiptLoader,
      @NonNull Space showReceiptStartSpace, @NonNull TextView showReceiptSubtitleText,
      @NonNull TextView showReceiptTitleText) {
    this.rootView = rootView;
    this.showReceiptLoader = showReceiptLoader;
    this.showReceiptStartSpace = showReceiptStartSpace;
    this.showReceiptSubtitleText = showReceiptSubtitleText;
    this.showReceiptTitleText = showReceiptTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectOrderAheadOrderPlacedShowReceiptToClerkRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params from the layout
    // file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectOrderAheadOrderPlacedShowReceiptToClerkRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        R.layout.object_order_ahead_order_placed_show_receipt_to_clerk_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectOrderAheadOrderPlacedShowReceiptToClerkRowBinding bind(
      @NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The loader is checked first, so a row that lacks every child reports R.id.showReceiptLoader.
    missingId: {
      id = R.id.showReceiptLoader;
      SpinKitView showReceiptLoader = rootView.findViewById(id);
      if (showReceiptLoader == null) {
        break missingId;
      }

      id = R.id.showReceiptStartSpace;
      Space showReceiptStartSpace = rootView.findViewById(id);
      if (showReceiptStartSpace == null) {
        break missingId;
      }

      id = R.id.showReceiptSubtitleText;
      TextView showReceiptSubtitleText = rootView.findViewById(id);
      if (showReceiptSubtitleText == null) {
        break missingId;
      }

      id = R.id.showReceiptTitleText;
      TextView showReceiptTitleText = rootView.findViewById(id);
      if (showReceiptTitleText == null) {
        break missingId;
      }

      // The two TextView arguments share a type, so subtitle and title must stay in lookup order
      // to land in the right fields.
      return new ObjectOrderAheadOrderPlacedShowReceiptToClerkRowBinding(
          (ConstraintLayout) rootView, showReceiptLoader, showReceiptStartSpace,
          showReceiptSubtitleText, showReceiptTitleText);
    }
    // id here is whatever the last lookup set before its null result broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
