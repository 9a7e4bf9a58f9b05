/*
 * Holds typed references to the views of the change-payment-method sheet: a header, an
 * instructions text, a progress bar and a RecyclerView of payment methods. Both inflate overloads
 * end in bind. bind finds the five views under a ConstraintLayout root and, if any is missing,
 * throws and names the first absent id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingBottomSheetHeaderLayout;

public final class BottomSheetChangePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShoppingBottomSheetHeaderLayout headerLayout;

  @NonNull
  public final TextView instructionsText;

  /**
   * A platform ProgressBar. The assignment in bind throws ClassCastException if the layout puts a
   * view that is not a ProgressBar under R.id.loader.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView paymentMethodsRV;

  @NonNull
  public final Space startSpace;

  private BottomSheetChangePaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShoppingBottomSheetHeaderLayout headerLayout,
      @NonNull TextView instructionsText, @NonNull ProgressBar loader,
      @NonNull RecyclerView paymentMethodsRV, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.instructionsText = instructionsText;
    this.loader = loader;
    this.paymentMethodsRV = paymentMethodsRV;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes yield no layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this root, not the parent, so bind receives the
    // sheet itself.
    View root = inflater.inflate(R.layout.bottom_sheet_change_payment_method, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangePaymentMethodBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow the field names alphabetically. With both loader and startSpace absent, id
    // stops at R.id.loader and startSpace is never searched.
    missingId: {
      id = R.id.headerLayout;
      ShoppingBottomSheetHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.instructionsText;
      TextView instructionsText = rootView.findViewById(id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRV;
      RecyclerView paymentMethodsRV = rootView.findViewById(id);
      if (paymentMethodsRV == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout is reported only after
      // all five lookups pass.
      return new BottomSheetChangePaymentMethodBinding((ConstraintLayout) rootView, headerLayout,
          instructionsText, loader, paymentMethodsRV, startSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
