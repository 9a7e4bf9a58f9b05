/*
 * Holds typed references to the FrameLayout root of bottom_nav_cart_menu_icon and to its cart icon
 * image and item-count text. Both inflate overloads lead into bind. bind finds the two children by
 * id, stops at the first absent one with a NullPointerException naming it, and otherwise builds
 * the holder around the cast root.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class BottomNavCartMenuIconBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cartBottomTabIcon;

  @NonNull
  public final TextView cartItemCountText;

  private BottomNavCartMenuIconBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView cartBottomTabIcon, @NonNull TextView cartItemCountText) {
    this.rootView = rootView;
    this.cartBottomTabIcon = cartBottomTabIcon;
    this.cartItemCountText = cartItemCountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavCartMenuIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavCartMenuIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches here; attaching happens only through the explicit addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_nav_cart_menu_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavCartMenuIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // cartBottomTabIcon is checked first, so if both children are missing the message names it.
    missingId: {
      id = R.id.cartBottomTabIcon;
      ImageView cartBottomTabIcon = rootView.findViewById(id);
      if (cartBottomTabIcon == null) {
        break missingId;
      }

      id = R.id.cartItemCountText;
      TextView cartItemCountText = rootView.findViewById(id);
      if (cartItemCountText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type fails this cast with
      // ClassCastException after both children were found.
      return new BottomNavCartMenuIconBinding((FrameLayout) rootView, cartBottomTabIcon,
          cartItemCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
