/*
 * Binds the R.layout.fragment_collect_info_explanation_fragment tree. inflate creates the tree,
 * bind resolves nine required child views under its root, and the private constructor stores them
 * together with the root. One of the nine is an OnboardingHeaderLayout, which is looked up the
 * same way as the platform and Material views. A returned binding always holds non-null
 * references, because an absent id ends bind with an exception instead.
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

/**
 * Callers read the public final fields directly, and the fields do not change after construction.
 */
public final class FragmentCollectInfoExplanationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView exitProgramText;

  @NonNull
  public final Space exitProgramTopSpace;

  @NonNull
  public final TextView explanationText;

  /**
   * The view with this id must be an OnboardingHeaderLayout or a subclass of it. findViewById's
   * generic result is cast on assignment, so a view of another type makes bind throw
   * ClassCastException rather than treat it as missing.
   */
  @NonNull
  public final OnboardingHeaderLayout headerLayout;

  @NonNull
  public final TextView letsGetStartedText;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final Space topStartSpace;

  private FragmentCollectInfoExplanationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull MaterialButton continueButton,
      @NonNull TextView exitProgramText, @NonNull Space exitProgramTopSpace,
      @NonNull TextView explanationText, @NonNull OnboardingHeaderLayout headerLayout,
      @NonNull TextView letsGetStartedText, @NonNull MaterialButton loginButton,
      @NonNull Space topStartSpace) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.continueButton = continueButton;
    this.exitProgramText = exitProgramText;
    this.exitProgramTopSpace = exitProgramTopSpace;
    this.explanationText = explanationText;
    this.headerLayout = headerLayout;
    this.letsGetStartedText = letsGetStartedText;
    this.loginButton = loginButton;
    this.topStartSpace = topStartSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectInfoExplanationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload never attaches the root, because it passes a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectInfoExplanationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_info_explanation_fragment, parent, false);
    // When true, the root is added with addView after inflation and keeps the layout params the
    // inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectInfoExplanationFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches rootView itself and its whole subtree, so a matching view at any
      // depth counts, not only a direct child.
      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.exitProgramText;
      TextView exitProgramText = rootView.findViewById(id);
      if (exitProgramText == null) {
        break missingId;
      }

      id = R.id.exitProgramTopSpace;
      Space exitProgramTopSpace = rootView.findViewById(id);
      if (exitProgramTopSpace == null) {
        break missingId;
      }

      id = R.id.explanationText;
      TextView explanationText = rootView.findViewById(id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      OnboardingHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.letsGetStartedText;
      TextView letsGetStartedText = rootView.findViewById(id);
      if (letsGetStartedText == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.topStartSpace;
      Space topStartSpace = rootView.findViewById(id);
      if (topStartSpace == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the labeled block is left either by this
      // return or by a break.
      return new FragmentCollectInfoExplanationFragmentBinding((ConstraintLayout) rootView,
          bottomSpace, continueButton, exitProgramText, exitProgramTopSpace, explanationText,
          headerLayout, letsGetStartedText, loginButton, topStartSpace);
    }
    // id still holds the id of the failed lookup. For example, if exitProgramTopSpace were the
    // first absent view, id would be R.id.exitProgramTopSpace, since the three lookups before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a plain NullPointerException, so code that wants to catch a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
