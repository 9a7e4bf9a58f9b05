/*
 * Maps the object_cart_item_detailed layout to typed fields for a detailed cart line: an image,
 * name, count, unit price and total price texts, a price review text, an ID-required text, a
 * modifier description, a notes text inside a notes container, and three spaces. All of these sit
 * under a ConstraintLayout root. inflate creates the tree and hands it to bind, which is also
 * public for trees inflated elsewhere. bind checks the fourteen child ids one by one and returns a
 * binding only when all are present; otherwise it throws and names the first missing id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectCartItemDetailedBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with capitals because it follows the view's id in the layout.
   */
  @NonNull
  public final LinearLayout IDAndModifierRow;

  @NonNull
  public final Space descriptionStartSpace;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView idRequiredText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final TextView itemIndividualPriceText;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView itemPriceText;

  @NonNull
  public final TextView modifierDescriptionText;

  /**
   * This text and the productNotesLayout container below are separate required views, so each must
   * exist for bind to succeed.
   */
  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView priceReviewText;

  @NonNull
  public final LinearLayout productNotesLayout;

  @NonNull
  public final Space startSpace;

  private ObjectCartItemDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout IDAndModifierRow, @NonNull Space descriptionStartSpace,
      @NonNull Space endSpace, @NonNull TextView idRequiredText, @NonNull ImageView imageView,
      @NonNull TextView itemCountText, @NonNull TextView itemIndividualPriceText,
      @NonNull TextView itemNameText, @NonNull TextView itemPriceText,
      @NonNull TextView modifierDescriptionText, @NonNull TextView notesText,
      @NonNull TextView priceReviewText, @NonNull LinearLayout productNotesLayout,
      @NonNull Space startSpace) {
    this.rootView = rootView;
    this.IDAndModifierRow = IDAndModifierRow;
    this.descriptionStartSpace = descriptionStartSpace;
    this.endSpace = endSpace;
    this.idRequiredText = idRequiredText;
    this.imageView = imageView;
    this.itemCountText = itemCountText;
    this.itemIndividualPriceText = itemIndividualPriceText;
    this.itemNameText = itemNameText;
    this.itemPriceText = itemPriceText;
    this.modifierDescriptionText = modifierDescriptionText;
    this.notesText = notesText;
    this.priceReviewText = priceReviewText;
    this.productNotesLayout = productNotesLayout;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectCartItemDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without layout params taken from its
    // XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectCartItemDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attaching is never done by the
    // inflater in this call.
    View root = inflater.inflate(R.layout.object_cart_item_detailed, parent, false);
    // A true attachToParent with no parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectCartItemDetailedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before it searches, so breaking out at any step leaves id holding the id
    // that returned null.
    missingId: {
      id = R.id.IDAndModifierRow;
      // A view found under this id but of another class fails the implicit cast to LinearLayout
      // with ClassCastException, not with the missing-view error.
      LinearLayout IDAndModifierRow = rootView.findViewById(id);
      if (IDAndModifierRow == null) {
        break missingId;
      }

      id = R.id.descriptionStartSpace;
      Space descriptionStartSpace = rootView.findViewById(id);
      if (descriptionStartSpace == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.idRequiredText;
      TextView idRequiredText = rootView.findViewById(id);
      if (idRequiredText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemCountText;
      TextView itemCountText = rootView.findViewById(id);
      if (itemCountText == null) {
        break missingId;
      }

      id = R.id.itemIndividualPriceText;
      TextView itemIndividualPriceText = rootView.findViewById(id);
      if (itemIndividualPriceText == null) {
        break missingId;
      }

      id = R.id.itemNameText;
      TextView itemNameText = rootView.findViewById(id);
      if (itemNameText == null) {
        break missingId;
      }

      id = R.id.itemPriceText;
      TextView itemPriceText = rootView.findViewById(id);
      if (itemPriceText == null) {
        break missingId;
      }

      id = R.id.modifierDescriptionText;
      TextView modifierDescriptionText = rootView.findViewById(id);
      if (modifierDescriptionText == null) {
        break missingId;
      }

      id = R.id.notesText;
      TextView notesText = rootView.findViewById(id);
      if (notesText == null) {
        break missingId;
      }

      id = R.id.priceReviewText;
      TextView priceReviewText = rootView.findViewById(id);
      if (priceReviewText == null) {
        break missingId;
      }

      // productNotesLayout is checked after notesText, so when both are absent the error reports
      // notesText.
      id = R.id.productNotesLayout;
      LinearLayout productNotesLayout = rootView.findViewById(id);
      if (productNotesLayout == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // The arguments are passed in the same order as the lookups, and that order must match the
      // constructor's parameter order exactly.
      return new ObjectCartItemDetailedBinding((ConstraintLayout) rootView, IDAndModifierRow,
          descriptionStartSpace, endSpace, idRequiredText, imageView, itemCountText,
          itemIndividualPriceText, itemNameText, itemPriceText, modifierDescriptionText, notesText,
          priceReviewText, productNotesLayout, startSpace);
    }
    // The message carries the resource name of the failing id. For instance, if every view except
    // idRequiredText is present, the message names idRequiredText even though the lookups after it
    // were never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
