/*
 * Wraps the root of R.layout.fragment_shopping_trip_main and exposes six public final fields: five
 * children found by id, one of them a nested binding, and the root again as bottomNavLayout. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks the children up in a
 * fixed order and hands them to the private constructor. Any missing id stops binding with a
 * NullPointerException naming that id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;

public final class FragmentShoppingTripMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with id actionLayout, not the raw view, so that
   * view's children are reached through this object.
   */
  @NonNull
  public final ObjectCartActionBottomLayoutSkipBinding actionLayout;

  @NonNull
  public final Space actionLayoutCartScreenSpace;

  @NonNull
  public final FragmentContainerView bottomNavContainer;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomNavLayout;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final LoaderSkip loader;

  private FragmentShoppingTripMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObjectCartActionBottomLayoutSkipBinding actionLayout,
      @NonNull Space actionLayoutCartScreenSpace, @NonNull FragmentContainerView bottomNavContainer,
      @NonNull ConstraintLayout bottomNavLayout, @NonNull BottomNavigationView bottomNavView,
      @NonNull LoaderSkip loader) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionLayoutCartScreenSpace = actionLayoutCartScreenSpace;
    this.bottomNavContainer = bottomNavContainer;
    this.bottomNavLayout = bottomNavLayout;
    this.bottomNavView = bottomNavView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingTripMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingTripMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // layout params; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_shopping_trip_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingTripMainBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, and id still holds
    // the id just tried. If actionLayout and actionLayoutCartScreenSpace are found but
    // bottom_nav_container is not, id is R.id.bottom_nav_container at the throw.
    missingId: {
      id = R.id.actionLayout;
      View actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }
      ObjectCartActionBottomLayoutSkipBinding binding_actionLayout = ObjectCartActionBottomLayoutSkipBinding.bind(actionLayout);

      id = R.id.actionLayoutCartScreenSpace;
      Space actionLayoutCartScreenSpace = rootView.findViewById(id);
      if (actionLayoutCartScreenSpace == null) {
        break missingId;
      }

      id = R.id.bottom_nav_container;
      FragmentContainerView bottomNavContainer = rootView.findViewById(id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      ConstraintLayout bottomNavLayout = (ConstraintLayout) rootView;

      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      return new FragmentShoppingTripMainBinding((ConstraintLayout) rootView, binding_actionLayout,
          actionLayoutCartScreenSpace, bottomNavContainer, bottomNavLayout, bottomNavView, loader);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
