/*
 * Binds a bottom-sheet layout of a digit keypad (zero through nine, decimal, delete and confirm
 * buttons), divider views, text views for weight and prices, a GridLayout, a progress container
 * and a drag-to-close view, and exposes each as a final field. The inflate overloads build the
 * view tree from R.layout.bottom_sheet_weigh_queue and hand it to bind, the single place that
 * looks up views and creates an instance. bind checks every required ID in a fixed order and
 * throws on the first missing one, so a binding object exists only when all forty child views were
 * found. Callers then reach views through the fields instead of calling findViewById again.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the view references stay fixed for the life of the object.
 */
public final class BottomSheetWeighQueueBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before an instance
   * exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Dividers are typed as plain View, so any view class in the layout satisfies the lookup as long
   * as a view with this ID exists.
   */
  @NonNull
  public final View bottom2Divider;

  @NonNull
  public final View bottom3Divider;

  @NonNull
  public final View bottom4Divider;

  @NonNull
  public final View bottom5Divider;

  @NonNull
  public final View bottom6Divider;

  @NonNull
  public final View bottom7Divider;

  @NonNull
  public final View bottom8Divider;

  @NonNull
  public final View bottom9Divider;

  @NonNull
  public final View bottomDivider;

  /**
   * Looked up from the root like every other field, not used as the parent for the button lookups;
   * findViewById searches the whole subtree, so the buttons resolve wherever they sit under the
   * root.
   */
  @NonNull
  public final GridLayout buttonsLayout;

  /**
   * Typed as BottomSheetDraggableCloseView, so the view with this ID must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  /**
   * Declared as MaterialButton, narrower than the Button type used for the digit keys, so the
   * layout must supply a MaterialButton under this ID.
   */
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final Button decimalButton;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final Button eightButton;

  @NonNull
  public final Button fiveButton;

  @NonNull
  public final Button fourButton;

  @NonNull
  public final TextView itemDescriptionText;

  @NonNull
  public final Button nineButton;

  @NonNull
  public final Button oneButton;

  @NonNull
  public final TextView pricePerPoundText;

  @NonNull
  public final LinearLayout progressLayoutContainer;

  @NonNull
  public final View right0Divider;

  @NonNull
  public final View right2Divider;

  @NonNull
  public final View right4Divider;

  @NonNull
  public final View right5Divider;

  @NonNull
  public final View right7Divider;

  @NonNull
  public final View right8Divider;

  @NonNull
  public final View rightDecimalDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final Button sevenButton;

  @NonNull
  public final Button sixButton;

  @NonNull
  public final Button threeButton;

  @NonNull
  public final ImageView tripleDots;

  @NonNull
  public final Button twoButton;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final ConstraintLayout weightedPriceLayout;

  @NonNull
  public final TextView weightedPriceText;

  @NonNull
  public final TextView weightedPriceTextTitle;

  @NonNull
  public final Button zeroButton;

  /**
   * Only stores references and performs no checks, because bind has already proven every argument
   * non-null before calling it. Many parameters share the type View, so the parameter order must
   * match bind's final call exactly; a swap would still compile and silently cross two fields.
   */
  private BottomSheetWeighQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom2Divider, @NonNull View bottom3Divider, @NonNull View bottom4Divider,
      @NonNull View bottom5Divider, @NonNull View bottom6Divider, @NonNull View bottom7Divider,
      @NonNull View bottom8Divider, @NonNull View bottom9Divider, @NonNull View bottomDivider,
      @NonNull GridLayout buttonsLayout, @NonNull BottomSheetDraggableCloseView closeSheetView,
      @NonNull MaterialButton confirmButton, @NonNull Button decimalButton,
      @NonNull ImageButton deleteButton, @NonNull Button eightButton, @NonNull Button fiveButton,
      @NonNull Button fourButton, @NonNull TextView itemDescriptionText, @NonNull Button nineButton,
      @NonNull Button oneButton, @NonNull TextView pricePerPoundText,
      @NonNull LinearLayout progressLayoutContainer, @NonNull View right0Divider,
      @NonNull View right2Divider, @NonNull View right4Divider, @NonNull View right5Divider,
      @NonNull View right7Divider, @NonNull View right8Divider,
      @NonNull View rightDecimalDivider, @NonNull View rightDivider, @NonNull Button sevenButton,
      @NonNull Button sixButton, @NonNull Button threeButton, @NonNull ImageView tripleDots,
      @NonNull Button twoButton, @NonNull TextView weightText,
      @NonNull ConstraintLayout weightedPriceLayout, @NonNull TextView weightedPriceText,
      @NonNull TextView weightedPriceTextTitle, @NonNull Button zeroButton) {
    this.rootView = rootView;
    this.bottom2Divider = bottom2Divider;
    this.bottom3Divider = bottom3Divider;
    this.bottom4Divider = bottom4Divider;
    this.bottom5Divider = bottom5Divider;
    this.bottom6Divider = bottom6Divider;
    this.bottom7Divider = bottom7Divider;
    this.bottom8Divider = bottom8Divider;
    this.bottom9Divider = bottom9Divider;
    this.bottomDivider = bottomDivider;
    this.buttonsLayout = buttonsLayout;
    this.closeSheetView = closeSheetView;
    this.confirmButton = confirmButton;
    this.decimalButton = decimalButton;
    this.deleteButton = deleteButton;
    this.eightButton = eightButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.itemDescriptionText = itemDescriptionText;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.pricePerPoundText = pricePerPoundText;
    this.progressLayoutContainer = progressLayoutContainer;
    this.right0Divider = right0Divider;
    this.right2Divider = right2Divider;
    this.right4Divider = right4Divider;
    this.right5Divider = right5Divider;
    this.right7Divider = right7Divider;
    this.right8Divider = right8Divider;
    this.rightDecimalDivider = rightDecimalDivider;
    this.rightDivider = rightDivider;
    this.sevenButton = sevenButton;
    this.sixButton = sixButton;
    this.threeButton = threeButton;
    this.tripleDots = tripleDots;
    this.twoButton = twoButton;
    this.weightText = weightText;
    this.weightedPriceLayout = weightedPriceLayout;
    this.weightedPriceText = weightedPriceText;
    this.weightedPriceTextTitle = weightedPriceTextTitle;
    this.zeroButton = zeroButton;
  }

  /**
   * Returns the ConstraintLayout that was passed to bind; every field view was found inside its
   * subtree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no container
   * to resolve against; use the three-argument overload when the parent is known.
   */
  @NonNull
  public static BottomSheetWeighQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added through
   * parent.addView; null together with true ends in a NullPointerException.
   */
  @NonNull
  public static BottomSheetWeighQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout's own root
    // rather than the parent; the parent is still passed so the root's layout params are generated
    // from it.
    View root = inflater.inflate(R.layout.bottom_sheet_weigh_queue, parent, false);
    // Attaching by hand keeps root pointing at the inflated layout, which bind must receive to
    // cast it to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws, a view attached just above stays in
    // the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and returns a binding, or throws
   * NullPointerException naming the first missing ID. rootView may come from any inflation, as
   * long as it is itself a ConstraintLayout and its subtree holds these IDs.
   */
  @NonNull
  public static BottomSheetWeighQueueBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still holds the one whose lookup
    // returned null, and the error path reads it.
    int id;
    // Labeled block: a break jumps straight to the error path below, while the success path
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      // Checks run in this order; if both bottom2Divider and weightText were absent, id is
      // R.id.bottom2Divider at the first break, and only that name appears in the message.
      id = R.id.bottom2Divider;
      View bottom2Divider = rootView.findViewById(id);
      if (bottom2Divider == null) {
        break missingId;
      }

      id = R.id.bottom3Divider;
      View bottom3Divider = rootView.findViewById(id);
      if (bottom3Divider == null) {
        break missingId;
      }

      id = R.id.bottom4Divider;
      View bottom4Divider = rootView.findViewById(id);
      if (bottom4Divider == null) {
        break missingId;
      }

      id = R.id.bottom5Divider;
      View bottom5Divider = rootView.findViewById(id);
      if (bottom5Divider == null) {
        break missingId;
      }

      id = R.id.bottom6Divider;
      View bottom6Divider = rootView.findViewById(id);
      if (bottom6Divider == null) {
        break missingId;
      }

      id = R.id.bottom7Divider;
      View bottom7Divider = rootView.findViewById(id);
      if (bottom7Divider == null) {
        break missingId;
      }

      id = R.id.bottom8Divider;
      View bottom8Divider = rootView.findViewById(id);
      if (bottom8Divider == null) {
        break missingId;
      }

      id = R.id.bottom9Divider;
      View bottom9Divider = rootView.findViewById(id);
      if (bottom9Divider == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      // findViewById's generic return type is cast to the local's type, so a view with this ID
      // that is not a GridLayout throws ClassCastException rather than being reported as missing.
      GridLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.decimalButton;
      Button decimalButton = rootView.findViewById(id);
      if (decimalButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.eightButton;
      Button eightButton = rootView.findViewById(id);
      if (eightButton == null) {
        break missingId;
      }

      id = R.id.fiveButton;
      Button fiveButton = rootView.findViewById(id);
      if (fiveButton == null) {
        break missingId;
      }

      id = R.id.fourButton;
      Button fourButton = rootView.findViewById(id);
      if (fourButton == null) {
        break missingId;
      }

      id = R.id.itemDescriptionText;
      TextView itemDescriptionText = rootView.findViewById(id);
      if (itemDescriptionText == null) {
        break missingId;
      }

      id = R.id.nineButton;
      Button nineButton = rootView.findViewById(id);
      if (nineButton == null) {
        break missingId;
      }

      id = R.id.oneButton;
      Button oneButton = rootView.findViewById(id);
      if (oneButton == null) {
        break missingId;
      }

      id = R.id.pricePerPoundText;
      TextView pricePerPoundText = rootView.findViewById(id);
      if (pricePerPoundText == null) {
        break missingId;
      }

      id = R.id.progressLayoutContainer;
      LinearLayout progressLayoutContainer = rootView.findViewById(id);
      if (progressLayoutContainer == null) {
        break missingId;
      }

      id = R.id.right0Divider;
      View right0Divider = rootView.findViewById(id);
      if (right0Divider == null) {
        break missingId;
      }

      id = R.id.right2Divider;
      View right2Divider = rootView.findViewById(id);
      if (right2Divider == null) {
        break missingId;
      }

      id = R.id.right4Divider;
      View right4Divider = rootView.findViewById(id);
      if (right4Divider == null) {
        break missingId;
      }

      id = R.id.right5Divider;
      View right5Divider = rootView.findViewById(id);
      if (right5Divider == null) {
        break missingId;
      }

      id = R.id.right7Divider;
      View right7Divider = rootView.findViewById(id);
      if (right7Divider == null) {
        break missingId;
      }

      id = R.id.right8Divider;
      View right8Divider = rootView.findViewById(id);
      if (right8Divider == null) {
        break missingId;
      }

      id = R.id.rightDecimalDivider;
      View rightDecimalDivider = rootView.findViewById(id);
      if (rightDecimalDivider == null) {
        break missingId;
      }

      id = R.id.rightDivider;
      View rightDivider = rootView.findViewById(id);
      if (rightDivider == null) {
        break missingId;
      }

      id = R.id.sevenButton;
      Button sevenButton = rootView.findViewById(id);
      if (sevenButton == null) {
        break missingId;
      }

      id = R.id.sixButton;
      Button sixButton = rootView.findViewById(id);
      if (sixButton == null) {
        break missingId;
      }

      id = R.id.threeButton;
      Button threeButton = rootView.findViewById(id);
      if (threeButton == null) {
        break missingId;
      }

      id = R.id.tripleDots;
      ImageView tripleDots = rootView.findViewById(id);
      if (tripleDots == null) {
        break missingId;
      }

      id = R.id.twoButton;
      Button twoButton = rootView.findViewById(id);
      if (twoButton == null) {
        break missingId;
      }

      id = R.id.weightText;
      TextView weightText = rootView.findViewById(id);
      if (weightText == null) {
        break missingId;
      }

      id = R.id.weightedPriceLayout;
      ConstraintLayout weightedPriceLayout = rootView.findViewById(id);
      if (weightedPriceLayout == null) {
        break missingId;
      }

      id = R.id.weightedPriceText;
      TextView weightedPriceText = rootView.findViewById(id);
      if (weightedPriceText == null) {
        break missingId;
      }

      id = R.id.weightedPriceTextTitle;
      TextView weightedPriceTextTitle = rootView.findViewById(id);
      if (weightedPriceTextTitle == null) {
        break missingId;
      }

      // Last check; reaching the return below means all forty lookups succeeded.
      id = R.id.zeroButton;
      Button zeroButton = rootView.findViewById(id);
      if (zeroButton == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; the argument order mirrors the constructor's parameter
      // list one for one.
      return new BottomSheetWeighQueueBinding((ConstraintLayout) rootView, bottom2Divider,
          bottom3Divider, bottom4Divider, bottom5Divider, bottom6Divider, bottom7Divider,
          bottom8Divider, bottom9Divider, bottomDivider, buttonsLayout, closeSheetView,
          confirmButton, decimalButton, deleteButton, eightButton, fiveButton, fourButton,
          itemDescriptionText, nineButton, oneButton, pricePerPoundText, progressLayoutContainer,
          right0Divider, right2Divider, right4Divider, right5Divider, right7Divider, right8Divider,
          rightDecimalDivider, rightDivider, sevenButton, sixButton, threeButton, tripleDots,
          twoButton, weightText, weightedPriceLayout, weightedPriceText, weightedPriceTextTitle,
          zeroButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view as written in resources, for example ending in id/zeroButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures surface as NullPointerException, so callers that handle them must catch that type;
    // no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
