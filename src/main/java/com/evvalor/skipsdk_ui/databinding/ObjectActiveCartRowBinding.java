/*
 * Binds one row of an active-cart list: the ConstraintLayout root together with three spacers, a
 * cart type icon and three text views. Either inflate overload inflates the row layout and passes
 * its root to bind, and bind also works on rows inflated by another path. bind resolves the seven
 * ids one by one and throws as soon as one is missing, so every field of a returned instance
 * refers to a found child view.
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
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

/**
 * A view binding class for the {@link com.evvalor.skipsdk_ui.R.layout#object_active_cart_row object_active_cart_row.xml} layout file.
 */
public final class ObjectActiveCartRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space cartInfoTextStartSpace;

  @NonNull
  public final ImageView cartTypeIcon;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView orderTypeStatusText;

  @NonNull
  public final TextView retailerStoreText;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView viewCartText;

  /**
   * Private; bind is the only caller shown and passes views it has already checked for null.
   */
  private ObjectActiveCartRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space cartInfoTextStartSpace, @NonNull ImageView cartTypeIcon, @NonNull Space endSpace,
      @NonNull TextView orderTypeStatusText, @NonNull TextView retailerStoreText,
      @NonNull Space startSpace, @NonNull TextView viewCartText) {
    this.rootView = rootView;
    this.cartInfoTextStartSpace = cartInfoTextStartSpace;
    this.cartTypeIcon = cartTypeIcon;
    this.endSpace = endSpace;
    this.orderTypeStatusText = orderTypeStatusText;
    this.retailerStoreText = retailerStoreText;
    this.startSpace = startSpace;
    this.viewCartText = viewCartText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectActiveCartRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from its XML attributes; a
    // container that later adds it must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectActiveCartRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the row root itself; attachToParent
    // is applied separately on the next lines.
    View root = inflater.inflate(R.layout.object_active_cart_row, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectActiveCartRowBinding bind(@NonNull View rootView) {
    // On the first view not found, leave the block with its id for the error below.
    int id;
    // Lookups follow the listed order, cartInfoTextStartSpace first and viewCartText last; if both
    // endSpace and startSpace are absent, the block exits at endSpace and only that id is
    // reported.
    missingId: {
      id = R.id.cartInfoTextStartSpace;
      Space cartInfoTextStartSpace = rootView.findViewById(id);
      if (cartInfoTextStartSpace == null) {
        break missingId;
      }

      id = R.id.cartTypeIcon;
      ImageView cartTypeIcon = rootView.findViewById(id);
      if (cartTypeIcon == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.orderTypeStatusText;
      TextView orderTypeStatusText = rootView.findViewById(id);
      if (orderTypeStatusText == null) {
        break missingId;
      }

      id = R.id.retailerStoreText;
      TextView retailerStoreText = rootView.findViewById(id);
      if (retailerStoreText == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.viewCartText;
      TextView viewCartText = rootView.findViewById(id);
      if (viewCartText == null) {
        break missingId;
      }

      // All seven children were found; casting rootView to ConstraintLayout throws
      // ClassCastException if the row root is some other view type.
      return new ObjectActiveCartRowBinding((ConstraintLayout) rootView, cartInfoTextStartSpace,
          cartTypeIcon, endSpace, orderTypeStatusText, retailerStoreText, startSpace, viewCartText);
    }
    // Converts the missing id to its resource name, e.g. one ending in id/retailerStoreText, so
    // the exception message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
