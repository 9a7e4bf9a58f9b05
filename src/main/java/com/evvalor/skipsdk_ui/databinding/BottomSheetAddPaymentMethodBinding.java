/*
 * Holds typed references to the views of the add-payment-method sheet, which lists store payment
 * options in a RecyclerView. bind finds six views under the root, stopping at the first absent id
 * and throwing with its name. It exposes the root twice: through getRoot and as
 * needLocationBottomSheetSkip.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetAddPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addNewCardText;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final MaterialButton creditOrDebitButton;

  /**
   * This view is not looked up: bind stores the root itself here, so it is the same object getRoot
   * returns and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout needLocationBottomSheetSkip;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final RecyclerView storePaymentMethodOptionsRV;

  private BottomSheetAddPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addNewCardText, @NonNull Space bottomSpace,
      @NonNull BottomSheetDraggableCloseView closeSheetView,
      @NonNull MaterialButton creditOrDebitButton,
      @NonNull ConstraintLayout needLocationBottomSheetSkip, @NonNull Space startSpace,
      @NonNull RecyclerView storePaymentMethodOptionsRV) {
    this.rootView = rootView;
    this.addNewCardText = addNewCardText;
    this.bottomSpace = bottomSpace;
    this.closeSheetView = closeSheetView;
    this.creditOrDebitButton = creditOrDebitButton;
    this.needLocationBottomSheetSkip = needLocationBottomSheetSkip;
    this.startSpace = startSpace;
    this.storePaymentMethodOptionsRV = storePaymentMethodOptionsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes produce no layout
    // params until it is added to a container with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this sheet's root, not the parent, which is what
    // bind needs. A non-null parent still turns the root's layout attributes into layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_add_payment_method, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddPaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical order of the field names, so when several views are absent the
    // message names the first alphabetically, for example bottomSpace ahead of startSpace.
    missingId: {
      id = R.id.addNewCardText;
      TextView addNewCardText = rootView.findViewById(id);
      if (addNewCardText == null) {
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

      id = R.id.creditOrDebitButton;
      MaterialButton creditOrDebitButton = rootView.findViewById(id);
      if (creditOrDebitButton == null) {
        break missingId;
      }

      // This cast runs in the middle of the lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException before startSpace and storePaymentMethodOptionsRV are
      // checked.
      ConstraintLayout needLocationBottomSheetSkip = (ConstraintLayout) rootView;

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.storePaymentMethodOptionsRV;
      RecyclerView storePaymentMethodOptionsRV = rootView.findViewById(id);
      if (storePaymentMethodOptionsRV == null) {
        break missingId;
      }

      // rootView and needLocationBottomSheetSkip receive the same reference.
      return new BottomSheetAddPaymentMethodBinding((ConstraintLayout) rootView, addNewCardText,
          bottomSpace, closeSheetView, creditOrDebitButton, needLocationBottomSheetSkip, startSpace,
          storePaymentMethodOptionsRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
