/*
 * Binds the loyalty program list row: a ConstraintLayout holding a Material connect button, a
 * program image, text views for the program name and number, and start and end Space views. bind
 * looks up all six children by id in a fixed order and returns a binding only when every one is
 * present; the first absent id stops the search and is reported through a NullPointerException.
 * Both inflate overloads inflate the layout and then call bind.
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

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;

public final class ObjectLoyaltyListProgramRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialButton from the Material Components library, not a plain android.widget.Button, so
   * the layout must declare this child with that class.
   */
  @NonNull
  public final MaterialButton connectButton;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final ImageView loyaltyImage;

  @NonNull
  public final TextView loyaltyNumber;

  @NonNull
  public final TextView loyaltyProgramName;

  @NonNull
  public final Space startSpace;

  private ObjectLoyaltyListProgramRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton connectButton, @NonNull Space endSpace,
      @NonNull ImageView loyaltyImage, @NonNull TextView loyaltyNumber,
      @NonNull TextView loyaltyProgramName, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.connectButton = connectButton;
    this.endSpace = endSpace;
    this.loyaltyImage = loyaltyImage;
    this.loyaltyNumber = loyaltyNumber;
    this.loyaltyProgramName = loyaltyProgramName;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectLoyaltyListProgramRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectLoyaltyListProgramRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens detached even when attaching is requested, so here the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.object_loyalty_list_program_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectLoyaltyListProgramRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Six lookups, each setting id first; with connectButton, endSpace and loyaltyImage present
    // but loyaltyNumber absent, the block breaks on the fourth with id equal to
    // R.id.loyaltyNumber, and the two later ids are never searched.
    missingId: {
      id = R.id.connectButton;
      MaterialButton connectButton = rootView.findViewById(id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.loyaltyImage;
      ImageView loyaltyImage = rootView.findViewById(id);
      if (loyaltyImage == null) {
        break missingId;
      }

      id = R.id.loyaltyNumber;
      TextView loyaltyNumber = rootView.findViewById(id);
      if (loyaltyNumber == null) {
        break missingId;
      }

      id = R.id.loyaltyProgramName;
      TextView loyaltyProgramName = rootView.findViewById(id);
      if (loyaltyProgramName == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // The constructor takes children in the order they were looked up; several share a type (two
      // Space, two TextView), so swapping those arguments would still compile but point fields at
      // the wrong views.
      return new ObjectLoyaltyListProgramRowBinding((ConstraintLayout) rootView, connectButton,
          endSpace, loyaltyImage, loyaltyNumber, loyaltyProgramName, startSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
