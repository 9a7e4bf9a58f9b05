/*
 * Binds the views of the skip menu screen so callers can reach them as typed fields instead of
 * searching the view tree themselves. Either inflate overload loads the menu layout and passes its
 * root to bind, and bind can also be called directly on a root view that is already inflated. bind
 * looks up every required id under that root in a fixed order and builds the binding only when all
 * of them are present; otherwise it throws with the resource name of the first absent id. A
 * returned binding holds each view it found, fixed for its lifetime.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.evvalor.skipsdk_ui.R;

public final class FragmentMenuSkipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it was given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activeOrdersText;

  @NonNull
  public final MaterialButton askForHelpButton;

  /**
   * Space views are required just like the visible widgets, so deleting a Space from the layout
   * makes bind throw rather than leaving this field null.
   */
  @NonNull
  public final Space bottomEndSpace;

  @NonNull
  public final MaterialButton cancelOrderButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView faqTitleText;

  @NonNull
  public final TextView listsTitleText;

  @NonNull
  public final TextView menuTitleText;

  @NonNull
  public final Space optionsStartSpace;

  @NonNull
  public final TextView orderHistoryTitleText;

  @NonNull
  public final TextView paymentMethodsTitleText;

  /**
   * Typed as plain View, so the layout may declare this divider with any view class and the cast
   * inside findViewById still succeeds.
   */
  @NonNull
  public final View profileBottomDivider;

  @NonNull
  public final Button profileButton;

  @NonNull
  public final Space profileNameBottomSpace;

  @NonNull
  public final Space profileNameTopSpace;

  @NonNull
  public final View profileTopDivider;

  @NonNull
  public final Space profileTopSpace;

  @NonNull
  public final TextView rewardsTitleText;

  @NonNull
  public final TextView sandboxText;

  @NonNull
  public final TextView shopperNameText;

  @NonNull
  public final ShapeableImageView shopperProfilePicture;

  @NonNull
  public final Space shoppingButtonsBottomSpace;

  @NonNull
  public final TextView shoppingProfileText;

  @NonNull
  public final Space topEndSpace;

  @NonNull
  public final Space topStartSpace;

  @NonNull
  public final TextView versionText;

  private FragmentMenuSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activeOrdersText, @NonNull MaterialButton askForHelpButton,
      @NonNull Space bottomEndSpace, @NonNull MaterialButton cancelOrderButton,
      @NonNull ImageView closeIcon, @NonNull TextView faqTitleText,
      @NonNull TextView listsTitleText, @NonNull TextView menuTitleText,
      @NonNull Space optionsStartSpace, @NonNull TextView orderHistoryTitleText,
      @NonNull TextView paymentMethodsTitleText, @NonNull View profileBottomDivider,
      @NonNull Button profileButton, @NonNull Space profileNameBottomSpace,
      @NonNull Space profileNameTopSpace, @NonNull View profileTopDivider,
      @NonNull Space profileTopSpace, @NonNull TextView rewardsTitleText,
      @NonNull TextView sandboxText, @NonNull TextView shopperNameText,
      @NonNull ShapeableImageView shopperProfilePicture, @NonNull Space shoppingButtonsBottomSpace,
      @NonNull TextView shoppingProfileText, @NonNull Space topEndSpace,
      @NonNull Space topStartSpace, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.activeOrdersText = activeOrdersText;
    this.askForHelpButton = askForHelpButton;
    this.bottomEndSpace = bottomEndSpace;
    this.cancelOrderButton = cancelOrderButton;
    this.closeIcon = closeIcon;
    this.faqTitleText = faqTitleText;
    this.listsTitleText = listsTitleText;
    this.menuTitleText = menuTitleText;
    this.optionsStartSpace = optionsStartSpace;
    this.orderHistoryTitleText = orderHistoryTitleText;
    this.paymentMethodsTitleText = paymentMethodsTitleText;
    this.profileBottomDivider = profileBottomDivider;
    this.profileButton = profileButton;
    this.profileNameBottomSpace = profileNameBottomSpace;
    this.profileNameTopSpace = profileNameTopSpace;
    this.profileTopDivider = profileTopDivider;
    this.profileTopSpace = profileTopSpace;
    this.rewardsTitleText = rewardsTitleText;
    this.sandboxText = sandboxText;
    this.shopperNameText = shopperNameText;
    this.shopperProfilePicture = shopperProfilePicture;
    this.shoppingButtonsBottomSpace = shoppingButtonsBottomSpace;
    this.shoppingProfileText = shoppingProfileText;
    this.topEndSpace = topEndSpace;
    this.topStartSpace = topStartSpace;
    this.versionText = versionText;
  }

  /**
   * Returns the exact view passed to bind, which is the top of the inflated menu layout when an
   * inflate overload was used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentMenuSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * and no null check guards that call.
   */
  @NonNull
  public static FragmentMenuSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the new layout root, whereas attaching
    // here would return the parent; bind needs the root itself, so attaching is done as a separate
    // step below.
    View root = inflater.inflate(R.layout.fragment_menu_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the menu ids, whether or not it came from the inflate
   * overloads here.
   */
  @NonNull
  public static FragmentMenuSkipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A labeled block lets every failed lookup jump to one shared error path below, skipping the
    // constructor call at its end.
    missingId: {
      id = R.id.activeOrdersText;
      // findViewById searches this view and its descendants and casts the result to the declared
      // type, so an id bound to an incompatible widget class fails with a ClassCastException
      // rather than a null.
      TextView activeOrdersText = rootView.findViewById(id);
      if (activeOrdersText == null) {
        // Leaves the block with id still holding the lookup that failed; for example, if
        // activeOrdersText exists but askForHelpButton does not, id is R.id.askForHelpButton when
        // the message is built.
        break missingId;
      }

      id = R.id.askForHelpButton;
      MaterialButton askForHelpButton = rootView.findViewById(id);
      if (askForHelpButton == null) {
        break missingId;
      }

      id = R.id.bottomEndSpace;
      Space bottomEndSpace = rootView.findViewById(id);
      if (bottomEndSpace == null) {
        break missingId;
      }

      id = R.id.cancelOrderButton;
      MaterialButton cancelOrderButton = rootView.findViewById(id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.faqTitleText;
      TextView faqTitleText = rootView.findViewById(id);
      if (faqTitleText == null) {
        break missingId;
      }

      id = R.id.listsTitleText;
      TextView listsTitleText = rootView.findViewById(id);
      if (listsTitleText == null) {
        break missingId;
      }

      id = R.id.menuTitleText;
      TextView menuTitleText = rootView.findViewById(id);
      if (menuTitleText == null) {
        break missingId;
      }

      id = R.id.optionsStartSpace;
      Space optionsStartSpace = rootView.findViewById(id);
      if (optionsStartSpace == null) {
        break missingId;
      }

      id = R.id.orderHistoryTitleText;
      TextView orderHistoryTitleText = rootView.findViewById(id);
      if (orderHistoryTitleText == null) {
        break missingId;
      }

      id = R.id.paymentMethodsTitleText;
      TextView paymentMethodsTitleText = rootView.findViewById(id);
      if (paymentMethodsTitleText == null) {
        break missingId;
      }

      id = R.id.profileBottomDivider;
      View profileBottomDivider = rootView.findViewById(id);
      if (profileBottomDivider == null) {
        break missingId;
      }

      id = R.id.profileButton;
      Button profileButton = rootView.findViewById(id);
      if (profileButton == null) {
        break missingId;
      }

      id = R.id.profileNameBottomSpace;
      Space profileNameBottomSpace = rootView.findViewById(id);
      if (profileNameBottomSpace == null) {
        break missingId;
      }

      id = R.id.profileNameTopSpace;
      Space profileNameTopSpace = rootView.findViewById(id);
      if (profileNameTopSpace == null) {
        break missingId;
      }

      id = R.id.profileTopDivider;
      View profileTopDivider = rootView.findViewById(id);
      if (profileTopDivider == null) {
        break missingId;
      }

      id = R.id.profileTopSpace;
      Space profileTopSpace = rootView.findViewById(id);
      if (profileTopSpace == null) {
        break missingId;
      }

      id = R.id.rewardsTitleText;
      TextView rewardsTitleText = rootView.findViewById(id);
      if (rewardsTitleText == null) {
        break missingId;
      }

      id = R.id.sandboxText;
      TextView sandboxText = rootView.findViewById(id);
      if (sandboxText == null) {
        break missingId;
      }

      id = R.id.shopperNameText;
      TextView shopperNameText = rootView.findViewById(id);
      if (shopperNameText == null) {
        break missingId;
      }

      id = R.id.shopperProfilePicture;
      ShapeableImageView shopperProfilePicture = rootView.findViewById(id);
      if (shopperProfilePicture == null) {
        break missingId;
      }

      id = R.id.shoppingButtonsBottomSpace;
      Space shoppingButtonsBottomSpace = rootView.findViewById(id);
      if (shoppingButtonsBottomSpace == null) {
        break missingId;
      }

      id = R.id.shoppingProfileText;
      TextView shoppingProfileText = rootView.findViewById(id);
      if (shoppingProfileText == null) {
        break missingId;
      }

      id = R.id.topEndSpace;
      Space topEndSpace = rootView.findViewById(id);
      if (topEndSpace == null) {
        break missingId;
      }

      id = R.id.topStartSpace;
      Space topStartSpace = rootView.findViewById(id);
      if (topStartSpace == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null; the cast throws if the root is
      // not a ConstraintLayout.
      return new FragmentMenuSkipBinding((ConstraintLayout) rootView, activeOrdersText,
          askForHelpButton, bottomEndSpace, cancelOrderButton, closeIcon, faqTitleText,
          listsTitleText, menuTitleText, optionsStartSpace, orderHistoryTitleText,
          paymentMethodsTitleText, profileBottomDivider, profileButton, profileNameBottomSpace,
          profileNameTopSpace, profileTopDivider, profileTopSpace, rewardsTitleText, sandboxText,
          shopperNameText, shopperProfilePicture, shoppingButtonsBottomSpace, shoppingProfileText,
          topEndSpace, topStartSpace, versionText);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, since lookups stop at the first null; after fixing it,
    // a later absent id may surface on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
