/*
 * Wraps the root of R.layout.fragment_still_no_code and exposes its nine required children as
 * final public fields: three spaces, two material buttons, three text views and an
 * OnboardingHeaderLayout. Both inflate overloads inflate the layout and call bind. bind looks each
 * child up by id, passes them all to the private constructor and returns the binding. The first id
 * not found stops binding with a NullPointerException that names it, so a partly filled binding is
 * never returned.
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
import com.evvalor.skipsdk_ui.onboarding.custom.OnboardingHeaderLayout;

public final class FragmentStillNoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Space buttonBottomSpace;

  @NonNull
  public final MaterialButton chatSupportButton;

  /**
   * bind assigns findViewById's generic result to this type, so a view of another class under this
   * id fails there with a ClassCastException.
   */
  @NonNull
  public final OnboardingHeaderLayout headerLayout;

  @NonNull
  public final MaterialButton iHaveMyCode;

  /**
   * Looked up under R.id.skip__mco__sdk__ui_textview2; the field name drops that id's underscores
   * and camel-cases its parts.
   */
  @NonNull
  public final TextView skipMcoSdkUiTextview2;

  @NonNull
  public final TextView stillHaventReceivedText;

  @NonNull
  public final Space topLeftSpace;

  @NonNull
  public final TextView useDifferentNumberText;

  private FragmentStillNoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull Space buttonBottomSpace,
      @NonNull MaterialButton chatSupportButton, @NonNull OnboardingHeaderLayout headerLayout,
      @NonNull MaterialButton iHaveMyCode, @NonNull TextView skipMcoSdkUiTextview2,
      @NonNull TextView stillHaventReceivedText, @NonNull Space topLeftSpace,
      @NonNull TextView useDifferentNumberText) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.buttonBottomSpace = buttonBottomSpace;
    this.chatSupportButton = chatSupportButton;
    this.headerLayout = headerLayout;
    this.iHaveMyCode = iHaveMyCode;
    this.skipMcoSdkUiTextview2 = skipMcoSdkUiTextview2;
    this.stillHaventReceivedText = stillHaventReceivedText;
    this.topLeftSpace = topLeftSpace;
    this.useDifferentNumberText = useDifferentNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStillNoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStillNoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent;
    // addView below does the attaching when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_still_no_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStillNoCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried. If the
    // layout lacks iHaveMyCode, for instance, the four earlier views were found, id equals
    // R.id.iHaveMyCode, and the message names that id.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.buttonBottomSpace;
      Space buttonBottomSpace = rootView.findViewById(id);
      if (buttonBottomSpace == null) {
        break missingId;
      }

      id = R.id.chatSupportButton;
      MaterialButton chatSupportButton = rootView.findViewById(id);
      if (chatSupportButton == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      OnboardingHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.iHaveMyCode;
      MaterialButton iHaveMyCode = rootView.findViewById(id);
      if (iHaveMyCode == null) {
        break missingId;
      }

      id = R.id.skip__mco__sdk__ui_textview2;
      TextView skipMcoSdkUiTextview2 = rootView.findViewById(id);
      if (skipMcoSdkUiTextview2 == null) {
        break missingId;
      }

      id = R.id.stillHaventReceivedText;
      TextView stillHaventReceivedText = rootView.findViewById(id);
      if (stillHaventReceivedText == null) {
        break missingId;
      }

      id = R.id.topLeftSpace;
      Space topLeftSpace = rootView.findViewById(id);
      if (topLeftSpace == null) {
        break missingId;
      }

      id = R.id.useDifferentNumberText;
      TextView useDifferentNumberText = rootView.findViewById(id);
      if (useDifferentNumberText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentStillNoCodeBinding((ConstraintLayout) rootView, bottomSpace,
          buttonBottomSpace, chatSupportButton, headerLayout, iHaveMyCode, skipMcoSdkUiTextview2,
          stillHaventReceivedText, topLeftSpace, useDifferentNumberText);
    }
    // getResourceName gives the readable package:type/entry name of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
