/*
 * Collects the eight views of the product card's additional-options bottom sheet, two of them
 * buttons and two of them spacers, into typed, non-null fields. Callers obtain an instance from
 * one of the inflate methods, or from bind with a view they inflated themselves. In every case
 * bind does the lookups and the private constructor only stores their results. A missing view
 * surfaces as a NullPointerException from bind, never as a null field.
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

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetProductCardAdditionalOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView additionalOptionsTitle;

  @NonNull
  public final MaterialButton askForAssistanceButton;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final MaterialButton requestPriceReviewButton;

  @NonNull
  public final Space startSpace;

  /**
   * Called only from bind, with arguments already found under the same root. The constructor
   * itself accepts whatever it is given.
   */
  private BottomSheetProductCardAdditionalOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalOptionsTitle, @NonNull MaterialButton askForAssistanceButton,
      @NonNull Space bottomSpace, @NonNull BottomSheetDraggableCloseView closeSheetView,
      @NonNull TextView closeText, @NonNull LoaderSkip loader,
      @NonNull MaterialButton requestPriceReviewButton, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.additionalOptionsTitle = additionalOptionsTitle;
    this.askForAssistanceButton = askForAssistanceButton;
    this.bottomSpace = bottomSpace;
    this.closeSheetView = closeSheetView;
    this.closeText = closeText;
    this.loader = loader;
    this.requestPriceReviewButton = requestPriceReviewButton;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProductCardAdditionalOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached view tree that the caller must add to a parent itself, if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductCardAdditionalOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is left to the next
    // lines, so the value passed on to bind is always the inflated root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_product_card_additional_options, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductCardAdditionalOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Failed lookups leave the block by break, so the exception after it is reached only when some
    // view is missing.
    missingId: {
      id = R.id.additionalOptionsTitle;
      TextView additionalOptionsTitle = rootView.findViewById(id);
      if (additionalOptionsTitle == null) {
        break missingId;
      }

      id = R.id.askForAssistanceButton;
      MaterialButton askForAssistanceButton = rootView.findViewById(id);
      if (askForAssistanceButton == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.closeText;
      TextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.requestPriceReviewButton;
      MaterialButton requestPriceReviewButton = rootView.findViewById(id);
      if (requestPriceReviewButton == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // All eight views were found by this point. The remaining failure is a ClassCastException if
      // rootView is not a ConstraintLayout.
      return new BottomSheetProductCardAdditionalOptionsBinding((ConstraintLayout) rootView,
          additionalOptionsTitle, askForAssistanceButton, bottomSpace, closeSheetView, closeText,
          loader, requestPriceReviewButton, startSpace);
    }
    // startSpace is looked up last. If it alone is missing, seven lookups pass first, and the
    // message then reports R.id.startSpace by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
