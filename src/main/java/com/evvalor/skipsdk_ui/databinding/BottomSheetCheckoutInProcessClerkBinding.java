/*
 * Holds typed references to the views of the clerk checkout-in-process sheet: two images, a
 * header, a loader and three texts. bind finds all seven under the root and builds the holder only
 * when each is present. Otherwise it throws with the name of the first absent id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingBottomSheetHeaderLayout;

public final class BottomSheetCheckoutInProcessClerkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clerkImage;

  /**
   * R.id values are shared across layouts, so the add-payment-method alert and
   * change-payment-method sheets use this same headerLayout id. bind keeps them apart by searching
   * only under this root.
   */
  @NonNull
  public final ShoppingBottomSheetHeaderLayout headerLayout;

  @NonNull
  public final ImageView idCheckImage;

  /**
   * A LoaderSkip from the common package. The view under R.id.loader must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final TextView seeClerkInstructions;

  @NonNull
  public final TextView seeClerkTitle;

  @NonNull
  public final TextView yourReceiptWillBeReadySoon;

  private BottomSheetCheckoutInProcessClerkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clerkImage, @NonNull ShoppingBottomSheetHeaderLayout headerLayout,
      @NonNull ImageView idCheckImage, @NonNull LoaderSkip loader,
      @NonNull TextView seeClerkInstructions, @NonNull TextView seeClerkTitle,
      @NonNull TextView yourReceiptWillBeReadySoon) {
    this.rootView = rootView;
    this.clerkImage = clerkImage;
    this.headerLayout = headerLayout;
    this.idCheckImage = idCheckImage;
    this.loader = loader;
    this.seeClerkInstructions = seeClerkInstructions;
    this.seeClerkTitle = seeClerkTitle;
    this.yourReceiptWillBeReadySoon = yourReceiptWillBeReadySoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCheckoutInProcessClerkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCheckoutInProcessClerkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, reaches bind. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_checkout_in_process_clerk, parent, false);
    // With attachToParent true, a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCheckoutInProcessClerkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The seven lookups run in alphabetical field order. If idCheckImage and seeClerkTitle are
    // both missing, only idCheckImage is reported, because the break skips every later search.
    missingId: {
      id = R.id.clerkImage;
      ImageView clerkImage = rootView.findViewById(id);
      if (clerkImage == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ShoppingBottomSheetHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.idCheckImage;
      ImageView idCheckImage = rootView.findViewById(id);
      if (idCheckImage == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.seeClerkInstructions;
      TextView seeClerkInstructions = rootView.findViewById(id);
      if (seeClerkInstructions == null) {
        break missingId;
      }

      id = R.id.seeClerkTitle;
      TextView seeClerkTitle = rootView.findViewById(id);
      if (seeClerkTitle == null) {
        break missingId;
      }

      id = R.id.yourReceiptWillBeReadySoon;
      TextView yourReceiptWillBeReadySoon = rootView.findViewById(id);
      if (yourReceiptWillBeReadySoon == null) {
        break missingId;
      }

      // Reached only after all seven views are found. The ConstraintLayout cast is the last check
      // and throws ClassCastException for any other root type.
      return new BottomSheetCheckoutInProcessClerkBinding((ConstraintLayout) rootView, clerkImage,
          headerLayout, idCheckImage, loader, seeClerkInstructions, seeClerkTitle,
          yourReceiptWillBeReadySoon);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
