/*
 * Binds the fragment_promo_code_add_success_alert layout to typed references for its root and five
 * children. inflate builds the view tree and calls bind, which finds each child by id in a fixed
 * order and builds the binding only when all five exist, otherwise throwing with the first missing
 * id's name. Callers then read the button, the two texts and the two spaces from public final
 * fields.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;

public final class FragmentPromoCodeAddSuccessAlertBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space buttonTopSpace;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final Space middleSpace;

  @NonNull
  public final TextView successExplanationText;

  @NonNull
  public final TextView successTitle;

  private FragmentPromoCodeAddSuccessAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space buttonTopSpace, @NonNull MaterialButton confirmButton,
      @NonNull Space middleSpace, @NonNull TextView successExplanationText,
      @NonNull TextView successTitle) {
    this.rootView = rootView;
    this.buttonTopSpace = buttonTopSpace;
    this.confirmButton = confirmButton;
    this.middleSpace = middleSpace;
    this.successExplanationText = successExplanationText;
    this.successTitle = successTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCodeAddSuccessAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCodeAddSuccessAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params for the root; the root is attached below, so
    // the binding always wraps the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_promo_code_add_success_alert, parent, false);
    // With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCodeAddSuccessAlertBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are absent the error names the earliest
    // one, such as buttonTopSpace before confirmButton.
    missingId: {
      id = R.id.buttonTopSpace;
      Space buttonTopSpace = rootView.findViewById(id);
      if (buttonTopSpace == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // The view under this id must be a MaterialButton or a subclass; a plain Button would fail
      // the implicit cast.
      MaterialButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.middleSpace;
      Space middleSpace = rootView.findViewById(id);
      if (middleSpace == null) {
        break missingId;
      }

      id = R.id.successExplanationText;
      TextView successExplanationText = rootView.findViewById(id);
      if (successExplanationText == null) {
        break missingId;
      }

      id = R.id.successTitle;
      TextView successTitle = rootView.findViewById(id);
      if (successTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new FragmentPromoCodeAddSuccessAlertBinding((ConstraintLayout) rootView, buttonTopSpace,
          confirmButton, middleSpace, successExplanationText, successTitle);
    }
    // getResourceName turns the integer id into a readable name such as package:id/successTitle
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
