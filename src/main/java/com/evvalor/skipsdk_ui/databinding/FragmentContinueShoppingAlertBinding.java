/*
 * Wraps the R.layout.fragment_continue_shopping_alert tree, holding its root and six required
 * child views: two TextViews, two MaterialButtons and two Spaces. inflate builds the tree and
 * defers to bind. bind checks each id in turn and then either constructs the binding or throws,
 * naming the first absent id.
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

/**
 * Holds references only and sets no text or listeners; that work belongs to the code that reads
 * the fields.
 */
public final class FragmentContinueShoppingAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areYouSureText;

  /**
   * Space fields are required like the others: removing a Space from the layout makes bind throw,
   * even though a Space shows nothing.
   */
  @NonNull
  public final Space buttonTopSpace;

  @NonNull
  public final MaterialButton cancelOrderButton;

  @NonNull
  public final TextView exitProgramText;

  @NonNull
  public final Space middleSpace;

  @NonNull
  public final MaterialButton resumeShoppingButton;

  private FragmentContinueShoppingAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView areYouSureText, @NonNull Space buttonTopSpace,
      @NonNull MaterialButton cancelOrderButton, @NonNull TextView exitProgramText,
      @NonNull Space middleSpace, @NonNull MaterialButton resumeShoppingButton) {
    this.rootView = rootView;
    this.areYouSureText = areYouSureText;
    this.buttonTopSpace = buttonTopSpace;
    this.cancelOrderButton = cancelOrderButton;
    this.exitProgramText = exitProgramText;
    this.middleSpace = middleSpace;
    this.resumeShoppingButton = resumeShoppingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContinueShoppingAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is a detached root with no parent for
    // layout-param resolution.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContinueShoppingAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root as its argument.
    View root = inflater.inflate(R.layout.fragment_continue_shopping_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContinueShoppingAlertBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // A null here means the id is absent from this tree, so id stays R.id.areYouSureText when
      // the block is left.
      id = R.id.areYouSureText;
      TextView areYouSureText = rootView.findViewById(id);
      if (areYouSureText == null) {
        break missingId;
      }

      id = R.id.buttonTopSpace;
      Space buttonTopSpace = rootView.findViewById(id);
      if (buttonTopSpace == null) {
        break missingId;
      }

      id = R.id.cancelOrderButton;
      MaterialButton cancelOrderButton = rootView.findViewById(id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.exitProgramText;
      TextView exitProgramText = rootView.findViewById(id);
      if (exitProgramText == null) {
        break missingId;
      }

      id = R.id.middleSpace;
      Space middleSpace = rootView.findViewById(id);
      if (middleSpace == null) {
        break missingId;
      }

      id = R.id.resumeShoppingButton;
      MaterialButton resumeShoppingButton = rootView.findViewById(id);
      if (resumeShoppingButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Two TextViews and two Spaces
      // share types, so swapping such a pair would still compile but would fill the wrong fields.
      return new FragmentContinueShoppingAlertBinding((ConstraintLayout) rootView, areYouSureText,
          buttonTopSpace, cancelOrderButton, exitProgramText, middleSpace, resumeShoppingButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
