/*
 * Wraps an inflated onboarding header view tree and holds direct, typed references to its ten
 * required child views, so callers can reach them without repeating lookups. Both inflate
 * overloads inflate the layout resource and hand the root to bind. bind can also be called on a
 * view tree inflated elsewhere. It resolves every child by id and builds the object, and throws if
 * any child is absent, so a returned instance always has every field set. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

/**
 * A view binding class for the {@code layout_onboarding_header_skip.xml} layout file.
 */
public final class LayoutOnboardingHeaderSkipBinding implements ViewBinding {
  /**
   * Root of the bound tree and the same object bind received; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonImage;

  @NonNull
  public final Button backbuttonInvisible;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView poweredBySkipLogo;

  @NonNull
  public final TextView poweredByText;

  @NonNull
  public final TextView programNameText;

  @NonNull
  public final ImageView retailerLogo;

  @NonNull
  public final ConstraintLayout sdkPoweredByLayout;

  @NonNull
  public final TextView stepText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutOnboardingHeaderSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonImage, @NonNull Button backbuttonInvisible,
      @NonNull TextView headerTitle, @NonNull TextView helpText,
      @NonNull ImageView poweredBySkipLogo, @NonNull TextView poweredByText,
      @NonNull TextView programNameText, @NonNull ImageView retailerLogo,
      @NonNull ConstraintLayout sdkPoweredByLayout, @NonNull TextView stepText) {
    this.rootView = rootView;
    this.backButtonImage = backButtonImage;
    this.backbuttonInvisible = backbuttonInvisible;
    this.headerTitle = headerTitle;
    this.helpText = helpText;
    this.poweredBySkipLogo = poweredBySkipLogo;
    this.poweredByText = poweredByText;
    this.programNameText = programNameText;
    this.retailerLogo = retailerLogo;
    this.sdkPoweredByLayout = sdkPoweredByLayout;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from its XML attributes; a
   * container it is later added to supplies defaults.
   */
  @NonNull
  public static LayoutOnboardingHeaderSkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingHeaderSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only builds the root's
    // layout params, and the view is added separately below so that inflate returns the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.layout_onboarding_header_skip, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById, which searches rootView and its descendants,
   * and fails fast on the first one missing. A child whose view class differs from the field type
   * causes a ClassCastException at its assignment instead of the missing-view error.
   */
  @NonNull
  public static LayoutOnboardingHeaderSkipBinding bind(@NonNull View rootView) {
    // On the first view not found, leave the block with its id for the error below.
    int id;
    // Checks run in the fixed order below, so when several views are missing only the first in
    // that order is named; e.g. if helpText and stepText are both absent, the error names
    // helpText.
    missingId: {
      id = R.id.backButtonImage;
      ImageView backButtonImage = rootView.findViewById(id);
      if (backButtonImage == null) {
        break missingId;
      }

      id = R.id.backbuttonInvisible;
      Button backbuttonInvisible = rootView.findViewById(id);
      if (backbuttonInvisible == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.helpText;
      TextView helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.poweredBySkipLogo;
      ImageView poweredBySkipLogo = rootView.findViewById(id);
      if (poweredBySkipLogo == null) {
        break missingId;
      }

      id = R.id.poweredByText;
      TextView poweredByText = rootView.findViewById(id);
      if (poweredByText == null) {
        break missingId;
      }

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

      id = R.id.sdkPoweredByLayout;
      ConstraintLayout sdkPoweredByLayout = rootView.findViewById(id);
      if (sdkPoweredByLayout == null) {
        break missingId;
      }

      id = R.id.stepText;
      TextView stepText = rootView.findViewById(id);
      if (stepText == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new LayoutOnboardingHeaderSkipBinding((ConstraintLayout) rootView, backButtonImage,
          backbuttonInvisible, headerTitle, helpText, poweredBySkipLogo, poweredByText,
          programNameText, retailerLogo, sdkPoweredByLayout, stepText);
    }
    // Turns the int id into its full resource name in the form package:id/entry; e.g. a missing
    // helpText yields a name ending in id/helpText, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
