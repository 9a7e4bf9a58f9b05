/*
 * Gives typed access to the views of the bottom_sheet_order_complete layout. It holds four
 * EmojiAppCompatTextView views, a KonfettiView, a BottomSheetDraggableCloseView, a receipt row
 * with its icon and text, several TextViews and spacing Space views. Both inflate methods end in
 * bind, which looks each view up by ID in alphabetical order of the ID names. Bind throws on the
 * first view absent and otherwise passes them all to the private constructor. Nothing changes
 * after construction, and getRoot returns the root the views were found under.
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
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

import nl.dionsegijn.konfetti.KonfettiView;

public final class BottomSheetOrderCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four EmojiAppCompatTextView fields are matched by ID and cast to that class. A view in the
   * layout with one of these IDs must be that class or a subclass of it.
   */
  @NonNull
  public final EmojiAppCompatTextView badButton;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final ImageView downArrowBackButton;

  @NonNull
  public final EmojiAppCompatTextView goodButton;

  @NonNull
  public final EmojiAppCompatTextView greatButton;

  @NonNull
  public final TextView howWasItText;

  @NonNull
  public final Space howWasItTopSpace;

  @NonNull
  public final Space imageTopSpace;

  @NonNull
  public final Space instructionsTopSpace;

  /**
   * A view type from the konfetti library. It is looked up and stored like the platform views,
   * with no extra setup in this class.
   */
  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final TextView orderCompleteDateTime;

  @NonNull
  public final TextView orderCompleteGoodToGo;

  @NonNull
  public final ImageView orderCompleteImage;

  @NonNull
  public final TextView orderCompleteTitle;

  @NonNull
  public final ConstraintLayout receiptButtonLayout;

  @NonNull
  public final Space receiptButtonSpacing;

  @NonNull
  public final ImageView receiptIcon;

  @NonNull
  public final TextView receiptText;

  @NonNull
  public final TextView storeCheckoutMessage;

  @NonNull
  public final EmojiAppCompatTextView terribleButton;

  /**
   * Only called from bind, once every lookup has returned non-null. It copies the references and
   * does nothing else.
   */
  private BottomSheetOrderCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiAppCompatTextView badButton,
      @NonNull BottomSheetDraggableCloseView closeSheetView,
      @NonNull ImageView downArrowBackButton, @NonNull EmojiAppCompatTextView goodButton,
      @NonNull EmojiAppCompatTextView greatButton, @NonNull TextView howWasItText,
      @NonNull Space howWasItTopSpace, @NonNull Space imageTopSpace,
      @NonNull Space instructionsTopSpace, @NonNull KonfettiView konfettiView,
      @NonNull TextView orderCompleteDateTime, @NonNull TextView orderCompleteGoodToGo,
      @NonNull ImageView orderCompleteImage, @NonNull TextView orderCompleteTitle,
      @NonNull ConstraintLayout receiptButtonLayout, @NonNull Space receiptButtonSpacing,
      @NonNull ImageView receiptIcon, @NonNull TextView receiptText,
      @NonNull TextView storeCheckoutMessage, @NonNull EmojiAppCompatTextView terribleButton) {
    this.rootView = rootView;
    this.badButton = badButton;
    this.closeSheetView = closeSheetView;
    this.downArrowBackButton = downArrowBackButton;
    this.goodButton = goodButton;
    this.greatButton = greatButton;
    this.howWasItText = howWasItText;
    this.howWasItTopSpace = howWasItTopSpace;
    this.imageTopSpace = imageTopSpace;
    this.instructionsTopSpace = instructionsTopSpace;
    this.konfettiView = konfettiView;
    this.orderCompleteDateTime = orderCompleteDateTime;
    this.orderCompleteGoodToGo = orderCompleteGoodToGo;
    this.orderCompleteImage = orderCompleteImage;
    this.orderCompleteTitle = orderCompleteTitle;
    this.receiptButtonLayout = receiptButtonLayout;
    this.receiptButtonSpacing = receiptButtonSpacing;
    this.receiptIcon = receiptIcon;
    this.receiptText = receiptText;
    this.storeCheckoutMessage = storeCheckoutMessage;
    this.terribleButton = terribleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout because bind casts it to that.
    return rootView;
  }

  @NonNull
  public static BottomSheetOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params. The caller adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root, not the parent. The
    // optional attach is done separately just below.
    View root = inflater.inflate(R.layout.bottom_sheet_order_complete, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOrderCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup writes its ID into id before searching. A break therefore carries the failing ID
    // out of the block, and falling out of it always leads to the throw below.
    missingId: {
      id = R.id.badButton;
      EmojiAppCompatTextView badButton = rootView.findViewById(id);
      if (badButton == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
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

      id = R.id.imageTopSpace;
      Space imageTopSpace = rootView.findViewById(id);
      if (imageTopSpace == null) {
        break missingId;
      }

      id = R.id.instructionsTopSpace;
      Space instructionsTopSpace = rootView.findViewById(id);
      if (instructionsTopSpace == null) {
        break missingId;
      }

      id = R.id.konfettiView;
      // KonfettiView is searched for the same way as the views around it. Its position in the
      // sequence only decides which ID gets reported when several are absent, for example
      // konfettiView before orderCompleteTitle.
      KonfettiView konfettiView = rootView.findViewById(id);
      if (konfettiView == null) {
        break missingId;
      }

      id = R.id.orderCompleteDateTime;
      TextView orderCompleteDateTime = rootView.findViewById(id);
      if (orderCompleteDateTime == null) {
        break missingId;
      }

      id = R.id.orderCompleteGoodToGo;
      TextView orderCompleteGoodToGo = rootView.findViewById(id);
      if (orderCompleteGoodToGo == null) {
        break missingId;
      }

      id = R.id.orderCompleteImage;
      ImageView orderCompleteImage = rootView.findViewById(id);
      if (orderCompleteImage == null) {
        break missingId;
      }

      id = R.id.orderCompleteTitle;
      TextView orderCompleteTitle = rootView.findViewById(id);
      if (orderCompleteTitle == null) {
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

      id = R.id.storeCheckoutMessage;
      TextView storeCheckoutMessage = rootView.findViewById(id);
      if (storeCheckoutMessage == null) {
        break missingId;
      }

      id = R.id.terribleButton;
      EmojiAppCompatTextView terribleButton = rootView.findViewById(id);
      if (terribleButton == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout fails with
      // ClassCastException even after every view was found.
      return new BottomSheetOrderCompleteBinding((ConstraintLayout) rootView, badButton,
          closeSheetView, downArrowBackButton, goodButton, greatButton, howWasItText,
          howWasItTopSpace, imageTopSpace, instructionsTopSpace, konfettiView, orderCompleteDateTime,
          orderCompleteGoodToGo, orderCompleteImage, orderCompleteTitle, receiptButtonLayout,
          receiptButtonSpacing, receiptIcon, receiptText, storeCheckoutMessage, terribleButton);
    }
    // Turns the numeric ID of the first absent view into its resource name, such as one ending in
    // id/receiptIcon, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops construction, so no partly filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
