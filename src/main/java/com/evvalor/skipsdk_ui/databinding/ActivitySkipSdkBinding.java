/*
 * Wraps the activity_skip_sdk view tree in one object with typed, final references to its drawer
 * root, its two fragment containers, its navigation layout, its loader and the drawer content
 * container. Both inflate overloads end in bind. bind looks up each required child by id and
 * builds the holder through the private constructor, so every field points into the tree that
 * getRoot returns.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;

public final class ActivitySkipSdkBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout drawerLayoutContainer;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final FragmentContainerView menuFragmentSkip;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout navigationLayout;

  /**
   * Same instance as the root, because bind fills it by casting the root rather than searching by
   * id.
   */
  @NonNull
  public final DrawerLayout skipDrawerLayout;

  private ActivitySkipSdkBinding(@NonNull DrawerLayout rootView,
      @NonNull LinearLayout drawerLayoutContainer, @NonNull LoaderSkip loader,
      @NonNull FragmentContainerView menuFragmentSkip, @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout navigationLayout, @NonNull DrawerLayout skipDrawerLayout) {
    this.rootView = rootView;
    this.drawerLayoutContainer = drawerLayoutContainer;
    this.loader = loader;
    this.menuFragmentSkip = menuFragmentSkip;
    this.navHostFragment = navHostFragment;
    this.navigationLayout = navigationLayout;
    this.skipDrawerLayout = skipDrawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkipSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root the parent's
    // layout params, while the lines below decide whether to attach.
    View root = inflater.inflate(R.layout.activity_skip_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkipSdkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks run in this fixed order and stop at the first null, so only the earliest missing view
    // is reported. For example, if loader and nav_host_fragment are both absent, the message names
    // loader.
    missingId: {
      id = R.id.drawerLayoutContainer;
      LinearLayout drawerLayoutContainer = rootView.findViewById(id);
      if (drawerLayoutContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.menu_fragment_skip;
      FragmentContainerView menuFragmentSkip = rootView.findViewById(id);
      if (menuFragmentSkip == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      ConstraintLayout navigationLayout = rootView.findViewById(id);
      if (navigationLayout == null) {
        break missingId;
      }

      // The root itself is the drawer layout, so it is cast instead of looked up. A root of
      // another type fails here with ClassCastException rather than the missing-view message.
      DrawerLayout skipDrawerLayout = (DrawerLayout) rootView;

      return new ActivitySkipSdkBinding((DrawerLayout) rootView, drawerLayoutContainer, loader,
          menuFragmentSkip, navHostFragment, navigationLayout, skipDrawerLayout);
    }
    // Reached only after a break, when id still holds the lookup that failed; getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
