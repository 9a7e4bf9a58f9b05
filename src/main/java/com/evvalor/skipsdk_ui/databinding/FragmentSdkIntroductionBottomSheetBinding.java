/*
 * Binds the views of the introduction bottom-sheet layout into final fields, so that sheet code
 * can set texts and listeners directly. inflate builds
 * R.layout.fragment_sdk_introduction_bottom_sheet and hands the root to bind; bind can also be
 * called on an existing tree. Most views are required, and bind throws with the name of the first
 * one it cannot find. Three spacer views are optional: they are looked up without touching the
 * tracked ID, and they are stored as null when absent.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

/**
 * The fields are set once in the constructor. The three fields marked Nullable are the only ones
 * that may hold null.
 */
public final class FragmentSdkIntroductionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeToPPAndTOSText;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * May be null when the bound layout has no view with this ID, so every use needs a null check;
   * the same holds for exitProgramTopSpace and ppAndTOSTopSpace.
   */
  @Nullable
  public final Space continueButtonTopSpace;

  @NonNull
  public final TextView exitProgramText;

  @Nullable
  public final Space exitProgramTopSpace;

  @NonNull
  public final TextView explainerText;

  @NonNull
  public final TextView feature1Description;

  @NonNull
  public final TextView feature1Title;

  @NonNull
  public final TextView feature2Description;

  @NonNull
  public final TextView feature2Title;

  @NonNull
  public final Space featureSpace;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout poweredByLayout;

  @NonNull
  public final TextView poweredByText;

  @Nullable
  public final Space ppAndTOSTopSpace;

  @NonNull
  public final TextView programNameText;

  @NonNull
  public final ImageView retailerLogo;

  /**
   * Private, so instances come only from bind. The arguments are positional and several share the
   * TextView or Space type, so swapping two of them still compiles but wires the wrong view to a
   * field.
   */
  private FragmentSdkIntroductionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeToPPAndTOSText, @NonNull Space bottomSpace,
      @NonNull BottomSheetDraggableCloseView closeSheetView, @NonNull MaterialButton continueButton,
      @Nullable Space continueButtonTopSpace, @NonNull TextView exitProgramText,
      @Nullable Space exitProgramTopSpace, @NonNull TextView explainerText,
      @NonNull TextView feature1Description, @NonNull TextView feature1Title,
      @NonNull TextView feature2Description, @NonNull TextView feature2Title,
      @NonNull Space featureSpace, @NonNull ImageView imageView2,
      @NonNull LinearLayout poweredByLayout, @NonNull TextView poweredByText,
      @Nullable Space ppAndTOSTopSpace, @NonNull TextView programNameText,
      @NonNull ImageView retailerLogo) {
    this.rootView = rootView;
    this.agreeToPPAndTOSText = agreeToPPAndTOSText;
    this.bottomSpace = bottomSpace;
    this.closeSheetView = closeSheetView;
    this.continueButton = continueButton;
    this.continueButtonTopSpace = continueButtonTopSpace;
    this.exitProgramText = exitProgramText;
    this.exitProgramTopSpace = exitProgramTopSpace;
    this.explainerText = explainerText;
    this.feature1Description = feature1Description;
    this.feature1Title = feature1Title;
    this.feature2Description = feature2Description;
    this.feature2Title = feature2Title;
    this.featureSpace = featureSpace;
    this.imageView2 = imageView2;
    this.poweredByLayout = poweredByLayout;
    this.poweredByText = poweredByText;
    this.ppAndTOSTopSpace = ppAndTOSTopSpace;
    this.programNameText = programNameText;
    this.retailerLogo = retailerLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSdkIntroductionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSdkIntroductionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; the root is added by hand
    // only when attachToParent is true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sdk_introduction_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSdkIntroductionBottomSheetBinding bind(@NonNull View rootView) {
    // Each required lookup records its ID so a missing view can be named in the exception;
    // the top spaces are optional and may be absent from some layout variants.
    int id;
    // A break leaves this block for the throw below. The block otherwise ends in a return, so the
    // throw runs only after a failed required lookup.
    missingId: {
      id = R.id.agreeToPPAndTOSText;
      TextView agreeToPPAndTOSText = rootView.findViewById(id);
      if (agreeToPPAndTOSText == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      // This lookup leaves id alone, and a null result is simply passed on, so an absent spacer
      // can never cause the exception. After this line, id still holds R.id.continueButton, which
      // was already found.
      Space continueButtonTopSpace = rootView.findViewById(R.id.continueButtonTopSpace);

      id = R.id.exitProgramText;
      TextView exitProgramText = rootView.findViewById(id);
      if (exitProgramText == null) {
        break missingId;
      }

      // Optional like continueButtonTopSpace; a missing exitProgramTopSpace is stored as null and
      // does not stop the binding.
      Space exitProgramTopSpace = rootView.findViewById(R.id.exitProgramTopSpace);

      id = R.id.explainerText;
      TextView explainerText = rootView.findViewById(id);
      if (explainerText == null) {
        break missingId;
      }

      id = R.id.feature1Description;
      TextView feature1Description = rootView.findViewById(id);
      if (feature1Description == null) {
        break missingId;
      }

      id = R.id.feature1Title;
      TextView feature1Title = rootView.findViewById(id);
      if (feature1Title == null) {
        break missingId;
      }

      id = R.id.feature2Description;
      TextView feature2Description = rootView.findViewById(id);
      if (feature2Description == null) {
        break missingId;
      }

      id = R.id.feature2Title;
      TextView feature2Title = rootView.findViewById(id);
      if (feature2Title == null) {
        break missingId;
      }

      id = R.id.featureSpace;
      Space featureSpace = rootView.findViewById(id);
      if (featureSpace == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.poweredByLayout;
      LinearLayout poweredByLayout = rootView.findViewById(id);
      if (poweredByLayout == null) {
        break missingId;
      }

      id = R.id.poweredByText;
      TextView poweredByText = rootView.findViewById(id);
      if (poweredByText == null) {
        break missingId;
      }

      // The last optional lookup, using the same pattern as the two before it: no id update and no
      // break.
      Space ppAndTOSTopSpace = rootView.findViewById(R.id.ppAndTOSTopSpace);

      id = R.id.programNameText;
      TextView programNameText = rootView.findViewById(id);
      if (programNameText == null) {
        break missingId;
      }

      id = R.id.retailerLogo;
      ImageView retailerLogo = rootView.findViewById(id);
      if (retailerLogo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, whatever other views are
      // present.
      return new FragmentSdkIntroductionBottomSheetBinding((ConstraintLayout) rootView,
          agreeToPPAndTOSText, bottomSpace, closeSheetView, continueButton, continueButtonTopSpace,
          exitProgramText, exitProgramTopSpace, explainerText, feature1Description, feature1Title,
          feature2Description, feature2Title, featureSpace, imageView2, poweredByLayout,
          poweredByText, ppAndTOSTopSpace, programNameText, retailerLogo);
    }
    // id holds only a required ID at this point, because the optional lookups never assign it, so
    // the message always names a view that bind treats as mandatory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
