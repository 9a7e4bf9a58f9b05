/*
 * Holds typed references to the seven required views of the
 * bottom_sheet_clerk_notified_for_assistance layout: a title, two instruction texts, a close view,
 * two spaces and one button. inflate builds the tree, and bind checks each id in turn. bind fails
 * fast with a NullPointerException that names the first absent view. The finished binding is read
 * through its public fields and getRoot.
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
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetClerkNotifiedForAssistanceBinding implements ViewBinding {
  /**
   * Not exposed as a field; getRoot returns it typed as ConstraintLayout, narrower than the View
   * the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clerkNotifiedInstructionText1;

  @NonNull
  public final TextView clerkNotifiedInstructionText2;

  @NonNull
  public final TextView clerkNotifiedTitleText;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final MaterialButton greatButton;

  @NonNull
  public final Space startSpace;

  private BottomSheetClerkNotifiedForAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clerkNotifiedInstructionText1,
      @NonNull TextView clerkNotifiedInstructionText2, @NonNull TextView clerkNotifiedTitleText,
      @NonNull BottomSheetDraggableCloseView closeSheetView, @NonNull Space endSpace,
      @NonNull MaterialButton greatButton, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.clerkNotifiedInstructionText1 = clerkNotifiedInstructionText1;
    this.clerkNotifiedInstructionText2 = clerkNotifiedInstructionText2;
    this.clerkNotifiedTitleText = clerkNotifiedTitleText;
    this.closeSheetView = closeSheetView;
    this.endSpace = endSpace;
    this.greatButton = greatButton;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetClerkNotifiedForAssistanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Short form for callers that will add the view themselves; no parent is consulted for
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetClerkNotifiedForAssistanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; a given parent only informs the root's
    // LayoutParams at this step.
    View root = inflater.inflate(R.layout.bottom_sheet_clerk_notified_for_assistance, parent, false);
    if (attachToParent) {
      // Attaching here needs parent to be non-null; a null parent with attachToParent true throws
      // from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetClerkNotifiedForAssistanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the only route to the throw after it; a normal pass
    // returns from inside it.
    missingId: {
      id = R.id.clerkNotifiedInstructionText1;
      TextView clerkNotifiedInstructionText1 = (TextView) rootView.findViewById(id);
      if (clerkNotifiedInstructionText1 == null) {
        break missingId;
      }

      id = R.id.clerkNotifiedInstructionText2;
      TextView clerkNotifiedInstructionText2 = (TextView) rootView.findViewById(id);
      if (clerkNotifiedInstructionText2 == null) {
        break missingId;
      }

      id = R.id.clerkNotifiedTitleText;
      TextView clerkNotifiedTitleText = (TextView) rootView.findViewById(id);
      if (clerkNotifiedTitleText == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = (BottomSheetDraggableCloseView) rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.endSpace;
      Space endSpace = (Space) rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.greatButton;
      MaterialButton greatButton = (MaterialButton) rootView.findViewById(id);
      if (greatButton == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = (Space) rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null views.
      return new BottomSheetClerkNotifiedForAssistanceBinding((ConstraintLayout) rootView,
          clerkNotifiedInstructionText1, clerkNotifiedInstructionText2, clerkNotifiedTitleText,
          closeSheetView, endSpace, greatButton, startSpace);
    }
    // Example: with greatButton missing, id equals R.id.greatButton at the break and startSpace is
    // never searched. The exception text ends with that button's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
