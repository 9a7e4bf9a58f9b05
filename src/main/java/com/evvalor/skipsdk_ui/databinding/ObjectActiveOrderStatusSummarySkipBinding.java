/*
 * Binds an active order status summary layout, giving typed references to its fifteen required
 * children. These are status images and texts for three action rows, two connector views, trip
 * type, address and action texts, and several images. Either inflate overload inflates the layout
 * and passes its root to bind, which can also be used on a tree inflated elsewhere. bind looks up
 * the fifteen ids in a fixed sequence and throws on the first one absent, so a constructed
 * instance never holds a null field. The root must be a ConstraintLayout, since bind casts it.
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

/**
 * A view binding class for the {@code object_active_order_status_summary_skip.xml} layout file.
 */
public final class ObjectActiveOrderStatusSummarySkipBinding implements ViewBinding {
  /**
   * Same object bind received; returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionArrow;

  @NonNull
  public final ImageView actionRow1StatusImage;

  @NonNull
  public final TextView actionRow1Text;

  @NonNull
  public final ImageView actionRow2StatusImage;

  @NonNull
  public final TextView actionRow2Text;

  @NonNull
  public final ImageView actionRow3StatusImage;

  @NonNull
  public final TextView actionRow3Text;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView shoppingTripTypeIcon;

  @NonNull
  public final TextView shoppingTripTypeText;

  /**
   * Named as the camel-case form of the id skip_mco_imageview4 looked up in bind; every other
   * field matches its id exactly.
   */
  @NonNull
  public final ImageView skipMcoImageview4;

  /**
   * Typed as plain View, as is step2toStep3line, so any view class under this id satisfies the
   * lookup; unlike the image and text fields it cannot fail with a ClassCastException.
   */
  @NonNull
  public final View step1toStep2line;

  @NonNull
  public final View step2toStep3line;

  @NonNull
  public final ImageView topShadow;

  /**
   * Private; bind is the only caller shown and passes sixteen views it has already checked for
   * null.
   */
  private ObjectActiveOrderStatusSummarySkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionArrow, @NonNull ImageView actionRow1StatusImage,
      @NonNull TextView actionRow1Text, @NonNull ImageView actionRow2StatusImage,
      @NonNull TextView actionRow2Text, @NonNull ImageView actionRow3StatusImage,
      @NonNull TextView actionRow3Text, @NonNull TextView actionText,
      @NonNull TextView addressText, @NonNull ImageView shoppingTripTypeIcon,
      @NonNull TextView shoppingTripTypeText, @NonNull ImageView skipMcoImageview4,
      @NonNull View step1toStep2line, @NonNull View step2toStep3line,
      @NonNull ImageView topShadow) {
    this.rootView = rootView;
    this.actionArrow = actionArrow;
    this.actionRow1StatusImage = actionRow1StatusImage;
    this.actionRow1Text = actionRow1Text;
    this.actionRow2StatusImage = actionRow2StatusImage;
    this.actionRow2Text = actionRow2Text;
    this.actionRow3StatusImage = actionRow3StatusImage;
    this.actionRow3Text = actionRow3Text;
    this.actionText = actionText;
    this.addressText = addressText;
    this.shoppingTripTypeIcon = shoppingTripTypeIcon;
    this.shoppingTripTypeText = shoppingTripTypeText;
    this.skipMcoImageview4 = skipMcoImageview4;
    this.step1toStep2line = step1toStep2line;
    this.step2toStep3line = step2toStep3line;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectActiveOrderStatusSummarySkipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and its XML layout params are not applied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectActiveOrderStatusSummarySkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; any attachment happens
    // below.
    View root = inflater.inflate(R.layout.object_active_order_status_summary_skip, parent, false);
    // attachToParent true requires a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById on rootView, which also matches rootView itself and any
   * descendant. A view under a listed id but of an incompatible class fails with
   * ClassCastException at assignment instead of reaching the missing-view error.
   */
  @NonNull
  public static ObjectActiveOrderStatusSummarySkipBinding bind(@NonNull View rootView) {
    // On the first view not found, leave the block with its id for the error below.
    int id;
    // With several views missing, only the first in this sequence is reported; e.g. if
    // actionRow2Text and topShadow are both absent, the block exits at actionRow2Text and
    // topShadow is never checked.
    missingId: {
      id = R.id.actionArrow;
      ImageView actionArrow = rootView.findViewById(id);
      if (actionArrow == null) {
        break missingId;
      }

      id = R.id.actionRow1StatusImage;
      ImageView actionRow1StatusImage = rootView.findViewById(id);
      if (actionRow1StatusImage == null) {
        break missingId;
      }

      id = R.id.actionRow1Text;
      TextView actionRow1Text = rootView.findViewById(id);
      if (actionRow1Text == null) {
        break missingId;
      }

      id = R.id.actionRow2StatusImage;
      ImageView actionRow2StatusImage = rootView.findViewById(id);
      if (actionRow2StatusImage == null) {
        break missingId;
      }

      id = R.id.actionRow2Text;
      TextView actionRow2Text = rootView.findViewById(id);
      if (actionRow2Text == null) {
        break missingId;
      }

      id = R.id.actionRow3StatusImage;
      ImageView actionRow3StatusImage = rootView.findViewById(id);
      if (actionRow3StatusImage == null) {
        break missingId;
      }

      id = R.id.actionRow3Text;
      TextView actionRow3Text = rootView.findViewById(id);
      if (actionRow3Text == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.shoppingTripTypeIcon;
      ImageView shoppingTripTypeIcon = rootView.findViewById(id);
      if (shoppingTripTypeIcon == null) {
        break missingId;
      }

      id = R.id.shoppingTripTypeText;
      TextView shoppingTripTypeText = rootView.findViewById(id);
      if (shoppingTripTypeText == null) {
        break missingId;
      }

      // Unlike the other ids this one uses underscores while its local and field use camel case,
      // so a rename on either side must keep the two matched.
      id = R.id.skip_mco_imageview4;
      ImageView skipMcoImageview4 = rootView.findViewById(id);
      if (skipMcoImageview4 == null) {
        break missingId;
      }

      id = R.id.step1toStep2line;
      View step1toStep2line = rootView.findViewById(id);
      if (step1toStep2line == null) {
        break missingId;
      }

      id = R.id.step2toStep3line;
      View step2toStep3line = rootView.findViewById(id);
      if (step2toStep3line == null) {
        break missingId;
      }

      id = R.id.topShadow;
      ImageView topShadow = rootView.findViewById(id);
      if (topShadow == null) {
        break missingId;
      }

      // All fifteen children were found; rootView is cast to ConstraintLayout here and throws
      // ClassCastException if it is another type.
      return new ObjectActiveOrderStatusSummarySkipBinding((ConstraintLayout) rootView, actionArrow,
          actionRow1StatusImage, actionRow1Text, actionRow2StatusImage, actionRow2Text,
          actionRow3StatusImage, actionRow3Text, actionText, addressText, shoppingTripTypeIcon,
          shoppingTripTypeText, skipMcoImageview4, step1toStep2line, step2toStep3line, topShadow);
    }
    // id still holds the first missing one, e.g. R.id.addressText, which getResourceName renders
    // as package:id/addressText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
