/*
 * Binds a layout whose ConstraintLayout root holds one FragmentContainerView and exposes that
 * container as a field. inflate builds the tree from
 * R.layout.fragment_active_carts_fragment_holder and passes it to bind, which throws if the
 * container is absent.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class FragmentActiveCartsFragmentHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a FragmentContainerView; a view of another type under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FragmentContainerView activeCartsHostFragment;

  private FragmentActiveCartsFragmentHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView activeCartsHostFragment) {
    this.rootView = rootView;
    this.activeCartsHostFragment = activeCartsHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveCartsFragmentHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveCartsFragmentHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_active_carts_fragment_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveCartsFragmentHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure always reports this ID.
      id = R.id.activeCartsHostFragment;
      FragmentContainerView activeCartsHostFragment = rootView.findViewById(id);
      if (activeCartsHostFragment == null) {
        break missingId;
      }

      return new FragmentActiveCartsFragmentHolderBinding((ConstraintLayout) rootView,
          activeCartsHostFragment);
    }
    // Converts the missing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
