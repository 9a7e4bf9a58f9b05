/*
 * Holds typed references to the six child views of the add-promo-code layout plus its
 * ConstraintLayout root. inflate builds R.layout.fragment_add_promo_code, optionally adds it to a
 * parent, and always passes the root to bind. bind looks up each child by id in a fixed order and
 * builds the object only if all are present; the first missing id ends the search and is named in
 * a NullPointerException.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentAddPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LoaderSkip, so the view with this id must be that class or a subclass; otherwise the
   * cast in bind throws.
   */
  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final TextView promoCodeDescription;

  @NonNull
  public final TextInputEditText promoCodeField;

  @NonNull
  public final TextInputLayout promoCodeInput;

  @NonNull
  public final MenuHeaderLayout rewardsHeaderLayout;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Reached only from bind after all six lookups succeeded, so none of these arguments is ever
   * null.
   */
  private FragmentAddPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoaderSkip loader, @NonNull TextView promoCodeDescription,
      @NonNull TextInputEditText promoCodeField, @NonNull TextInputLayout promoCodeInput,
      @NonNull MenuHeaderLayout rewardsHeaderLayout, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.loader = loader;
    this.promoCodeDescription = promoCodeDescription;
    this.promoCodeField = promoCodeField;
    this.promoCodeInput = promoCodeInput;
    this.rewardsHeaderLayout = rewardsHeaderLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are dropped, and the caller is responsible
    // for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done below, so inflate never adds the
    // view twice.
    View root = inflater.inflate(R.layout.fragment_add_promo_code, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPromoCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run top to bottom. For example, if loader and promoCodeDescription exist but
    // promoCodeField does not, the break leaves id equal to R.id.promoCodeField, and that is the
    // name reported.
    missingId: {
      id = R.id.loader;
      LoaderSkip loader = (LoaderSkip) rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.promoCodeDescription;
      TextView promoCodeDescription = (TextView) rootView.findViewById(id);
      if (promoCodeDescription == null) {
        break missingId;
      }

      id = R.id.promoCodeField;
      TextInputEditText promoCodeField = (TextInputEditText) rootView.findViewById(id);
      if (promoCodeField == null) {
        break missingId;
      }

      id = R.id.promoCodeInput;
      TextInputLayout promoCodeInput = (TextInputLayout) rootView.findViewById(id);
      if (promoCodeInput == null) {
        break missingId;
      }

      id = R.id.rewardsHeaderLayout;
      MenuHeaderLayout rewardsHeaderLayout = (MenuHeaderLayout) rootView.findViewById(id);
      if (rewardsHeaderLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = (MaterialButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout; any other root
      // throws ClassCastException here.
      return new FragmentAddPromoCodeBinding((ConstraintLayout) rootView, loader,
          promoCodeDescription, promoCodeField, promoCodeInput, rewardsHeaderLayout, submitButton);
    }
    // Builds a readable package:type/entry name from the id that failed, so the exception points
    // at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
