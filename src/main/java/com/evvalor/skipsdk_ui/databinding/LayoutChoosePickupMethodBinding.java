/*
 * Binds the pickup-method chooser layout and exposes typed references to its root, a title text
 * and three parallel option groups: carry-out, curbside and drive-thru. Each group is a
 * ConstraintLayout container with an icon, a label and an availability text. The inflate overloads
 * create the view tree and delegate to bind, which resolves the children by id in the order the
 * fields are declared and stops at the first one absent. The root is held twice: once as the
 * private rootView behind getRoot and once as the public choosePickupMethodLayout field, because
 * bind takes that field from the root instead of searching for it.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class LayoutChoosePickupMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carryOutAvailableAtText;

  @NonNull
  public final ImageView carryOutButtonIcon;

  @NonNull
  public final ConstraintLayout carryOutButtonLayout;

  @NonNull
  public final TextView carryOutButtonText;

  /**
   * Refers to the same object as rootView, so any change made through this field affects the view
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout choosePickupMethodLayout;

  @NonNull
  public final TextView choosePickupMethodText;

  @NonNull
  public final TextView curbsideAvailableAtText;

  @NonNull
  public final ImageView curbsideButtonIcon;

  @NonNull
  public final ConstraintLayout curbsideButtonLayout;

  @NonNull
  public final TextView curbsideButtonText;

  @NonNull
  public final TextView driveThruAvailableAtText;

  @NonNull
  public final ImageView driveThruButtonIcon;

  @NonNull
  public final ConstraintLayout driveThruButtonLayout;

  @NonNull
  public final TextView driveThruButtonText;

  /**
   * The arguments follow field order; rootView and choosePickupMethodLayout receive the same
   * instance from bind.
   */
  private LayoutChoosePickupMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carryOutAvailableAtText, @NonNull ImageView carryOutButtonIcon,
      @NonNull ConstraintLayout carryOutButtonLayout, @NonNull TextView carryOutButtonText,
      @NonNull ConstraintLayout choosePickupMethodLayout, @NonNull TextView choosePickupMethodText,
      @NonNull TextView curbsideAvailableAtText, @NonNull ImageView curbsideButtonIcon,
      @NonNull ConstraintLayout curbsideButtonLayout, @NonNull TextView curbsideButtonText,
      @NonNull TextView driveThruAvailableAtText, @NonNull ImageView driveThruButtonIcon,
      @NonNull ConstraintLayout driveThruButtonLayout, @NonNull TextView driveThruButtonText) {
    this.rootView = rootView;
    this.carryOutAvailableAtText = carryOutAvailableAtText;
    this.carryOutButtonIcon = carryOutButtonIcon;
    this.carryOutButtonLayout = carryOutButtonLayout;
    this.carryOutButtonText = carryOutButtonText;
    this.choosePickupMethodLayout = choosePickupMethodLayout;
    this.choosePickupMethodText = choosePickupMethodText;
    this.curbsideAvailableAtText = curbsideAvailableAtText;
    this.curbsideButtonIcon = curbsideButtonIcon;
    this.curbsideButtonLayout = curbsideButtonLayout;
    this.curbsideButtonText = curbsideButtonText;
    this.driveThruAvailableAtText = driveThruAvailableAtText;
    this.driveThruButtonIcon = driveThruButtonIcon;
    this.driveThruButtonLayout = driveThruButtonLayout;
    this.driveThruButtonText = driveThruButtonText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChoosePickupMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChoosePickupMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to derive layout parameters for the root; it gains the child
    // solely through addView when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_choose_pickup_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChoosePickupMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup that failed, for example
    // R.id.curbsideButtonIcon if the curbside icon is absent, so the code after the block can name
    // that view.
    missingId: {
      id = R.id.carryOutAvailableAtText;
      TextView carryOutAvailableAtText = rootView.findViewById(id);
      if (carryOutAvailableAtText == null) {
        break missingId;
      }

      id = R.id.carryOutButtonIcon;
      ImageView carryOutButtonIcon = rootView.findViewById(id);
      if (carryOutButtonIcon == null) {
        break missingId;
      }

      id = R.id.carryOutButtonLayout;
      ConstraintLayout carryOutButtonLayout = rootView.findViewById(id);
      if (carryOutButtonLayout == null) {
        break missingId;
      }

      id = R.id.carryOutButtonText;
      TextView carryOutButtonText = rootView.findViewById(id);
      if (carryOutButtonText == null) {
        break missingId;
      }

      // No findViewById here: the field is the root container itself, so id is not updated. If
      // this cast fails, a ClassCastException is thrown at once rather than the missing-view
      // exception.
      ConstraintLayout choosePickupMethodLayout = (ConstraintLayout) rootView;

      id = R.id.choosePickupMethodText;
      TextView choosePickupMethodText = rootView.findViewById(id);
      if (choosePickupMethodText == null) {
        break missingId;
      }

      id = R.id.curbsideAvailableAtText;
      TextView curbsideAvailableAtText = rootView.findViewById(id);
      if (curbsideAvailableAtText == null) {
        break missingId;
      }

      id = R.id.curbsideButtonIcon;
      ImageView curbsideButtonIcon = rootView.findViewById(id);
      if (curbsideButtonIcon == null) {
        break missingId;
      }

      id = R.id.curbsideButtonLayout;
      ConstraintLayout curbsideButtonLayout = rootView.findViewById(id);
      if (curbsideButtonLayout == null) {
        break missingId;
      }

      id = R.id.curbsideButtonText;
      TextView curbsideButtonText = rootView.findViewById(id);
      if (curbsideButtonText == null) {
        break missingId;
      }

      id = R.id.driveThruAvailableAtText;
      TextView driveThruAvailableAtText = rootView.findViewById(id);
      if (driveThruAvailableAtText == null) {
        break missingId;
      }

      id = R.id.driveThruButtonIcon;
      ImageView driveThruButtonIcon = rootView.findViewById(id);
      if (driveThruButtonIcon == null) {
        break missingId;
      }

      id = R.id.driveThruButtonLayout;
      ConstraintLayout driveThruButtonLayout = rootView.findViewById(id);
      if (driveThruButtonLayout == null) {
        break missingId;
      }

      id = R.id.driveThruButtonText;
      TextView driveThruButtonText = rootView.findViewById(id);
      if (driveThruButtonText == null) {
        break missingId;
      }

      // By this point every lookup has returned a view, so every constructor argument is non-null.
      return new LayoutChoosePickupMethodBinding((ConstraintLayout) rootView,
          carryOutAvailableAtText, carryOutButtonIcon, carryOutButtonLayout, carryOutButtonText,
          choosePickupMethodLayout, choosePickupMethodText, curbsideAvailableAtText,
          curbsideButtonIcon, curbsideButtonLayout, curbsideButtonText, driveThruAvailableAtText,
          driveThruButtonIcon, driveThruButtonLayout, driveThruButtonText);
    }
    // Converts the last id assigned before the break into a resource name so the message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
