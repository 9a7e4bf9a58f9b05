/*
 * Holds direct references to the views of the scan-screen layout so that fragment code can reach
 * them without searching the tree again. A caller gets an instance in one of two ways: from
 * inflate, which builds R.layout.fragment_scan_screen_shopping_skip and hands the new root to
 * bind, or by calling bind on a view tree it already has. bind looks up each ID under the root in
 * a fixed order. It stops at the first one that is absent and throws an exception naming that ID;
 * when every ID is found, it passes the views to the private constructor, which only stores them.
 * The swipe-to-pay area is held as a nested ObjectSwipeToCheckoutBinding rather than as a plain
 * view, and getRoot returns the root ConstraintLayout.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingHeaderLayout;
import com.scottymack.circleview.CircleView;

/**
 * Every field is final and set once in the constructor, and nothing here searches the tree again
 * after bind. Each reference stays tied to the tree that was bound, so a tree inflated again needs
 * a new binding.
 */
public final class FragmentScanScreenShoppingSkipBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name and R.id.ailseIcon share this spelling, and code that refers to this view must
   * use it as written.
   */
  @NonNull
  public final ImageView ailseIcon;

  @NonNull
  public final CircleView aisleBackgroundColor;

  @NonNull
  public final ConstraintLayout aisleButtonLayout;

  @NonNull
  public final TextView aisleTitle;

  @NonNull
  public final MaterialButton allowCameraAccessButton;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final Space bottomButtonsEndSpace;

  @NonNull
  public final Space bottomButtonsStartSpace;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ShoppingHeaderLayout headerLayout;

  @NonNull
  public final ImageView hereArrowIcon;

  @NonNull
  public final ConstraintLayout multipleNearbyStoresDropdownLayout;

  @NonNull
  public final ConstraintLayout needCameraAccessLayout;

  @NonNull
  public final ImageView retailerLogo;

  /**
   * This is one of the few fields whose ID differs from its name: bind finds it through
   * R.id.scanner_preview, so searching the layout for scannerPreview will not find it.
   */
  @NonNull
  public final PreviewView scannerPreview;

  @NonNull
  public final ImageView scannerTarget;

  @NonNull
  public final CircleView shoppingListBackgroundColor;

  @NonNull
  public final ConstraintLayout shoppingListButtonLayout;

  @NonNull
  public final ImageView shoppingListCloseButton;

  @NonNull
  public final Space shoppingListCloseStartSpace;

  @NonNull
  public final View shoppingListDivider;

  @NonNull
  public final ImageView shoppingListIcon;

  @NonNull
  public final ConstraintLayout shoppingListLayout;

  @NonNull
  public final TextView shoppingListName;

  @NonNull
  public final RecyclerView shoppingListRV;

  @NonNull
  public final Space shoppingListStartSpace;

  @NonNull
  public final TextView shoppingListTitle;

  @NonNull
  public final TextView storeNameText;

  /**
   * A binding rather than a view: the views inside the swipe area are reached through this
   * object's own fields, and its root is the view found under R.id.swipeToPay.
   */
  @NonNull
  public final ObjectSwipeToCheckoutBinding swipeToPay;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final CircleView weighQueueButtonBackgroundColor;

  @NonNull
  public final CircleView weighQueueCountCircle;

  @NonNull
  public final TextView weighQueueCountText;

  @NonNull
  public final ImageView weighQueueIcon;

  @NonNull
  public final ConstraintLayout weighQueueLayout;

  @NonNull
  public final TextView weighQueueTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor does no checks of its own. The arguments are positional and many share a type, so
   * swapping two TextView or ImageView arguments in the call still compiles but wires the wrong
   * views to the fields.
   */
  private FragmentScanScreenShoppingSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ailseIcon, @NonNull CircleView aisleBackgroundColor,
      @NonNull ConstraintLayout aisleButtonLayout, @NonNull TextView aisleTitle,
      @NonNull MaterialButton allowCameraAccessButton, @NonNull View backgroundView,
      @NonNull Space bottomButtonsEndSpace, @NonNull Space bottomButtonsStartSpace,
      @NonNull View dimView, @NonNull ImageView downArrow, @NonNull ShoppingHeaderLayout headerLayout,
      @NonNull ImageView hereArrowIcon, @NonNull ConstraintLayout multipleNearbyStoresDropdownLayout,
      @NonNull ConstraintLayout needCameraAccessLayout, @NonNull ImageView retailerLogo,
      @NonNull PreviewView scannerPreview, @NonNull ImageView scannerTarget,
      @NonNull CircleView shoppingListBackgroundColor,
      @NonNull ConstraintLayout shoppingListButtonLayout, @NonNull ImageView shoppingListCloseButton,
      @NonNull Space shoppingListCloseStartSpace, @NonNull View shoppingListDivider,
      @NonNull ImageView shoppingListIcon, @NonNull ConstraintLayout shoppingListLayout,
      @NonNull TextView shoppingListName, @NonNull RecyclerView shoppingListRV,
      @NonNull Space shoppingListStartSpace, @NonNull TextView shoppingListTitle,
      @NonNull TextView storeNameText, @NonNull ObjectSwipeToCheckoutBinding swipeToPay,
      @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull CircleView weighQueueButtonBackgroundColor, @NonNull CircleView weighQueueCountCircle,
      @NonNull TextView weighQueueCountText, @NonNull ImageView weighQueueIcon,
      @NonNull ConstraintLayout weighQueueLayout, @NonNull TextView weighQueueTitle) {
    this.rootView = rootView;
    this.ailseIcon = ailseIcon;
    this.aisleBackgroundColor = aisleBackgroundColor;
    this.aisleButtonLayout = aisleButtonLayout;
    this.aisleTitle = aisleTitle;
    this.allowCameraAccessButton = allowCameraAccessButton;
    this.backgroundView = backgroundView;
    this.bottomButtonsEndSpace = bottomButtonsEndSpace;
    this.bottomButtonsStartSpace = bottomButtonsStartSpace;
    this.dimView = dimView;
    this.downArrow = downArrow;
    this.headerLayout = headerLayout;
    this.hereArrowIcon = hereArrowIcon;
    this.multipleNearbyStoresDropdownLayout = multipleNearbyStoresDropdownLayout;
    this.needCameraAccessLayout = needCameraAccessLayout;
    this.retailerLogo = retailerLogo;
    this.scannerPreview = scannerPreview;
    this.scannerTarget = scannerTarget;
    this.shoppingListBackgroundColor = shoppingListBackgroundColor;
    this.shoppingListButtonLayout = shoppingListButtonLayout;
    this.shoppingListCloseButton = shoppingListCloseButton;
    this.shoppingListCloseStartSpace = shoppingListCloseStartSpace;
    this.shoppingListDivider = shoppingListDivider;
    this.shoppingListIcon = shoppingListIcon;
    this.shoppingListLayout = shoppingListLayout;
    this.shoppingListName = shoppingListName;
    this.shoppingListRV = shoppingListRV;
    this.shoppingListStartSpace = shoppingListStartSpace;
    this.shoppingListTitle = shoppingListTitle;
    this.storeNameText = storeNameText;
    this.swipeToPay = swipeToPay;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.weighQueueButtonBackgroundColor = weighQueueButtonBackgroundColor;
    this.weighQueueCountCircle = weighQueueCountCircle;
    this.weighQueueCountText = weighQueueCountText;
    this.weighQueueIcon = weighQueueIcon;
    this.weighQueueLayout = weighQueueLayout;
    this.weighQueueTitle = weighQueueTitle;
  }

  /**
   * Returns the exact view that was passed to bind, so this binding and the view tree share that
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the XML root that need a parent to resolve
   * are not applied. The returned root is detached, and the caller must add it somewhere itself.
   */
  @NonNull
  public static FragmentScanScreenShoppingSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanScreenShoppingSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root get layout params built from that
    // parent while it stays detached. It is then added by hand only when attachToParent is true,
    // so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_screen_shopping_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root was just built from this class's own layout, so a missing-ID exception here means
    // the layout file and this class disagree.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs, including a tree the caller inflated
   * itself, because findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static FragmentScanScreenShoppingSkipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this labeled block to the throw below and skips the
    // constructor. The block ends in a return, so control reaches the throw only through a break,
    // and bind never returns a partly filled binding.
    missingId: {
      // id is updated before each lookup so that, at the moment of a break, it holds the ID that
      // failed. Only the first missing view in this order is reported: if both retailerLogo and
      // textView13 were absent, the message would name retailerLogo, because textView13 is never
      // reached.
      id = R.id.ailseIcon;
      ImageView ailseIcon = rootView.findViewById(id);
      if (ailseIcon == null) {
        break missingId;
      }

      id = R.id.aisleBackgroundColor;
      CircleView aisleBackgroundColor = rootView.findViewById(id);
      if (aisleBackgroundColor == null) {
        break missingId;
      }

      id = R.id.aisleButtonLayout;
      ConstraintLayout aisleButtonLayout = rootView.findViewById(id);
      if (aisleButtonLayout == null) {
        break missingId;
      }

      id = R.id.aisleTitle;
      TextView aisleTitle = rootView.findViewById(id);
      if (aisleTitle == null) {
        break missingId;
      }

      id = R.id.allowCameraAccessButton;
      MaterialButton allowCameraAccessButton = rootView.findViewById(id);
      if (allowCameraAccessButton == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = rootView.findViewById(id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomButtonsEndSpace;
      Space bottomButtonsEndSpace = rootView.findViewById(id);
      if (bottomButtonsEndSpace == null) {
        break missingId;
      }

      id = R.id.bottomButtonsStartSpace;
      Space bottomButtonsStartSpace = rootView.findViewById(id);
      if (bottomButtonsStartSpace == null) {
        break missingId;
      }

      id = R.id.dimView;
      View dimView = rootView.findViewById(id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.downArrow;
      ImageView downArrow = rootView.findViewById(id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ShoppingHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.hereArrowIcon;
      ImageView hereArrowIcon = rootView.findViewById(id);
      if (hereArrowIcon == null) {
        break missingId;
      }

      id = R.id.multipleNearbyStoresDropdownLayout;
      ConstraintLayout multipleNearbyStoresDropdownLayout = rootView.findViewById(id);
      if (multipleNearbyStoresDropdownLayout == null) {
        break missingId;
      }

      id = R.id.needCameraAccessLayout;
      ConstraintLayout needCameraAccessLayout = rootView.findViewById(id);
      if (needCameraAccessLayout == null) {
        break missingId;
      }

      id = R.id.retailerLogo;
      ImageView retailerLogo = rootView.findViewById(id);
      if (retailerLogo == null) {
        break missingId;
      }

      // The ID here is the snake_case scanner_preview, although the field and local variable are
      // camelCase.
      id = R.id.scanner_preview;
      PreviewView scannerPreview = rootView.findViewById(id);
      if (scannerPreview == null) {
        break missingId;
      }

      id = R.id.scannerTarget;
      ImageView scannerTarget = rootView.findViewById(id);
      if (scannerTarget == null) {
        break missingId;
      }

      id = R.id.shoppingListBackgroundColor;
      CircleView shoppingListBackgroundColor = rootView.findViewById(id);
      if (shoppingListBackgroundColor == null) {
        break missingId;
      }

      id = R.id.shoppingListButtonLayout;
      ConstraintLayout shoppingListButtonLayout = rootView.findViewById(id);
      if (shoppingListButtonLayout == null) {
        break missingId;
      }

      id = R.id.shoppingListCloseButton;
      ImageView shoppingListCloseButton = rootView.findViewById(id);
      if (shoppingListCloseButton == null) {
        break missingId;
      }

      id = R.id.shoppingListCloseStartSpace;
      Space shoppingListCloseStartSpace = rootView.findViewById(id);
      if (shoppingListCloseStartSpace == null) {
        break missingId;
      }

      id = R.id.shoppingListDivider;
      View shoppingListDivider = rootView.findViewById(id);
      if (shoppingListDivider == null) {
        break missingId;
      }

      id = R.id.shoppingListIcon;
      ImageView shoppingListIcon = rootView.findViewById(id);
      if (shoppingListIcon == null) {
        break missingId;
      }

      id = R.id.shoppingListLayout;
      ConstraintLayout shoppingListLayout = rootView.findViewById(id);
      if (shoppingListLayout == null) {
        break missingId;
      }

      id = R.id.shoppingListName;
      TextView shoppingListName = rootView.findViewById(id);
      if (shoppingListName == null) {
        break missingId;
      }

      id = R.id.shoppingListRV;
      RecyclerView shoppingListRV = rootView.findViewById(id);
      if (shoppingListRV == null) {
        break missingId;
      }

      id = R.id.shoppingListStartSpace;
      Space shoppingListStartSpace = rootView.findViewById(id);
      if (shoppingListStartSpace == null) {
        break missingId;
      }

      id = R.id.shoppingListTitle;
      TextView shoppingListTitle = rootView.findViewById(id);
      if (shoppingListTitle == null) {
        break missingId;
      }

      id = R.id.storeNameText;
      TextView storeNameText = rootView.findViewById(id);
      if (storeNameText == null) {
        break missingId;
      }

      id = R.id.swipeToPay;
      // Fetched as a plain View because it is the root of a nested layout rather than a single
      // widget.
      View swipeToPay = rootView.findViewById(id);
      if (swipeToPay == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the views inside the swipe area. A child missing
      // there throws from that call rather than through the missingId path of this method.
      ObjectSwipeToCheckoutBinding binding_swipeToPay = ObjectSwipeToCheckoutBinding.bind(swipeToPay);

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.weighQueueButtonBackgroundColor;
      CircleView weighQueueButtonBackgroundColor = rootView.findViewById(id);
      if (weighQueueButtonBackgroundColor == null) {
        break missingId;
      }

      id = R.id.weighQueueCountCircle;
      CircleView weighQueueCountCircle = rootView.findViewById(id);
      if (weighQueueCountCircle == null) {
        break missingId;
      }

      id = R.id.weighQueueCountText;
      TextView weighQueueCountText = rootView.findViewById(id);
      if (weighQueueCountText == null) {
        break missingId;
      }

      id = R.id.weighQueueIcon;
      ImageView weighQueueIcon = rootView.findViewById(id);
      if (weighQueueIcon == null) {
        break missingId;
      }

      id = R.id.weighQueueLayout;
      ConstraintLayout weighQueueLayout = rootView.findViewById(id);
      if (weighQueueLayout == null) {
        break missingId;
      }

      id = R.id.weighQueueTitle;
      TextView weighQueueTitle = rootView.findViewById(id);
      if (weighQueueTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException even when every ID is found.
      return new FragmentScanScreenShoppingSkipBinding((ConstraintLayout) rootView, ailseIcon,
          aisleBackgroundColor, aisleButtonLayout, aisleTitle, allowCameraAccessButton,
          backgroundView, bottomButtonsEndSpace, bottomButtonsStartSpace, dimView, downArrow,
          headerLayout, hereArrowIcon, multipleNearbyStoresDropdownLayout, needCameraAccessLayout,
          retailerLogo, scannerPreview, scannerTarget, shoppingListBackgroundColor,
          shoppingListButtonLayout, shoppingListCloseButton, shoppingListCloseStartSpace,
          shoppingListDivider, shoppingListIcon, shoppingListLayout, shoppingListName,
          shoppingListRV, shoppingListStartSpace, shoppingListTitle, storeNameText,
          binding_swipeToPay, textView12, textView13, weighQueueButtonBackgroundColor,
          weighQueueCountCircle, weighQueueCountText, weighQueueIcon, weighQueueLayout,
          weighQueueTitle);
    }
    // getResourceName gives the qualified form package:id/name. For example, with textView13
    // absent the message ends in id/textView13, which points straight at the view that has to be
    // added to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with a null field
    // that is marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
