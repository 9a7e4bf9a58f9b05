/*
 * Binds the fragment_receipt_details layout to typed references for its root and fourteen
 * children, among them a RecyclerView, a Button and a LoaderSkip. Both inflate overloads inflate
 * the layout and delegate to bind, which resolves each child by id in a fixed order and either
 * builds the binding from all of them or throws on the first id that is absent. Because the
 * constructor is private and reached only from bind, every public field of a returned binding is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;

public final class FragmentReceiptDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final Space backIconTopStartSpace;

  @NonNull
  public final RecyclerView cartItemList;

  @NonNull
  public final ImageView cartTypeIcon;

  @NonNull
  public final TextView cartTypeText;

  @NonNull
  public final Space endSpace;

  /**
   * Typed as the project's LoaderSkip, so the view with the loader id in this layout must be that
   * class or a subclass.
   */
  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView retailerStoreText;

  @NonNull
  public final TextView tenderedDateTimeText;

  @NonNull
  public final Space textEndSpace;

  @NonNull
  public final Space textStartSpace;

  /**
   * Takes references already checked by bind and stores them in order; argument order must match
   * the field list, since several parameters share a type.
   */
  private FragmentReceiptDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull Button backButton, @NonNull ImageView backIcon,
      @NonNull Space backIconTopStartSpace, @NonNull RecyclerView cartItemList,
      @NonNull ImageView cartTypeIcon, @NonNull TextView cartTypeText, @NonNull Space endSpace,
      @NonNull LoaderSkip loader, @NonNull TextView orderNumberText,
      @NonNull TextView retailerStoreText, @NonNull TextView tenderedDateTimeText,
      @NonNull Space textEndSpace, @NonNull Space textStartSpace) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.backButton = backButton;
    this.backIcon = backIcon;
    this.backIconTopStartSpace = backIconTopStartSpace;
    this.cartItemList = cartItemList;
    this.cartTypeIcon = cartTypeIcon;
    this.cartTypeText = cartTypeText;
    this.endSpace = endSpace;
    this.loader = loader;
    this.orderNumberText = orderNumberText;
    this.retailerStoreText = retailerStoreText;
    this.tenderedDateTimeText = tenderedDateTimeText;
    this.textEndSpace = textEndSpace;
    this.textStartSpace = textStartSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params
    // while keeping the returned view as the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_receipt_details, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptDetailsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // A lookup that returns null breaks out of this block with id naming that view; only a full
    // pass reaches the constructor call.
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.backButton;
      // Declared as Button, so any Button subclass under this id is accepted.
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backIconTopStartSpace;
      Space backIconTopStartSpace = rootView.findViewById(id);
      if (backIconTopStartSpace == null) {
        break missingId;
      }

      id = R.id.cartItemList;
      RecyclerView cartItemList = rootView.findViewById(id);
      if (cartItemList == null) {
        break missingId;
      }

      id = R.id.cartTypeIcon;
      ImageView cartTypeIcon = rootView.findViewById(id);
      if (cartTypeIcon == null) {
        break missingId;
      }

      id = R.id.cartTypeText;
      TextView cartTypeText = rootView.findViewById(id);
      if (cartTypeText == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.loader;
      // If the loader id exists but is not a LoaderSkip, the cast on this assignment throws
      // ClassCastException rather than reaching the null check.
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.retailerStoreText;
      TextView retailerStoreText = rootView.findViewById(id);
      if (retailerStoreText == null) {
        break missingId;
      }

      id = R.id.tenderedDateTimeText;
      TextView tenderedDateTimeText = rootView.findViewById(id);
      if (tenderedDateTimeText == null) {
        break missingId;
      }

      id = R.id.textEndSpace;
      Space textEndSpace = rootView.findViewById(id);
      if (textEndSpace == null) {
        break missingId;
      }

      id = R.id.textStartSpace;
      Space textStartSpace = rootView.findViewById(id);
      if (textStartSpace == null) {
        break missingId;
      }

      // Every argument is non-null here; the root cast fails with ClassCastException if bind was
      // given a view that is not a ConstraintLayout.
      return new FragmentReceiptDetailsBinding((ConstraintLayout) rootView, addressText, backButton,
          backIcon, backIconTopStartSpace, cartItemList, cartTypeIcon, cartTypeText, endSpace,
          loader, orderNumberText, retailerStoreText, tenderedDateTimeText, textEndSpace,
          textStartSpace);
    }
    // Example: with all views present except cartTypeIcon, lookups stop there and the message
    // names the cartTypeIcon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
