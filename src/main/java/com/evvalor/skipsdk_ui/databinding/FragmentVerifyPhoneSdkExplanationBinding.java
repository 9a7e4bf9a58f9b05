/*
 * Wraps the inflated verify-phone explanation screen and holds typed references to its root
 * ConstraintLayout and nine child views, so callers can reach them without repeated lookups. Both
 * inflate overloads build the view tree from the layout resource and pass it to bind. bind
 * resolves each child by id in a fixed order, then either constructs the holder or throws on the
 * first id it cannot find. Every field is final and is set only through the private constructor,
 * which bind calls, so the references never change after construction.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.onboarding.custom.OnboardingHeaderLayout;

public final class FragmentVerifyPhoneSdkExplanationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as the ViewBinding interface requires; bind fills it by
   * casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final OnboardingHeaderLayout headerLayout;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Space nextButtonBottomSpace;

  @NonNull
  public final TextView thisIsNotForMarketing;

  @NonNull
  public final TextView useDifferentNumberText;

  @NonNull
  public final TextView weWillSendACode;

  @NonNull
  public final TextView whyWeNeedYourNumberText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each stored reference is
   * non-null as the annotations state.
   */
  private FragmentVerifyPhoneSdkExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull OnboardingHeaderLayout headerLayout,
      @NonNull LoaderSkip loader, @NonNull Button nextButton,
      @NonNull Space nextButtonBottomSpace, @NonNull TextView thisIsNotForMarketing,
      @NonNull TextView useDifferentNumberText, @NonNull TextView weWillSendACode,
      @NonNull TextView whyWeNeedYourNumberText) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.headerLayout = headerLayout;
    this.loader = loader;
    this.nextButton = nextButton;
    this.nextButtonBottomSpace = nextButtonBottomSpace;
    this.thisIsNotForMarketing = thisIsNotForMarketing;
    this.useDifferentNumberText = useDifferentNumberText;
    this.weWillSendACode = weWillSendACode;
    this.whyWeNeedYourNumberText = whyWeNeedYourNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element in the XML are not turned
   * into layout parameters until the caller adds the root to a container.
   */
  @NonNull
  public static FragmentVerifyPhoneSdkExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneSdkExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build matching layout parameters
    // for the root while leaving attachment to the explicit addView below; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_verify_phone_sdk_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneSdkExplanationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the failing
    // resource id; the label and the later local variable share a name, but Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      OnboardingHeaderLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonBottomSpace;
      Space nextButtonBottomSpace = rootView.findViewById(id);
      if (nextButtonBottomSpace == null) {
        break missingId;
      }

      id = R.id.thisIsNotForMarketing;
      TextView thisIsNotForMarketing = rootView.findViewById(id);
      if (thisIsNotForMarketing == null) {
        break missingId;
      }

      id = R.id.useDifferentNumberText;
      TextView useDifferentNumberText = rootView.findViewById(id);
      if (useDifferentNumberText == null) {
        break missingId;
      }

      id = R.id.weWillSendACode;
      TextView weWillSendACode = rootView.findViewById(id);
      if (weWillSendACode == null) {
        break missingId;
      }

      id = R.id.whyWeNeedYourNumberText;
      TextView whyWeNeedYourNumberText = rootView.findViewById(id);
      if (whyWeNeedYourNumberText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentVerifyPhoneSdkExplanationBinding((ConstraintLayout) rootView, bottomSpace,
          headerLayout, loader, nextButton, nextButtonBottomSpace, thisIsNotForMarketing,
          useDifferentNumberText, weWillSendACode, whyWeNeedYourNumberText);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entryName, so the
    // exception message says which view the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
