/*
 * Gives typed access to every view in the bottom_sheet_order_ahead_order_placed_status layout, so
 * callers can use them without their own id lookups. A caller either inflates the layout through
 * one of the two inflate overloads or passes an already-inflated root to bind. Both paths end in
 * bind, which finds each required id under the root, wraps six included sub-layouts in their own
 * binding classes, and hands everything to the private constructor. Every field is final and set
 * once, so an instance never changes which views it points at. If any id is missing, bind throws
 * instead of returning a partly filled binding, so any instance that exists holds every reference.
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
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot. The
 * constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class BottomSheetOrderAheadOrderPlacedStatusBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is typed ConstraintLayout because bind casts the given
   * root to that type. Unlike the child references it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind all follow one order, sorted by id name
   * with upper case before lower case (orderCompleteTitle comes before
   * orderCompletedStatusLayout). When adding a view, put it in the same place in all three so the
   * long constructor call still matches its parameters.
   */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * The six arrivedAtStoreCompletedAction fields (arrow, checkmark, end space, layout, start
   * space, text) are separate views, each resolved by its own id. The same six-part set repeats
   * under the pickupMethod and vehicle prefixes, so a change to one set usually has a matching
   * place in the other two.
   */
  @NonNull
  public final ImageView arrivedAtStoreCompletedActionArrow;

  @NonNull
  public final ImageView arrivedAtStoreCompletedActionCheckmark;

  @NonNull
  public final Space arrivedAtStoreCompletedActionEndSpace;

  @NonNull
  public final ConstraintLayout arrivedAtStoreCompletedActionLayout;

  @NonNull
  public final Space arrivedAtStoreCompletedActionStartSpace;

  @NonNull
  public final TextView arrivedAtStoreCompletedActionText;

  /**
   * One of four EmojiAppCompatTextView fields, with goodButton, greatButton and terribleButton.
   * Their order here comes from the name sort, not from their position in the layout.
   */
  @NonNull
  public final EmojiAppCompatTextView badButton;

  /**
   * Holds the binding object of an included layout rather than its View; the views inside it are
   * reached through this object. bind builds it by passing the view found under the
   * choosePickupMethodLayout id to LayoutChoosePickupMethodBinding.bind.
   */
  @NonNull
  public final LayoutChoosePickupMethodBinding choosePickupMethodLayout;

  /**
   * Another included-layout binding, built from the view under the chooseYourVehicleLayout id. It
   * is not a View, so view methods must go through its own root.
   */
  @NonNull
  public final LayoutChooseVehicleOalBinding chooseYourVehicleLayout;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final LinearLayout completedActionsLayout;

  @NonNull
  public final ImageView downArrowBackButton;

  @NonNull
  public final EmojiAppCompatTextView goodButton;

  @NonNull
  public final EmojiAppCompatTextView greatButton;

  /**
   * Included-layout binding built in bind from the view under the haveIdReadyLayout id.
   */
  @NonNull
  public final ObjectOrderAheadOrderPlacedHaveIdReadyBinding haveIdReadyLayout;

  /**
   * Included-layout binding built in bind from the view under the headToStoreLayout id.
   */
  @NonNull
  public final ObjectOrderAheadHeadToTheStoreRowBinding headToStoreLayout;

  @NonNull
  public final TextView howWasItText;

  @NonNull
  public final Space howWasItTopSpace;

  @NonNull
  public final ConstraintLayout instructionsLayout;

  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final TextView orderCompleteDateTime;

  @NonNull
  public final ConstraintLayout orderCompleteLayout;

  @NonNull
  public final Space orderCompleteLayoutTopSpace;

  @NonNull
  public final TextView orderCompleteTitle;

  @NonNull
  public final ConstraintLayout orderCompletedStatusLayout;

  @NonNull
  public final ImageView orderDeliveredCompleteCheckmark;

  @NonNull
  public final TextView orderDeliveredCompleteText;

  @NonNull
  public final TextView orderDeliveredTimeText;

  @NonNull
  public final ImageView orderPreparedCompleteCheckMark;

  @NonNull
  public final TextView orderPreparedCompleteText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. The same holds
   * for orderReceivedLine and view3.
   */
  @NonNull
  public final View orderPreparedLine;

  /**
   * Included-layout binding built in bind from the view under the orderProgressLayout id.
   */
  @NonNull
  public final ObjectOrderAheadOrderProgressBinding orderProgressLayout;

  @NonNull
  public final ImageView orderReceivedCompleteCheckMark;

  @NonNull
  public final TextView orderReceivedCompleteText;

  @NonNull
  public final View orderReceivedLine;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final ImageView pickupMethodCompletedActionArrow;

  @NonNull
  public final ImageView pickupMethodCompletedActionCheckmark;

  @NonNull
  public final Space pickupMethodCompletedActionEndSpace;

  @NonNull
  public final ConstraintLayout pickupMethodCompletedActionLayout;

  @NonNull
  public final Space pickupMethodCompletedActionStartSpace;

  @NonNull
  public final TextView pickupMethodCompletedActionText;

  @NonNull
  public final ConstraintLayout receiptButtonLayout;

  @NonNull
  public final Space receiptButtonSpacing;

  @NonNull
  public final ImageView receiptIcon;

  @NonNull
  public final TextView receiptText;

  /**
   * Included-layout binding built in bind from the view under the showReceiptInstructionsLayout
   * id. It is the last of the six nested bindings in name order.
   */
  @NonNull
  public final ObjectOrderAheadOrderPlacedShowReceiptToClerkRowBinding showReceiptInstructionsLayout;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView storeMessage;

  @NonNull
  public final EmojiAppCompatTextView terribleButton;

  @NonNull
  public final ImageView thumbsUpIcon;

  @NonNull
  public final ImageView vehicleCompletedActionArrow;

  @NonNull
  public final ImageView vehicleCompletedActionCheckmark;

  @NonNull
  public final Space vehicleCompletedActionEndSpace;

  @NonNull
  public final ConstraintLayout vehicleCompletedActionLayout;

  @NonNull
  public final Space vehicleCompletedActionStartSpace;

  @NonNull
  public final TextView vehicleCompletedActionText;

  /**
   * Plain View reference. bind looks it up last, so a layout missing only this id fails after all
   * other lookups have succeeded.
   */
  @NonNull
  public final View view3;

  /**
   * Only stores its arguments and checks none of them. The promise that no field is null rests on
   * bind, which is its only caller, because the constructor is private.
   */
  private BottomSheetOrderAheadOrderPlacedStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView arrivedAtStoreCompletedActionArrow,
      @NonNull ImageView arrivedAtStoreCompletedActionCheckmark,
      @NonNull Space arrivedAtStoreCompletedActionEndSpace,
      @NonNull ConstraintLayout arrivedAtStoreCompletedActionLayout,
      @NonNull Space arrivedAtStoreCompletedActionStartSpace,
      @NonNull TextView arrivedAtStoreCompletedActionText, @NonNull EmojiAppCompatTextView badButton,
      @NonNull LayoutChoosePickupMethodBinding choosePickupMethodLayout,
      @NonNull LayoutChooseVehicleOalBinding chooseYourVehicleLayout,
      @NonNull BottomSheetDraggableCloseView closeSheetView,
      @NonNull LinearLayout completedActionsLayout, @NonNull ImageView downArrowBackButton,
      @NonNull EmojiAppCompatTextView goodButton, @NonNull EmojiAppCompatTextView greatButton,
      @NonNull ObjectOrderAheadOrderPlacedHaveIdReadyBinding haveIdReadyLayout,
      @NonNull ObjectOrderAheadHeadToTheStoreRowBinding headToStoreLayout,
      @NonNull TextView howWasItText, @NonNull Space howWasItTopSpace,
      @NonNull ConstraintLayout instructionsLayout, @NonNull KonfettiView konfettiView,
      @NonNull LoaderSkip loader, @NonNull TextView orderCompleteDateTime,
      @NonNull ConstraintLayout orderCompleteLayout, @NonNull Space orderCompleteLayoutTopSpace,
      @NonNull TextView orderCompleteTitle,
      @NonNull ConstraintLayout orderCompletedStatusLayout,
      @NonNull ImageView orderDeliveredCompleteCheckmark,
      @NonNull TextView orderDeliveredCompleteText, @NonNull TextView orderDeliveredTimeText,
      @NonNull ImageView orderPreparedCompleteCheckMark,
      @NonNull TextView orderPreparedCompleteText, @NonNull View orderPreparedLine,
      @NonNull ObjectOrderAheadOrderProgressBinding orderProgressLayout,
      @NonNull ImageView orderReceivedCompleteCheckMark,
      @NonNull TextView orderReceivedCompleteText, @NonNull View orderReceivedLine,
      @NonNull TextView orderStatusText, @NonNull ImageView pickupMethodCompletedActionArrow,
      @NonNull ImageView pickupMethodCompletedActionCheckmark,
      @NonNull Space pickupMethodCompletedActionEndSpace,
      @NonNull ConstraintLayout pickupMethodCompletedActionLayout,
      @NonNull Space pickupMethodCompletedActionStartSpace,
      @NonNull TextView pickupMethodCompletedActionText,
      @NonNull ConstraintLayout receiptButtonLayout, @NonNull Space receiptButtonSpacing,
      @NonNull ImageView receiptIcon, @NonNull TextView receiptText,
      @NonNull ObjectOrderAheadOrderPlacedShowReceiptToClerkRowBinding showReceiptInstructionsLayout,
      @NonNull Space startSpace, @NonNull TextView storeMessage,
      @NonNull EmojiAppCompatTextView terribleButton, @NonNull ImageView thumbsUpIcon,
      @NonNull ImageView vehicleCompletedActionArrow,
      @NonNull ImageView vehicleCompletedActionCheckmark, @NonNull Space vehicleCompletedActionEndSpace,
      @NonNull ConstraintLayout vehicleCompletedActionLayout,
      @NonNull Space vehicleCompletedActionStartSpace,
      @NonNull TextView vehicleCompletedActionText, @NonNull View view3) {
    // Stored privately and exposed only through getRoot, which keeps the root's ConstraintLayout
    // type.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.arrivedAtStoreCompletedActionArrow = arrivedAtStoreCompletedActionArrow;
    this.arrivedAtStoreCompletedActionCheckmark = arrivedAtStoreCompletedActionCheckmark;
    this.arrivedAtStoreCompletedActionEndSpace = arrivedAtStoreCompletedActionEndSpace;
    this.arrivedAtStoreCompletedActionLayout = arrivedAtStoreCompletedActionLayout;
    this.arrivedAtStoreCompletedActionStartSpace = arrivedAtStoreCompletedActionStartSpace;
    this.arrivedAtStoreCompletedActionText = arrivedAtStoreCompletedActionText;
    this.badButton = badButton;
    this.choosePickupMethodLayout = choosePickupMethodLayout;
    this.chooseYourVehicleLayout = chooseYourVehicleLayout;
    this.closeSheetView = closeSheetView;
    this.completedActionsLayout = completedActionsLayout;
    this.downArrowBackButton = downArrowBackButton;
    this.goodButton = goodButton;
    this.greatButton = greatButton;
    this.haveIdReadyLayout = haveIdReadyLayout;
    this.headToStoreLayout = headToStoreLayout;
    this.howWasItText = howWasItText;
    this.howWasItTopSpace = howWasItTopSpace;
    this.instructionsLayout = instructionsLayout;
    this.konfettiView = konfettiView;
    this.loader = loader;
    this.orderCompleteDateTime = orderCompleteDateTime;
    this.orderCompleteLayout = orderCompleteLayout;
    this.orderCompleteLayoutTopSpace = orderCompleteLayoutTopSpace;
    this.orderCompleteTitle = orderCompleteTitle;
    this.orderCompletedStatusLayout = orderCompletedStatusLayout;
    this.orderDeliveredCompleteCheckmark = orderDeliveredCompleteCheckmark;
    this.orderDeliveredCompleteText = orderDeliveredCompleteText;
    this.orderDeliveredTimeText = orderDeliveredTimeText;
    this.orderPreparedCompleteCheckMark = orderPreparedCompleteCheckMark;
    this.orderPreparedCompleteText = orderPreparedCompleteText;
    this.orderPreparedLine = orderPreparedLine;
    this.orderProgressLayout = orderProgressLayout;
    this.orderReceivedCompleteCheckMark = orderReceivedCompleteCheckMark;
    this.orderReceivedCompleteText = orderReceivedCompleteText;
    this.orderReceivedLine = orderReceivedLine;
    this.orderStatusText = orderStatusText;
    this.pickupMethodCompletedActionArrow = pickupMethodCompletedActionArrow;
    this.pickupMethodCompletedActionCheckmark = pickupMethodCompletedActionCheckmark;
    this.pickupMethodCompletedActionEndSpace = pickupMethodCompletedActionEndSpace;
    this.pickupMethodCompletedActionLayout = pickupMethodCompletedActionLayout;
    this.pickupMethodCompletedActionStartSpace = pickupMethodCompletedActionStartSpace;
    this.pickupMethodCompletedActionText = pickupMethodCompletedActionText;
    this.receiptButtonLayout = receiptButtonLayout;
    this.receiptButtonSpacing = receiptButtonSpacing;
    this.receiptIcon = receiptIcon;
    this.receiptText = receiptText;
    this.showReceiptInstructionsLayout = showReceiptInstructionsLayout;
    this.startSpace = startSpace;
    this.storeMessage = storeMessage;
    this.terribleButton = terribleButton;
    this.thumbsUpIcon = thumbsUpIcon;
    this.vehicleCompletedActionArrow = vehicleCompletedActionArrow;
    this.vehicleCompletedActionCheckmark = vehicleCompletedActionCheckmark;
    this.vehicleCompletedActionEndSpace = vehicleCompletedActionEndSpace;
    this.vehicleCompletedActionLayout = vehicleCompletedActionLayout;
    this.vehicleCompletedActionStartSpace = vehicleCompletedActionStartSpace;
    this.vehicleCompletedActionText = vehicleCompletedActionText;
    // The last assignment. After the constructor returns, every final field is set and none can
    // change.
    this.view3 = view3;
  }

  /**
   * Returns the same view that was passed to bind. For a binding made by inflate, that is the
   * newly inflated layout, which has no parent unless attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument overload with no parent and no attachment. With no parent,
   * LayoutInflater cannot build layout parameters from the root's own layout attributes, so the
   * caller must supply them when adding the root somewhere.
   */
  @NonNull
  public static BottomSheetOrderAheadOrderPlacedStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. A caller that passes true for
   * attachToParent must also pass a non-null parent, because parent.addView is called without a
   * check.
   */
  @NonNull
  public static BottomSheetOrderAheadOrderPlacedStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is false here, so the call returns the inflated root
    // itself rather than parent. parent is still passed so the root gets layout parameters that
    // fit that parent.
    View root = inflater.inflate(R.layout.bottom_sheet_order_ahead_order_placed_status, parent, false);
    // Attaching by hand, after inflation, keeps root pointing at the layout's own top view, which
    // bind needs to cast to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind; inflate only creates the view and optionally attaches it.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's ConstraintLayout, including one inflated
   * elsewhere or already attached. It finds each required id one at a time in name order and
   * builds the binding only when all are found.
   */
  @NonNull
  public static BottomSheetOrderAheadOrderPlacedStatusBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The labeled block lets each null check jump straight to the error code with a single break.
    // The success path returns from inside the block, so the code after it runs only when a view
    // is missing.
    missingId: {
      // Each step stores the id before the lookup, so a break leaves the failing id in place. For
      // example, if actionButton is found but arrivedAtStoreCompletedActionArrow is not, id still
      // holds R.id.arrivedAtStoreCompletedActionArrow at the break, and that name appears in the
      // exception message.
      id = R.id.actionButton;
      // findViewById searches rootView and its descendants and returns null when nothing has the
      // id. The result is cast to the variable's type, so a view of another class under this id
      // fails with ClassCastException instead of reaching the null check.
      MaterialButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.arrivedAtStoreCompletedActionArrow;
      ImageView arrivedAtStoreCompletedActionArrow = rootView.findViewById(id);
      if (arrivedAtStoreCompletedActionArrow == null) {
        break missingId;
      }

      id = R.id.arrivedAtStoreCompletedActionCheckmark;
      ImageView arrivedAtStoreCompletedActionCheckmark = rootView.findViewById(id);
      if (arrivedAtStoreCompletedActionCheckmark == null) {
        break missingId;
      }

      id = R.id.arrivedAtStoreCompletedActionEndSpace;
      Space arrivedAtStoreCompletedActionEndSpace = rootView.findViewById(id);
      if (arrivedAtStoreCompletedActionEndSpace == null) {
        break missingId;
      }

      id = R.id.arrivedAtStoreCompletedActionLayout;
      ConstraintLayout arrivedAtStoreCompletedActionLayout = rootView.findViewById(id);
      if (arrivedAtStoreCompletedActionLayout == null) {
        break missingId;
      }

      id = R.id.arrivedAtStoreCompletedActionStartSpace;
      Space arrivedAtStoreCompletedActionStartSpace = rootView.findViewById(id);
      if (arrivedAtStoreCompletedActionStartSpace == null) {
        break missingId;
      }

      id = R.id.arrivedAtStoreCompletedActionText;
      TextView arrivedAtStoreCompletedActionText = rootView.findViewById(id);
      if (arrivedAtStoreCompletedActionText == null) {
        break missingId;
      }

      id = R.id.badButton;
      EmojiAppCompatTextView badButton = rootView.findViewById(id);
      if (badButton == null) {
        break missingId;
      }

      id = R.id.choosePickupMethodLayout;
      // Included layouts are found as plain Views and then wrapped. The nested bind runs before
      // any later id here is checked, so a failure inside it happens before the lookups that
      // follow.
      View choosePickupMethodLayout = rootView.findViewById(id);
      if (choosePickupMethodLayout == null) {
        break missingId;
      }
      // The raw View is used only to build the nested binding; the binding, not the View, is what
      // the constructor receives.
      LayoutChoosePickupMethodBinding binding_choosePickupMethodLayout = LayoutChoosePickupMethodBinding.bind(choosePickupMethodLayout);

      id = R.id.chooseYourVehicleLayout;
      View chooseYourVehicleLayout = rootView.findViewById(id);
      if (chooseYourVehicleLayout == null) {
        break missingId;
      }
      LayoutChooseVehicleOalBinding binding_chooseYourVehicleLayout = LayoutChooseVehicleOalBinding.bind(chooseYourVehicleLayout);

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.completedActionsLayout;
      LinearLayout completedActionsLayout = rootView.findViewById(id);
      if (completedActionsLayout == null) {
        break missingId;
      }

      id = R.id.downArrowBackButton;
      ImageView downArrowBackButton = rootView.findViewById(id);
      if (downArrowBackButton == null) {
        break missingId;
      }

      id = R.id.goodButton;
      EmojiAppCompatTextView goodButton = rootView.findViewById(id);
      if (goodButton == null) {
        break missingId;
      }

      id = R.id.greatButton;
      EmojiAppCompatTextView greatButton = rootView.findViewById(id);
      if (greatButton == null) {
        break missingId;
      }

      id = R.id.haveIdReadyLayout;
      View haveIdReadyLayout = rootView.findViewById(id);
      if (haveIdReadyLayout == null) {
        break missingId;
      }
      ObjectOrderAheadOrderPlacedHaveIdReadyBinding binding_haveIdReadyLayout = ObjectOrderAheadOrderPlacedHaveIdReadyBinding.bind(haveIdReadyLayout);

      id = R.id.headToStoreLayout;
      View headToStoreLayout = rootView.findViewById(id);
      if (headToStoreLayout == null) {
        break missingId;
      }
      ObjectOrderAheadHeadToTheStoreRowBinding binding_headToStoreLayout = ObjectOrderAheadHeadToTheStoreRowBinding.bind(headToStoreLayout);

      id = R.id.howWasItText;
      TextView howWasItText = rootView.findViewById(id);
      if (howWasItText == null) {
        break missingId;
      }

      id = R.id.howWasItTopSpace;
      Space howWasItTopSpace = rootView.findViewById(id);
      if (howWasItTopSpace == null) {
        break missingId;
      }

      id = R.id.instructionsLayout;
      ConstraintLayout instructionsLayout = rootView.findViewById(id);
      if (instructionsLayout == null) {
        break missingId;
      }

      // Views from libraries and custom classes are looked up the same way. The variable's
      // declared type must match the class the layout declares for this id.
      id = R.id.konfettiView;
      KonfettiView konfettiView = rootView.findViewById(id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.orderCompleteDateTime;
      TextView orderCompleteDateTime = rootView.findViewById(id);
      if (orderCompleteDateTime == null) {
        break missingId;
      }

      id = R.id.orderCompleteLayout;
      ConstraintLayout orderCompleteLayout = rootView.findViewById(id);
      if (orderCompleteLayout == null) {
        break missingId;
      }

      id = R.id.orderCompleteLayoutTopSpace;
      Space orderCompleteLayoutTopSpace = rootView.findViewById(id);
      if (orderCompleteLayoutTopSpace == null) {
        break missingId;
      }

      id = R.id.orderCompleteTitle;
      TextView orderCompleteTitle = rootView.findViewById(id);
      if (orderCompleteTitle == null) {
        break missingId;
      }

      id = R.id.orderCompletedStatusLayout;
      ConstraintLayout orderCompletedStatusLayout = rootView.findViewById(id);
      if (orderCompletedStatusLayout == null) {
        break missingId;
      }

      id = R.id.orderDeliveredCompleteCheckmark;
      ImageView orderDeliveredCompleteCheckmark = rootView.findViewById(id);
      if (orderDeliveredCompleteCheckmark == null) {
        break missingId;
      }

      id = R.id.orderDeliveredCompleteText;
      TextView orderDeliveredCompleteText = rootView.findViewById(id);
      if (orderDeliveredCompleteText == null) {
        break missingId;
      }

      id = R.id.orderDeliveredTimeText;
      TextView orderDeliveredTimeText = rootView.findViewById(id);
      if (orderDeliveredTimeText == null) {
        break missingId;
      }

      id = R.id.orderPreparedCompleteCheckMark;
      ImageView orderPreparedCompleteCheckMark = rootView.findViewById(id);
      if (orderPreparedCompleteCheckMark == null) {
        break missingId;
      }

      id = R.id.orderPreparedCompleteText;
      TextView orderPreparedCompleteText = rootView.findViewById(id);
      if (orderPreparedCompleteText == null) {
        break missingId;
      }

      id = R.id.orderPreparedLine;
      // Looked up as plain View, so a view of any class under this id passes the lookup.
      View orderPreparedLine = rootView.findViewById(id);
      if (orderPreparedLine == null) {
        break missingId;
      }

      id = R.id.orderProgressLayout;
      // Same two-step pattern as choosePickupMethodLayout: find the view, stop if it is absent,
      // then wrap it in its own binding.
      View orderProgressLayout = rootView.findViewById(id);
      if (orderProgressLayout == null) {
        break missingId;
      }
      ObjectOrderAheadOrderProgressBinding binding_orderProgressLayout = ObjectOrderAheadOrderProgressBinding.bind(orderProgressLayout);

      id = R.id.orderReceivedCompleteCheckMark;
      ImageView orderReceivedCompleteCheckMark = rootView.findViewById(id);
      if (orderReceivedCompleteCheckMark == null) {
        break missingId;
      }

      id = R.id.orderReceivedCompleteText;
      TextView orderReceivedCompleteText = rootView.findViewById(id);
      if (orderReceivedCompleteText == null) {
        break missingId;
      }

      id = R.id.orderReceivedLine;
      View orderReceivedLine = rootView.findViewById(id);
      if (orderReceivedLine == null) {
        break missingId;
      }

      id = R.id.orderStatusText;
      TextView orderStatusText = rootView.findViewById(id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.pickupMethodCompletedActionArrow;
      ImageView pickupMethodCompletedActionArrow = rootView.findViewById(id);
      if (pickupMethodCompletedActionArrow == null) {
        break missingId;
      }

      id = R.id.pickupMethodCompletedActionCheckmark;
      ImageView pickupMethodCompletedActionCheckmark = rootView.findViewById(id);
      if (pickupMethodCompletedActionCheckmark == null) {
        break missingId;
      }

      id = R.id.pickupMethodCompletedActionEndSpace;
      Space pickupMethodCompletedActionEndSpace = rootView.findViewById(id);
      if (pickupMethodCompletedActionEndSpace == null) {
        break missingId;
      }

      id = R.id.pickupMethodCompletedActionLayout;
      ConstraintLayout pickupMethodCompletedActionLayout = rootView.findViewById(id);
      if (pickupMethodCompletedActionLayout == null) {
        break missingId;
      }

      id = R.id.pickupMethodCompletedActionStartSpace;
      Space pickupMethodCompletedActionStartSpace = rootView.findViewById(id);
      if (pickupMethodCompletedActionStartSpace == null) {
        break missingId;
      }

      id = R.id.pickupMethodCompletedActionText;
      TextView pickupMethodCompletedActionText = rootView.findViewById(id);
      if (pickupMethodCompletedActionText == null) {
        break missingId;
      }

      id = R.id.receiptButtonLayout;
      ConstraintLayout receiptButtonLayout = rootView.findViewById(id);
      if (receiptButtonLayout == null) {
        break missingId;
      }

      id = R.id.receiptButtonSpacing;
      Space receiptButtonSpacing = rootView.findViewById(id);
      if (receiptButtonSpacing == null) {
        break missingId;
      }

      id = R.id.receiptIcon;
      ImageView receiptIcon = rootView.findViewById(id);
      if (receiptIcon == null) {
        break missingId;
      }

      id = R.id.receiptText;
      TextView receiptText = rootView.findViewById(id);
      if (receiptText == null) {
        break missingId;
      }

      id = R.id.showReceiptInstructionsLayout;
      View showReceiptInstructionsLayout = rootView.findViewById(id);
      if (showReceiptInstructionsLayout == null) {
        break missingId;
      }
      // The sixth and last nested binding. After this point, every lookup left is a direct view
      // reference.
      ObjectOrderAheadOrderPlacedShowReceiptToClerkRowBinding binding_showReceiptInstructionsLayout = ObjectOrderAheadOrderPlacedShowReceiptToClerkRowBinding.bind(showReceiptInstructionsLayout);

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.storeMessage;
      TextView storeMessage = rootView.findViewById(id);
      if (storeMessage == null) {
        break missingId;
      }

      id = R.id.terribleButton;
      EmojiAppCompatTextView terribleButton = rootView.findViewById(id);
      if (terribleButton == null) {
        break missingId;
      }

      id = R.id.thumbsUpIcon;
      ImageView thumbsUpIcon = rootView.findViewById(id);
      if (thumbsUpIcon == null) {
        break missingId;
      }

      id = R.id.vehicleCompletedActionArrow;
      ImageView vehicleCompletedActionArrow = rootView.findViewById(id);
      if (vehicleCompletedActionArrow == null) {
        break missingId;
      }

      id = R.id.vehicleCompletedActionCheckmark;
      ImageView vehicleCompletedActionCheckmark = rootView.findViewById(id);
      if (vehicleCompletedActionCheckmark == null) {
        break missingId;
      }

      id = R.id.vehicleCompletedActionEndSpace;
      Space vehicleCompletedActionEndSpace = rootView.findViewById(id);
      if (vehicleCompletedActionEndSpace == null) {
        break missingId;
      }

      id = R.id.vehicleCompletedActionLayout;
      ConstraintLayout vehicleCompletedActionLayout = rootView.findViewById(id);
      if (vehicleCompletedActionLayout == null) {
        break missingId;
      }

      id = R.id.vehicleCompletedActionStartSpace;
      Space vehicleCompletedActionStartSpace = rootView.findViewById(id);
      if (vehicleCompletedActionStartSpace == null) {
        break missingId;
      }

      id = R.id.vehicleCompletedActionText;
      TextView vehicleCompletedActionText = rootView.findViewById(id);
      if (vehicleCompletedActionText == null) {
        break missingId;
      }

      // The last lookup. If it passes, every required id has been found and the return below runs.
      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The arguments follow the constructor's parameter
      // order. The cast makes bind throw ClassCastException when rootView is not a
      // ConstraintLayout, even if every child view was found.
      return new BottomSheetOrderAheadOrderPlacedStatusBinding((ConstraintLayout) rootView,
          actionButton, arrivedAtStoreCompletedActionArrow, arrivedAtStoreCompletedActionCheckmark,
          arrivedAtStoreCompletedActionEndSpace, arrivedAtStoreCompletedActionLayout,
          arrivedAtStoreCompletedActionStartSpace, arrivedAtStoreCompletedActionText, badButton,
          binding_choosePickupMethodLayout, binding_chooseYourVehicleLayout, closeSheetView,
          completedActionsLayout, downArrowBackButton, goodButton, greatButton,
          binding_haveIdReadyLayout, binding_headToStoreLayout, howWasItText, howWasItTopSpace,
          instructionsLayout, konfettiView, loader, orderCompleteDateTime, orderCompleteLayout,
          orderCompleteLayoutTopSpace, orderCompleteTitle, orderCompletedStatusLayout,
          orderDeliveredCompleteCheckmark, orderDeliveredCompleteText, orderDeliveredTimeText,
          orderPreparedCompleteCheckMark, orderPreparedCompleteText, orderPreparedLine,
          binding_orderProgressLayout, orderReceivedCompleteCheckMark, orderReceivedCompleteText,
          orderReceivedLine, orderStatusText, pickupMethodCompletedActionArrow,
          pickupMethodCompletedActionCheckmark, pickupMethodCompletedActionEndSpace,
          pickupMethodCompletedActionLayout, pickupMethodCompletedActionStartSpace,
          pickupMethodCompletedActionText, receiptButtonLayout, receiptButtonSpacing, receiptIcon,
          receiptText, binding_showReceiptInstructionsLayout, startSpace, storeMessage,
          terribleButton, thumbsUpIcon, vehicleCompletedActionArrow, vehicleCompletedActionCheckmark,
          vehicleCompletedActionEndSpace, vehicleCompletedActionLayout,
          vehicleCompletedActionStartSpace, vehicleCompletedActionText, view3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return promise. Only the first missing id in name order is
    // reported, so a layout missing several views shows them one at a time as each is added back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
