/*
 * Binds the views of the bottom_sheet_product_modifier_list layout to typed final fields. Both
 * inflate overloads inflate the layout and delegate to bind, which looks up six views in a fixed
 * order, throws on the first one that is absent, and requires the root to be a ConstraintLayout.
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
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetProductModifierListBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout and exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final BottomSheetDraggableCloseView closeSheetView;

  public final TextView itemDescriptionText;

  /**
   * This is the only RecyclerView in the binding. The binding just holds the reference, and any
   * adapter or layout manager must be set by the caller.
   */
  public final RecyclerView modifierListRV;

  public final TextView productModifierInstructionsText;

  public final Space startSpace;

  public final ImageView tripleDots;

  /**
   * This is called only from bind once all six lookups have succeeded. startSpace and the other
   * fields are positional, so the argument order must match the call in bind.
   */
  private BottomSheetProductModifierListBinding(ConstraintLayout rootView,
      BottomSheetDraggableCloseView closeSheetView, TextView itemDescriptionText,
      RecyclerView modifierListRV, TextView productModifierInstructionsText, Space startSpace,
      ImageView tripleDots) {
    this.rootView = rootView;
    this.closeSheetView = closeSheetView;
    this.itemDescriptionText = itemDescriptionText;
    this.modifierListRV = modifierListRV;
    this.productModifierInstructionsText = productModifierInstructionsText;
    this.startSpace = startSpace;
    this.tripleDots = tripleDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProductModifierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductModifierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout itself. Attaching is done
    // explicitly below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_product_modifier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductModifierListBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, break leaves id holding the id that was missing. The code below then turns
    // that id into a readable name.
    missingId: {
      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.itemDescriptionText;
      TextView itemDescriptionText = rootView.findViewById(id);
      if (itemDescriptionText == null) {
        break missingId;
      }

      id = R.id.modifierListRV;
      RecyclerView modifierListRV = rootView.findViewById(id);
      if (modifierListRV == null) {
        break missingId;
      }

      id = R.id.productModifierInstructionsText;
      TextView productModifierInstructionsText = rootView.findViewById(id);
      if (productModifierInstructionsText == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.tripleDots;
      ImageView tripleDots = rootView.findViewById(id);
      if (tripleDots == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all the children are found, so a wrong root
      // type fails here with ClassCastException.
      return new BottomSheetProductModifierListBinding((ConstraintLayout) rootView, closeSheetView,
          itemDescriptionText, modifierListRV, productModifierInstructionsText, startSpace,
          tripleDots);
    }
    // Example: if modifierListRV is absent, the message ends with the full resource name of
    // R.id.modifierListRV, and none of the later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
