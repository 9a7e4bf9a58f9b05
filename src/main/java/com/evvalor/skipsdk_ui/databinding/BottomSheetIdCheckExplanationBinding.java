/*
 * Turns the bottom_sheet_id_check_explanation layout into an object with seven typed view fields:
 * three texts, an image, a button, a close view and a space. Control runs from inflate through
 * bind, which checks each id in a fixed order. bind either throws on the first missing view or
 * calls the private constructor once.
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

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetIdCheckExplanationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root view passed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageRestrictedItemText;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final TextView haveIdReadyText;

  @NonNull
  public final ImageView idCheckImage;

  @NonNull
  public final MaterialButton okayButton;

  @NonNull
  public final TextView useIdCheckLaneText;

  /**
   * Only bind calls this, after all seven lookups returned non-null views.
   */
  private BottomSheetIdCheckExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageRestrictedItemText, @NonNull Space bottomSpace,
      @NonNull BottomSheetDraggableCloseView closeSheetView, @NonNull TextView haveIdReadyText,
      @NonNull ImageView idCheckImage, @NonNull MaterialButton okayButton,
      @NonNull TextView useIdCheckLaneText) {
    this.rootView = rootView;
    this.ageRestrictedItemText = ageRestrictedItemText;
    this.bottomSpace = bottomSpace;
    this.closeSheetView = closeSheetView;
    this.haveIdReadyText = haveIdReadyText;
    this.idCheckImage = idCheckImage;
    this.okayButton = okayButton;
    this.useIdCheckLaneText = useIdCheckLaneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetIdCheckExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the returned root has no LayoutParams from a container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetIdCheckExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the returned View the layout root, which is what bind has to
    // receive.
    View root = inflater.inflate(R.layout.bottom_sheet_id_check_explanation, parent, false);
    // Manual attach; a null parent combined with attachToParent true throws a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetIdCheckExplanationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets one shared error path below serve every lookup; only a break reaches
    // it.
    missingId: {
      id = R.id.ageRestrictedItemText;
      TextView ageRestrictedItemText = (TextView) rootView.findViewById(id);
      if (ageRestrictedItemText == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = (Space) rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = (BottomSheetDraggableCloseView) rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.haveIdReadyText;
      TextView haveIdReadyText = (TextView) rootView.findViewById(id);
      if (haveIdReadyText == null) {
        break missingId;
      }

      id = R.id.idCheckImage;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // this id belongs to something other than an ImageView.
      ImageView idCheckImage = (ImageView) rootView.findViewById(id);
      if (idCheckImage == null) {
        break missingId;
      }

      id = R.id.okayButton;
      MaterialButton okayButton = (MaterialButton) rootView.findViewById(id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.useIdCheckLaneText;
      TextView useIdCheckLaneText = (TextView) rootView.findViewById(id);
      if (useIdCheckLaneText == null) {
        break missingId;
      }

      // Reached when no break occurred; the cast of rootView requires the layout root to be a
      // ConstraintLayout.
      return new BottomSheetIdCheckExplanationBinding((ConstraintLayout) rootView,
          ageRestrictedItemText, bottomSpace, closeSheetView, haveIdReadyText, idCheckImage,
          okayButton, useIdCheckLaneText);
    }
    // Example: if okayButton and useIdCheckLaneText are both absent, the break comes at
    // okayButton, so only okayButton's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
