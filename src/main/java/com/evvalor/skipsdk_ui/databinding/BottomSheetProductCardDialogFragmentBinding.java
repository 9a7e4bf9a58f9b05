/*
 * Gives typed references to the views of the bottom_sheet_product_card_dialog_fragment layout, so
 * callers read fields instead of searching the view tree again. An instance can only be created by
 * bind. Either inflate overload inflates the layout and then calls bind, or a caller can pass bind
 * a view already inflated from that layout. bind looks up all 44 views by id in a fixed order and
 * stops at the first one that is absent, so a returned binding never holds a null field. The root
 * view must be a ConstraintLayout.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetProductCardDialogFragmentBinding implements ViewBinding {
  /**
   * This is the exact view that bind received, cast to ConstraintLayout. It is private and only
   * read through getRoot, so callers reach the top of the tree in one way.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once in the constructor. Each one points into the
   * tree under rootView, so it stays valid only as long as that tree is in use.
   */
  public final Space bottomSpace;

  /**
   * This field is typed as plain View, so any view class with this id passes the lookup in bind.
   */
  public final View buttonBackgroundAdding;

  public final MaterialButton cancelDeletionButton;

  public final MaterialButton cancelReweighButton;

  public final BottomSheetDraggableCloseView closeSheetView;

  public final MaterialButton confirmButton;

  /**
   * MotionLayout extends ConstraintLayout, so this field can also be used wherever a
   * ConstraintLayout is expected.
   */
  public final MotionLayout confirmButtonMotionLayout;

  public final ImageView dropDownArrow;

  public final Space endSpace;

  public final TextView howShouldWeMakeItText;

  public final ImageView idRequiredImage;

  public final ConstraintLayout idRequiredLayout;

  public final TextView idRequiredText;

  public final TextView ifUnavailableChoice;

  public final TextView ifUnavailableTitle;

  public final TextView individualItemPrice;

  public final TextView itemDescriptionText;

  public final TextView itemPriceText;

  /**
   * bind assigns the generic findViewById result to this custom type. A view of an unrelated class
   * carrying this id would fail with ClassCastException at that assignment, not with the
   * missing-view exception.
   */
  public final LoaderSkip loader;

  public final SwitchMaterial noNoteSwitch;

  public final Space notesStartSpace;

  public final EditText notesText;

  public final ImageView outOfStockDropdownArrow;

  public final ConstraintLayout outOfStockPreferenceLayout;

  public final TextView perPoundText;

  public final TextView priceReviewRequestedText;

  public final ConstraintLayout productModifierLayout;

  public final TextView productModifierText;

  public final ConstraintLayout productNotesLayout;

  public final ConstraintLayout quantityLayout;

  public final ImageButton quantityLeftButton;

  public final Space quantityMiddleSpace;

  public final ImageButton quantityRightButton;

  public final TextView quantityText;

  public final MaterialButton removeButton;

  public final MaterialButton removeButtonNotes;

  public final ConstraintLayout removeProductLayout;

  public final TextView removeProductText;

  public final MaterialButton reweighButton;

  public final ConstraintLayout reweighItemLayout;

  public final TextView reweighItemText;

  public final Space startSpace;

  public final ImageView tripleDots;

  public final Button tripleDotsButton;

  /**
   * The constructor is private and only bind calls it, after every lookup has returned non-null.
   * Many parameters share a type, for example five Space and many TextView arguments. If two of
   * them are swapped in the call at the end of bind, the code still compiles but the fields point
   * at the wrong views, so the argument order must match this list.
   */
  private BottomSheetProductCardDialogFragmentBinding(ConstraintLayout rootView, Space bottomSpace,
      View buttonBackgroundAdding, MaterialButton cancelDeletionButton,
      MaterialButton cancelReweighButton, BottomSheetDraggableCloseView closeSheetView,
      MaterialButton confirmButton, MotionLayout confirmButtonMotionLayout, ImageView dropDownArrow,
      Space endSpace, TextView howShouldWeMakeItText, ImageView idRequiredImage,
      ConstraintLayout idRequiredLayout, TextView idRequiredText, TextView ifUnavailableChoice,
      TextView ifUnavailableTitle, TextView individualItemPrice, TextView itemDescriptionText,
      TextView itemPriceText, LoaderSkip loader, SwitchMaterial noNoteSwitch,
      Space notesStartSpace, EditText notesText, ImageView outOfStockDropdownArrow,
      ConstraintLayout outOfStockPreferenceLayout, TextView perPoundText,
      TextView priceReviewRequestedText, ConstraintLayout productModifierLayout,
      TextView productModifierText, ConstraintLayout productNotesLayout,
      ConstraintLayout quantityLayout, ImageButton quantityLeftButton, Space quantityMiddleSpace,
      ImageButton quantityRightButton, TextView quantityText, MaterialButton removeButton,
      MaterialButton removeButtonNotes, ConstraintLayout removeProductLayout,
      TextView removeProductText, MaterialButton reweighButton, ConstraintLayout reweighItemLayout,
      TextView reweighItemText, Space startSpace, ImageView tripleDots, Button tripleDotsButton) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.buttonBackgroundAdding = buttonBackgroundAdding;
    this.cancelDeletionButton = cancelDeletionButton;
    this.cancelReweighButton = cancelReweighButton;
    this.closeSheetView = closeSheetView;
    this.confirmButton = confirmButton;
    this.confirmButtonMotionLayout = confirmButtonMotionLayout;
    this.dropDownArrow = dropDownArrow;
    this.endSpace = endSpace;
    this.howShouldWeMakeItText = howShouldWeMakeItText;
    this.idRequiredImage = idRequiredImage;
    this.idRequiredLayout = idRequiredLayout;
    this.idRequiredText = idRequiredText;
    this.ifUnavailableChoice = ifUnavailableChoice;
    this.ifUnavailableTitle = ifUnavailableTitle;
    this.individualItemPrice = individualItemPrice;
    this.itemDescriptionText = itemDescriptionText;
    this.itemPriceText = itemPriceText;
    this.loader = loader;
    this.noNoteSwitch = noNoteSwitch;
    this.notesStartSpace = notesStartSpace;
    this.notesText = notesText;
    this.outOfStockDropdownArrow = outOfStockDropdownArrow;
    this.outOfStockPreferenceLayout = outOfStockPreferenceLayout;
    this.perPoundText = perPoundText;
    this.priceReviewRequestedText = priceReviewRequestedText;
    this.productModifierLayout = productModifierLayout;
    this.productModifierText = productModifierText;
    this.productNotesLayout = productNotesLayout;
    this.quantityLayout = quantityLayout;
    this.quantityLeftButton = quantityLeftButton;
    this.quantityMiddleSpace = quantityMiddleSpace;
    this.quantityRightButton = quantityRightButton;
    this.quantityText = quantityText;
    this.removeButton = removeButton;
    this.removeButtonNotes = removeButtonNotes;
    this.removeProductLayout = removeProductLayout;
    this.removeProductText = removeProductText;
    this.reweighButton = reweighButton;
    this.reweighItemLayout = reweighItemLayout;
    this.reweighItemText = reweighItemText;
    this.startSpace = startSpace;
    this.tripleDots = tripleDots;
    this.tripleDotsButton = tripleDotsButton;
  }

  /**
   * getRoot returns the same object bind was given, so getRoot().findViewById reaches the same
   * views the fields hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false. The root's layout_ attributes then have no
   * parent to build LayoutParams from, so the caller must add the root to a container or set it as
   * a content view.
   */
  @NonNull
  public static BottomSheetProductCardDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductCardDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. attachToRoot is
    // always false, and the explicit addView below does the attaching. Inflating and attaching
    // this way always returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.bottom_sheet_product_card_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. With false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks any required id, even though the view
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id and returns a binding only when all
   * of them are found. If two views share an id, findViewById returns the first match, so that is
   * the one bound. On the first absent id it throws instead of returning.
   */
  @NonNull
  public static BottomSheetProductCardDialogFragmentBinding bind(@NonNull View rootView) {
    // id always holds the lookup most recently attempted. After a break it therefore names the
    // view that was not found, which the message at the end needs.
    int id;
    // Any break out of this labeled block skips the return and falls through to the exception.
    // Reaching the return means every check passed.
    missingId: {
      // The checks run in this fixed order and stop at the first null, so only one missing id is
      // reported even if several are absent.
      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.button_background_adding;
      // Because findViewById is generic, each lookup casts to the declared type on assignment. A
      // view with the right id but an incompatible class throws ClassCastException here.
      View buttonBackgroundAdding = rootView.findViewById(id);
      if (buttonBackgroundAdding == null) {
        break missingId;
      }

      id = R.id.cancelDeletionButton;
      MaterialButton cancelDeletionButton = rootView.findViewById(id);
      if (cancelDeletionButton == null) {
        break missingId;
      }

      id = R.id.cancelReweighButton;
      MaterialButton cancelReweighButton = rootView.findViewById(id);
      if (cancelReweighButton == null) {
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

      id = R.id.confirmButtonMotionLayout;
      MotionLayout confirmButtonMotionLayout = rootView.findViewById(id);
      if (confirmButtonMotionLayout == null) {
        break missingId;
      }

      id = R.id.dropDownArrow;
      ImageView dropDownArrow = rootView.findViewById(id);
      if (dropDownArrow == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.howShouldWeMakeItText;
      TextView howShouldWeMakeItText = rootView.findViewById(id);
      if (howShouldWeMakeItText == null) {
        break missingId;
      }

      id = R.id.idRequiredImage;
      ImageView idRequiredImage = rootView.findViewById(id);
      if (idRequiredImage == null) {
        break missingId;
      }

      id = R.id.idRequiredLayout;
      ConstraintLayout idRequiredLayout = rootView.findViewById(id);
      if (idRequiredLayout == null) {
        break missingId;
      }

      id = R.id.idRequiredText;
      TextView idRequiredText = rootView.findViewById(id);
      if (idRequiredText == null) {
        break missingId;
      }

      id = R.id.ifUnavailableChoice;
      TextView ifUnavailableChoice = rootView.findViewById(id);
      if (ifUnavailableChoice == null) {
        break missingId;
      }

      id = R.id.ifUnavailableTitle;
      TextView ifUnavailableTitle = rootView.findViewById(id);
      if (ifUnavailableTitle == null) {
        break missingId;
      }

      id = R.id.individualItemPrice;
      TextView individualItemPrice = rootView.findViewById(id);
      if (individualItemPrice == null) {
        break missingId;
      }

      id = R.id.itemDescriptionText;
      TextView itemDescriptionText = rootView.findViewById(id);
      if (itemDescriptionText == null) {
        break missingId;
      }

      id = R.id.itemPriceText;
      TextView itemPriceText = rootView.findViewById(id);
      if (itemPriceText == null) {
        break missingId;
      }

      id = R.id.loader;
      // Same pattern as every other lookup: set id first, then search, then break on null. Moving
      // the id assignment after the search would report the wrong name.
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.noNoteSwitch;
      SwitchMaterial noNoteSwitch = rootView.findViewById(id);
      if (noNoteSwitch == null) {
        break missingId;
      }

      id = R.id.notesStartSpace;
      Space notesStartSpace = rootView.findViewById(id);
      if (notesStartSpace == null) {
        break missingId;
      }

      id = R.id.notesText;
      EditText notesText = rootView.findViewById(id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.outOfStockDropdownArrow;
      ImageView outOfStockDropdownArrow = rootView.findViewById(id);
      if (outOfStockDropdownArrow == null) {
        break missingId;
      }

      id = R.id.outOfStockPreferenceLayout;
      ConstraintLayout outOfStockPreferenceLayout = rootView.findViewById(id);
      if (outOfStockPreferenceLayout == null) {
        break missingId;
      }

      id = R.id.perPoundText;
      TextView perPoundText = rootView.findViewById(id);
      if (perPoundText == null) {
        break missingId;
      }

      id = R.id.priceReviewRequestedText;
      TextView priceReviewRequestedText = rootView.findViewById(id);
      if (priceReviewRequestedText == null) {
        break missingId;
      }

      id = R.id.productModifierLayout;
      ConstraintLayout productModifierLayout = rootView.findViewById(id);
      if (productModifierLayout == null) {
        break missingId;
      }

      id = R.id.productModifierText;
      TextView productModifierText = rootView.findViewById(id);
      if (productModifierText == null) {
        break missingId;
      }

      id = R.id.productNotesLayout;
      ConstraintLayout productNotesLayout = rootView.findViewById(id);
      if (productNotesLayout == null) {
        break missingId;
      }

      id = R.id.quantityLayout;
      ConstraintLayout quantityLayout = rootView.findViewById(id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.quantityLeftButton;
      ImageButton quantityLeftButton = rootView.findViewById(id);
      if (quantityLeftButton == null) {
        break missingId;
      }

      id = R.id.quantityMiddleSpace;
      Space quantityMiddleSpace = rootView.findViewById(id);
      if (quantityMiddleSpace == null) {
        break missingId;
      }

      id = R.id.quantityRightButton;
      ImageButton quantityRightButton = rootView.findViewById(id);
      if (quantityRightButton == null) {
        break missingId;
      }

      id = R.id.quantityText;
      TextView quantityText = rootView.findViewById(id);
      if (quantityText == null) {
        break missingId;
      }

      // Example: if every view up to quantityText is present but removeButton is not, this lookup
      // returns null, id stays R.id.removeButton, and the method throws with that id's name.
      id = R.id.removeButton;
      MaterialButton removeButton = rootView.findViewById(id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.removeButtonNotes;
      MaterialButton removeButtonNotes = rootView.findViewById(id);
      if (removeButtonNotes == null) {
        break missingId;
      }

      id = R.id.removeProductLayout;
      ConstraintLayout removeProductLayout = rootView.findViewById(id);
      if (removeProductLayout == null) {
        break missingId;
      }

      id = R.id.removeProductText;
      TextView removeProductText = rootView.findViewById(id);
      if (removeProductText == null) {
        break missingId;
      }

      id = R.id.reweighButton;
      MaterialButton reweighButton = rootView.findViewById(id);
      if (reweighButton == null) {
        break missingId;
      }

      id = R.id.reweighItemLayout;
      ConstraintLayout reweighItemLayout = rootView.findViewById(id);
      if (reweighItemLayout == null) {
        break missingId;
      }

      id = R.id.reweighItemText;
      TextView reweighItemText = rootView.findViewById(id);
      if (reweighItemText == null) {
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

      // This is the last required lookup. Passing it leads directly to the constructor call.
      id = R.id.tripleDotsButton;
      Button tripleDotsButton = rootView.findViewById(id);
      if (tripleDotsButton == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child lookup has succeeded. A root
      // of another class therefore passes all the checks and then fails here with
      // ClassCastException.
      return new BottomSheetProductCardDialogFragmentBinding((ConstraintLayout) rootView,
          bottomSpace, buttonBackgroundAdding, cancelDeletionButton, cancelReweighButton,
          closeSheetView, confirmButton, confirmButtonMotionLayout, dropDownArrow, endSpace,
          howShouldWeMakeItText, idRequiredImage, idRequiredLayout, idRequiredText,
          ifUnavailableChoice, ifUnavailableTitle, individualItemPrice, itemDescriptionText,
          itemPriceText, loader, noNoteSwitch, notesStartSpace, notesText, outOfStockDropdownArrow,
          outOfStockPreferenceLayout, perPoundText, priceReviewRequestedText,
          productModifierLayout, productModifierText, productNotesLayout, quantityLayout,
          quantityLeftButton, quantityMiddleSpace, quantityRightButton, quantityText,
          removeButton, removeButtonNotes, removeProductLayout, removeProductText, reweighButton,
          reweighItemLayout, reweighItemText, startSpace, tripleDots, tripleDotsButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This throws NullPointerException, not a checked exception, so callers of inflate and bind
    // are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
