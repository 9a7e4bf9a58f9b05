/*
 * Gives typed access to the views of the bottom_sheet_order_ahead_begin_order layout, so screen
 * code reads fields instead of repeating ID lookups. Both inflate methods build the view tree and
 * pass its root to bind. Bind finds every required view by ID, wraps the two included layouts in
 * their own binding classes and hands everything to the private constructor. Every field is final
 * and set once, so a binding stays tied to the one tree it was built from. Getting a fresh set of
 * references means calling inflate or bind again.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;

/**
 * Instances come only from bind because the constructor is private. Code that already has an
 * inflated sheet passes its root to bind rather than inflating a second copy.
 */
public final class BottomSheetOrderAheadBeginOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Bind casts the root to ConstraintLayout, so the
   * layout's top-level element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton beginOrderButton;

  /**
   * Holds a nested binding rather than a View. The included layout's root view is reached through
   * the nested binding's own getRoot.
   */
  @NonNull
  public final LayoutChoosePickupMethodBinding choosePickupMethodLayout;

  @NonNull
  public final Space choseOrderStartSpace;

  @NonNull
  public final ConstraintLayout chosenOrderAheadStatusLayout;

  @NonNull
  public final ImageView chosenPickupMethodCheckmark;

  @NonNull
  public final ConstraintLayout chosenPickupMethodLayout;

  @NonNull
  public final TextView chosenPickupMethodText;

  @NonNull
  public final ImageView chosenVehicleCheckmark;

  @NonNull
  public final ConstraintLayout chosenVehicleLayout;

  @NonNull
  public final TextView chosenVehicleModelText;

  @NonNull
  public final Space chosenVehicleStartSpace;

  @NonNull
  public final TextView chosenVehicleTitleText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final TextView noPickupOptionsNextAvailableTime;

  @NonNull
  public final Button noPickupOptionsOkayButton;

  @NonNull
  public final TextView noPickupOptionsTitle;

  @NonNull
  public final ConstraintLayout orderAheadNoPickupOptionsLayout;

  @NonNull
  public final ConstraintLayout orderAheadSelectorLayout;

  @NonNull
  public final ConstraintLayout readyToGoLayout;

  @NonNull
  public final ImageView retailerLogo;

  /**
   * Also a nested binding, built the same way as choosePickupMethodLayout.
   */
  @NonNull
  public final ObjectSelectedStoreDetailsRowBinding storeDetailsLayout;

  @NonNull
  public final TextView tapAnItemToEditText;

  @NonNull
  public final TextView yourReadyToGoTitle;

  /**
   * Stores the references bind has already found and does no lookups or checks of its own. Bind
   * only reaches this call after every lookup has returned non-null.
   */
  private BottomSheetOrderAheadBeginOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton beginOrderButton,
      @NonNull LayoutChoosePickupMethodBinding choosePickupMethodLayout,
      @NonNull Space choseOrderStartSpace, @NonNull ConstraintLayout chosenOrderAheadStatusLayout,
      @NonNull ImageView chosenPickupMethodCheckmark,
      @NonNull ConstraintLayout chosenPickupMethodLayout,
      @NonNull TextView chosenPickupMethodText, @NonNull ImageView chosenVehicleCheckmark,
      @NonNull ConstraintLayout chosenVehicleLayout, @NonNull TextView chosenVehicleModelText,
      @NonNull Space chosenVehicleStartSpace, @NonNull TextView chosenVehicleTitleText,
      @NonNull ImageView closeIcon, @NonNull LoaderSkip loader,
      @NonNull TextView noPickupOptionsNextAvailableTime,
      @NonNull Button noPickupOptionsOkayButton, @NonNull TextView noPickupOptionsTitle,
      @NonNull ConstraintLayout orderAheadNoPickupOptionsLayout,
      @NonNull ConstraintLayout orderAheadSelectorLayout,
      @NonNull ConstraintLayout readyToGoLayout, @NonNull ImageView retailerLogo,
      @NonNull ObjectSelectedStoreDetailsRowBinding storeDetailsLayout,
      @NonNull TextView tapAnItemToEditText, @NonNull TextView yourReadyToGoTitle) {
    this.rootView = rootView;
    this.beginOrderButton = beginOrderButton;
    this.choosePickupMethodLayout = choosePickupMethodLayout;
    this.choseOrderStartSpace = choseOrderStartSpace;
    this.chosenOrderAheadStatusLayout = chosenOrderAheadStatusLayout;
    this.chosenPickupMethodCheckmark = chosenPickupMethodCheckmark;
    this.chosenPickupMethodLayout = chosenPickupMethodLayout;
    this.chosenPickupMethodText = chosenPickupMethodText;
    this.chosenVehicleCheckmark = chosenVehicleCheckmark;
    this.chosenVehicleLayout = chosenVehicleLayout;
    this.chosenVehicleModelText = chosenVehicleModelText;
    this.chosenVehicleStartSpace = chosenVehicleStartSpace;
    this.chosenVehicleTitleText = chosenVehicleTitleText;
    this.closeIcon = closeIcon;
    this.loader = loader;
    this.noPickupOptionsNextAvailableTime = noPickupOptionsNextAvailableTime;
    this.noPickupOptionsOkayButton = noPickupOptionsOkayButton;
    this.noPickupOptionsTitle = noPickupOptionsTitle;
    this.orderAheadNoPickupOptionsLayout = orderAheadNoPickupOptionsLayout;
    this.orderAheadSelectorLayout = orderAheadSelectorLayout;
    this.readyToGoLayout = readyToGoLayout;
    this.retailerLogo = retailerLogo;
    this.storeDetailsLayout = storeDetailsLayout;
    this.tapAnItemToEditText = tapAnItemToEditText;
    this.yourReadyToGoTitle = yourReadyToGoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind. When the binding came from inflate, that view
    // is the freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderAheadBeginOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, and the root is left detached. The caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderAheadBeginOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Because
    // attachToRoot is always false, the call returns the layout root itself rather than the
    // parent, which is what bind needs. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.bottom_sheet_order_ahead_begin_order, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderAheadBeginOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one shared exit. Each break leaves id holding
    // the lookup that failed, and the code after the block turns it into the error. For example,
    // if both loader and retailerLogo were absent, the search stops at loader and only loader is
    // named.
    missingId: {
      id = R.id.beginOrderButton;
      // findViewById checks rootView and all of its descendants. Its generic result is cast to the
      // declared type here, so a view with this ID but another class fails with ClassCastException
      // instead of the missing-view error.
      MaterialButton beginOrderButton = rootView.findViewById(id);
      if (beginOrderButton == null) {
        break missingId;
      }

      id = R.id.choosePickupMethodLayout;
      // Typed as a plain View because it only serves as the root handed to the nested binding's
      // bind just below.
      View choosePickupMethodLayout = rootView.findViewById(id);
      if (choosePickupMethodLayout == null) {
        break missingId;
      }
      // The nested binding is built right away so it is ready for the constructor. If a later
      // lookup fails, it is dropped together with everything found so far.
      LayoutChoosePickupMethodBinding binding_choosePickupMethodLayout = LayoutChoosePickupMethodBinding.bind(choosePickupMethodLayout);

      id = R.id.choseOrderStartSpace;
      Space choseOrderStartSpace = rootView.findViewById(id);
      if (choseOrderStartSpace == null) {
        break missingId;
      }

      id = R.id.chosenOrderAheadStatusLayout;
      ConstraintLayout chosenOrderAheadStatusLayout = rootView.findViewById(id);
      if (chosenOrderAheadStatusLayout == null) {
        break missingId;
      }

      id = R.id.chosenPickupMethodCheckmark;
      ImageView chosenPickupMethodCheckmark = rootView.findViewById(id);
      if (chosenPickupMethodCheckmark == null) {
        break missingId;
      }

      id = R.id.chosenPickupMethodLayout;
      ConstraintLayout chosenPickupMethodLayout = rootView.findViewById(id);
      if (chosenPickupMethodLayout == null) {
        break missingId;
      }

      id = R.id.chosenPickupMethodText;
      TextView chosenPickupMethodText = rootView.findViewById(id);
      if (chosenPickupMethodText == null) {
        break missingId;
      }

      id = R.id.chosenVehicleCheckmark;
      ImageView chosenVehicleCheckmark = rootView.findViewById(id);
      if (chosenVehicleCheckmark == null) {
        break missingId;
      }

      id = R.id.chosenVehicleLayout;
      ConstraintLayout chosenVehicleLayout = rootView.findViewById(id);
      if (chosenVehicleLayout == null) {
        break missingId;
      }

      id = R.id.chosenVehicleModelText;
      TextView chosenVehicleModelText = rootView.findViewById(id);
      if (chosenVehicleModelText == null) {
        break missingId;
      }

      id = R.id.chosenVehicleStartSpace;
      Space chosenVehicleStartSpace = rootView.findViewById(id);
      if (chosenVehicleStartSpace == null) {
        break missingId;
      }

      id = R.id.chosenVehicleTitleText;
      TextView chosenVehicleTitleText = rootView.findViewById(id);
      if (chosenVehicleTitleText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.noPickupOptionsNextAvailableTime;
      TextView noPickupOptionsNextAvailableTime = rootView.findViewById(id);
      if (noPickupOptionsNextAvailableTime == null) {
        break missingId;
      }

      id = R.id.noPickupOptionsOkayButton;
      Button noPickupOptionsOkayButton = rootView.findViewById(id);
      if (noPickupOptionsOkayButton == null) {
        break missingId;
      }

      id = R.id.noPickupOptionsTitle;
      TextView noPickupOptionsTitle = rootView.findViewById(id);
      if (noPickupOptionsTitle == null) {
        break missingId;
      }

      id = R.id.orderAheadNoPickupOptionsLayout;
      ConstraintLayout orderAheadNoPickupOptionsLayout = rootView.findViewById(id);
      if (orderAheadNoPickupOptionsLayout == null) {
        break missingId;
      }

      id = R.id.orderAheadSelectorLayout;
      ConstraintLayout orderAheadSelectorLayout = rootView.findViewById(id);
      if (orderAheadSelectorLayout == null) {
        break missingId;
      }

      id = R.id.readyToGoLayout;
      ConstraintLayout readyToGoLayout = rootView.findViewById(id);
      if (readyToGoLayout == null) {
        break missingId;
      }

      id = R.id.retailerLogo;
      ImageView retailerLogo = rootView.findViewById(id);
      if (retailerLogo == null) {
        break missingId;
      }

      id = R.id.storeDetailsLayout;
      View storeDetailsLayout = rootView.findViewById(id);
      if (storeDetailsLayout == null) {
        break missingId;
      }
      ObjectSelectedStoreDetailsRowBinding binding_storeDetailsLayout = ObjectSelectedStoreDetailsRowBinding.bind(storeDetailsLayout);

      id = R.id.tapAnItemToEditText;
      TextView tapAnItemToEditText = rootView.findViewById(id);
      if (tapAnItemToEditText == null) {
        break missingId;
      }

      id = R.id.yourReadyToGoTitle;
      TextView yourReadyToGoTitle = rootView.findViewById(id);
      if (yourReadyToGoTitle == null) {
        break missingId;
      }

      // The cast is not checked before this point. A root that is not a ConstraintLayout can pass
      // every lookup and still fail here with ClassCastException.
      return new BottomSheetOrderAheadBeginOrderBinding((ConstraintLayout) rootView, beginOrderButton,
          binding_choosePickupMethodLayout, choseOrderStartSpace, chosenOrderAheadStatusLayout,
          chosenPickupMethodCheckmark, chosenPickupMethodLayout, chosenPickupMethodText,
          chosenVehicleCheckmark, chosenVehicleLayout, chosenVehicleModelText,
          chosenVehicleStartSpace, chosenVehicleTitleText, closeIcon, loader,
          noPickupOptionsNextAvailableTime, noPickupOptionsOkayButton, noPickupOptionsTitle,
          orderAheadNoPickupOptionsLayout, orderAheadSelectorLayout, readyToGoLayout, retailerLogo,
          binding_storeDetailsLayout, tapAnItemToEditText, yourReadyToGoTitle);
    }
    // getResourceName turns the integer ID back into its full name, in package:type/entry form
    // ending in, for example, id/closeIcon. This lets the message name the absent view rather than
    // show a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
