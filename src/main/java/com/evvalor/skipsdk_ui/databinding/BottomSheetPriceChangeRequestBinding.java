/*
 * Binds the fourteen views of the price-change request bottom sheet to typed, non-null fields,
 * including two TextInputLayout fields and two TextInputEditText fields. Inflation through either
 * inflate method ends in bind, which resolves every view by ID under the root before the private
 * constructor stores them. If any lookup comes back empty, bind throws a NullPointerException
 * naming the first such ID. Holders of a binding can therefore use every field without null
 * checks.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetPriceChangeRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addPhotoButton;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final TextView priceChangeTitle;

  /**
   * The edit field and the TextInputLayout are separate fields with separate IDs, and bind checks
   * each one. A layout that contains one but not the other still fails to bind.
   */
  @NonNull
  public final TextInputEditText priceInAppField;

  @NonNull
  public final TextInputLayout priceInAppInput;

  @NonNull
  public final TextView priceInAppTitleText;

  @NonNull
  public final TextInputEditText priceOnSelfField;

  @NonNull
  public final TextInputLayout priceOnSelfInput;

  @NonNull
  public final TextView priceOnShelfTitleText;

  @NonNull
  public final ImageView priceReviewImage;

  @NonNull
  public final MaterialButton submitButton;

  private BottomSheetPriceChangeRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addPhotoButton, @NonNull Space bottomSpace,
      @NonNull ImageView closeIcon, @NonNull BottomSheetDraggableCloseView closeSheetView,
      @NonNull LoaderSkip loader, @NonNull TextView priceChangeTitle,
      @NonNull TextInputEditText priceInAppField, @NonNull TextInputLayout priceInAppInput,
      @NonNull TextView priceInAppTitleText, @NonNull TextInputEditText priceOnSelfField,
      @NonNull TextInputLayout priceOnSelfInput, @NonNull TextView priceOnShelfTitleText,
      @NonNull ImageView priceReviewImage, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.bottomSpace = bottomSpace;
    this.closeIcon = closeIcon;
    this.closeSheetView = closeSheetView;
    this.loader = loader;
    this.priceChangeTitle = priceChangeTitle;
    this.priceInAppField = priceInAppField;
    this.priceInAppInput = priceInAppInput;
    this.priceInAppTitleText = priceInAppTitleText;
    this.priceOnSelfField = priceOnSelfField;
    this.priceOnSelfInput = priceOnSelfInput;
    this.priceOnShelfTitleText = priceOnShelfTitleText;
    this.priceReviewImage = priceReviewImage;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPriceChangeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false. That path never reaches
    // addView, so the result is a detached root without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPriceChangeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the inflater returns the new root rather than the parent. The
    // layout resource must have a ConstraintLayout at its top for the cast in bind to hold.
    View root = inflater.inflate(R.layout.bottom_sheet_price_change_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPriceChangeRequestBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The block holds fourteen lookups. id is reassigned before each one, so after any break it
    // names the view that was just not found.
    missingId: {
      id = R.id.addPhotoButton;
      MaterialButton addPhotoButton = rootView.findViewById(id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      // IDs such as bottomSpace and loader are used by the other bottom-sheet bindings too. The
      // search is confined to rootView and its descendants, so each binding finds the copy in its
      // own tree.
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.priceChangeTitle;
      TextView priceChangeTitle = rootView.findViewById(id);
      if (priceChangeTitle == null) {
        break missingId;
      }

      id = R.id.priceInAppField;
      // If this ID matches a view of another class, the implicit cast on assignment throws
      // ClassCastException here rather than breaking out of the block.
      TextInputEditText priceInAppField = rootView.findViewById(id);
      if (priceInAppField == null) {
        break missingId;
      }

      id = R.id.priceInAppInput;
      TextInputLayout priceInAppInput = rootView.findViewById(id);
      if (priceInAppInput == null) {
        break missingId;
      }

      id = R.id.priceInAppTitleText;
      TextView priceInAppTitleText = rootView.findViewById(id);
      if (priceInAppTitleText == null) {
        break missingId;
      }

      id = R.id.priceOnSelfField;
      TextInputEditText priceOnSelfField = rootView.findViewById(id);
      if (priceOnSelfField == null) {
        break missingId;
      }

      id = R.id.priceOnSelfInput;
      TextInputLayout priceOnSelfInput = rootView.findViewById(id);
      if (priceOnSelfInput == null) {
        break missingId;
      }

      id = R.id.priceOnShelfTitleText;
      TextView priceOnShelfTitleText = rootView.findViewById(id);
      if (priceOnShelfTitleText == null) {
        break missingId;
      }

      id = R.id.priceReviewImage;
      ImageView priceReviewImage = rootView.findViewById(id);
      if (priceReviewImage == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views. The cast is the last check, and it
      // fails if the root is not a ConstraintLayout.
      return new BottomSheetPriceChangeRequestBinding((ConstraintLayout) rootView, addPhotoButton,
          bottomSpace, closeIcon, closeSheetView, loader, priceChangeTitle, priceInAppField,
          priceInAppInput, priceInAppTitleText, priceOnSelfField, priceOnSelfInput,
          priceOnShelfTitleText, priceReviewImage, submitButton);
    }
    // For example, if priceInAppInput is missing, the seven lookups before it pass and id equals
    // R.id.priceInAppInput when the break runs. getResourceName then turns that int into the
    // resource's package, type and entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
