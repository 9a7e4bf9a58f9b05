/*
 * Holds typed references to the order-placed have-ID-ready row, a ConstraintLayout containing two
 * text views, an ID-check image and start and end Space views. The inflate overloads inflate that
 * layout and pass the root to bind, which looks up the five children one by one and constructs the
 * binding only when none is missing; the first missing child ends the lookups and is reported by
 * resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectOrderAheadOrderPlacedHaveIdReadyBinding implements ViewBinding {
  /**
   * Private, exposed only through getRoot, which returns it as the concrete ConstraintLayout type
   * rather than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clerkWillVerifyYourAge;

  @NonNull
  public final Space haveIdReadyEndSpace;

  @NonNull
  public final Space haveIdReadyStartSpace;

  @NonNull
  public final TextView haveIdReadyText;

  @NonNull
  public final ImageView idCheckImage;

  private ObjectOrderAheadOrderPlacedHaveIdReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clerkWillVerifyYourAge, @NonNull Space haveIdReadyEndSpace,
      @NonNull Space haveIdReadyStartSpace, @NonNull TextView haveIdReadyText,
      @NonNull ImageView idCheckImage) {
    this.rootView = rootView;
    this.clerkWillVerifyYourAge = clerkWillVerifyYourAge;
    this.haveIdReadyEndSpace = haveIdReadyEndSpace;
    this.haveIdReadyStartSpace = haveIdReadyStartSpace;
    this.haveIdReadyText = haveIdReadyText;
    this.idCheckImage = idCheckImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectOrderAheadOrderPlacedHaveIdReadyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectOrderAheadOrderPlacedHaveIdReadyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; only the explicit addView below attaches it, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.object_order_ahead_order_placed_have_id_ready, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectOrderAheadOrderPlacedHaveIdReadyBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Order of checks: clerkWillVerifyYourAge, haveIdReadyEndSpace, haveIdReadyStartSpace,
    // haveIdReadyText, idCheckImage; if only idCheckImage is absent, all five lookups run and id
    // ends as R.id.idCheckImage.
    missingId: {
      id = R.id.clerkWillVerifyYourAge;
      TextView clerkWillVerifyYourAge = rootView.findViewById(id);
      if (clerkWillVerifyYourAge == null) {
        break missingId;
      }

      id = R.id.haveIdReadyEndSpace;
      Space haveIdReadyEndSpace = rootView.findViewById(id);
      if (haveIdReadyEndSpace == null) {
        break missingId;
      }

      id = R.id.haveIdReadyStartSpace;
      Space haveIdReadyStartSpace = rootView.findViewById(id);
      if (haveIdReadyStartSpace == null) {
        break missingId;
      }

      id = R.id.haveIdReadyText;
      TextView haveIdReadyText = rootView.findViewById(id);
      if (haveIdReadyText == null) {
        break missingId;
      }

      id = R.id.idCheckImage;
      ImageView idCheckImage = rootView.findViewById(id);
      if (idCheckImage == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ObjectOrderAheadOrderPlacedHaveIdReadyBinding((ConstraintLayout) rootView,
          clerkWillVerifyYourAge, haveIdReadyEndSpace, haveIdReadyStartSpace, haveIdReadyText,
          idCheckImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
