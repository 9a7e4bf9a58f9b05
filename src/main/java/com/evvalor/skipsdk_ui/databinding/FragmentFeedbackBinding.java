/*
 * Gives typed references to the views of the fragment_feedback layout so callers need no repeated
 * id lookups. A caller inflates the layout through either inflate() overload, or hands an existing
 * root to bind(). Both paths end in bind(), which looks up each view by id and passes the results
 * to the private constructor. The object holds only final references set once, and getRoot()
 * returns the top ConstraintLayout for whatever displays it. A missing view stops binding with an
 * exception that names the first absent id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * This is the same view that bind() received, cast to ConstraintLayout. It is kept private and
   * exposed only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view whose R.id has the same name. The object is built only after
   * every lookup succeeds, so none of these fields is null. They point at the live views in the
   * layout, not at copies.
   */
  @NonNull
  public final ConstraintLayout addCommentsButton;

  @NonNull
  public final TextView addCommentsText;

  @NonNull
  public final ConstraintLayout appPerformanceButton;

  @NonNull
  public final TextView appPerformanceText;

  /**
   * Space draws nothing and only takes up room in the layout, but bind() still requires it.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final MaterialButton commentsSubmitButton;

  @NonNull
  public final ConstraintLayout employeeAssistanceButton;

  @NonNull
  public final TextView employeeAssistanceText;

  @NonNull
  public final ConstraintLayout feedbackCommentsLayout;

  @NonNull
  public final TextView feedbackCommentsScoreText;

  @NonNull
  public final ConstraintLayout feedbackCommentsSelectedButton;

  @NonNull
  public final TextView feedbackCommentsSelectedButtonText;

  /**
   * This is the only EditText in the binding, so any comment the user types is read through this
   * reference.
   */
  @NonNull
  public final EditText feedbackCommentsText;

  @NonNull
  public final TextView feedbackQuestion;

  @NonNull
  public final TextView feedbackScoreText;

  @NonNull
  public final ConstraintLayout feedbackSelectedButton;

  @NonNull
  public final TextView feedbackSelectedButtonText;

  @NonNull
  public final ConstraintLayout feedbackSelectedLayout;

  @NonNull
  public final TextView feedbackSmiley;

  @NonNull
  public final TextView feedbackTitle;

  /**
   * This is typed as the library's own LoaderSkip view, so the layout entry with id loader must be
   * that class or a subclass.
   */
  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final ConstraintLayout otherButton;

  @NonNull
  public final TextView otherText;

  @NonNull
  public final Space smileyTopSpace;

  @NonNull
  public final ConstraintLayout storeAppearanceButton;

  @NonNull
  public final TextView storeAppearanceText;

  /**
   * submitButton and commentsSubmitButton are separate views under separate ids, and bind()
   * requires both.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView thanksForFeedback;

  @NonNull
  public final Space topLeftSpace;

  /**
   * The constructor is private, so instances come only from bind(). Its arguments arrive in the
   * same order as the lookups there, and each is stored as is.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addCommentsButton, @NonNull TextView addCommentsText,
      @NonNull ConstraintLayout appPerformanceButton, @NonNull TextView appPerformanceText,
      @NonNull Space bottomSpace, @NonNull ImageView closeIcon,
      @NonNull MaterialButton commentsSubmitButton,
      @NonNull ConstraintLayout employeeAssistanceButton, @NonNull TextView employeeAssistanceText,
      @NonNull ConstraintLayout feedbackCommentsLayout,
      @NonNull TextView feedbackCommentsScoreText,
      @NonNull ConstraintLayout feedbackCommentsSelectedButton,
      @NonNull TextView feedbackCommentsSelectedButtonText, @NonNull EditText feedbackCommentsText,
      @NonNull TextView feedbackQuestion, @NonNull TextView feedbackScoreText,
      @NonNull ConstraintLayout feedbackSelectedButton,
      @NonNull TextView feedbackSelectedButtonText,
      @NonNull ConstraintLayout feedbackSelectedLayout, @NonNull TextView feedbackSmiley,
      @NonNull TextView feedbackTitle, @NonNull LoaderSkip loader,
      @NonNull ConstraintLayout otherButton, @NonNull TextView otherText,
      @NonNull Space smileyTopSpace, @NonNull ConstraintLayout storeAppearanceButton,
      @NonNull TextView storeAppearanceText, @NonNull MaterialButton submitButton,
      @NonNull TextView thanksForFeedback, @NonNull Space topLeftSpace) {
    // The fields are final, so these references cannot be swapped after construction. Adding or
    // dropping a view means changing the field, this parameter list and bind() together.
    this.rootView = rootView;
    this.addCommentsButton = addCommentsButton;
    this.addCommentsText = addCommentsText;
    this.appPerformanceButton = appPerformanceButton;
    this.appPerformanceText = appPerformanceText;
    this.bottomSpace = bottomSpace;
    this.closeIcon = closeIcon;
    this.commentsSubmitButton = commentsSubmitButton;
    this.employeeAssistanceButton = employeeAssistanceButton;
    this.employeeAssistanceText = employeeAssistanceText;
    this.feedbackCommentsLayout = feedbackCommentsLayout;
    this.feedbackCommentsScoreText = feedbackCommentsScoreText;
    this.feedbackCommentsSelectedButton = feedbackCommentsSelectedButton;
    this.feedbackCommentsSelectedButtonText = feedbackCommentsSelectedButtonText;
    this.feedbackCommentsText = feedbackCommentsText;
    this.feedbackQuestion = feedbackQuestion;
    this.feedbackScoreText = feedbackScoreText;
    this.feedbackSelectedButton = feedbackSelectedButton;
    this.feedbackSelectedButtonText = feedbackSelectedButtonText;
    this.feedbackSelectedLayout = feedbackSelectedLayout;
    this.feedbackSmiley = feedbackSmiley;
    this.feedbackTitle = feedbackTitle;
    this.loader = loader;
    this.otherButton = otherButton;
    this.otherText = otherText;
    this.smileyTopSpace = smileyTopSpace;
    this.storeAppearanceButton = storeAppearanceButton;
    this.storeAppearanceText = storeAppearanceText;
    this.submitButton = submitButton;
    this.thanksForFeedback = thanksForFeedback;
    this.topLeftSpace = topLeftSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the ConstraintLayout at the top of the layout, the view to add to a parent or
    // hand back to the host.
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height get no LayoutParams from a
    // container. Use the three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies the root's LayoutParams.
    // Attaching through the inflater would make it return parent instead of the layout root that
    // bind() needs.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException, so parent is
      // required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind() accepts any view whose tree holds the required ids. rootView itself must be a
   * ConstraintLayout, or the cast in the return throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. When several views are absent,
      // only the first one in this order is reported.
      id = R.id.addCommentsButton;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // the declared type. A view with this id but another class therefore throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout addCommentsButton = rootView.findViewById(id);
      if (addCommentsButton == null) {
        break missingId;
      }

      id = R.id.addCommentsText;
      TextView addCommentsText = rootView.findViewById(id);
      if (addCommentsText == null) {
        break missingId;
      }

      id = R.id.appPerformanceButton;
      ConstraintLayout appPerformanceButton = rootView.findViewById(id);
      if (appPerformanceButton == null) {
        break missingId;
      }

      id = R.id.appPerformanceText;
      TextView appPerformanceText = rootView.findViewById(id);
      if (appPerformanceText == null) {
        break missingId;
      }

      id = R.id.bottomSpace;
      Space bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.commentsSubmitButton;
      MaterialButton commentsSubmitButton = rootView.findViewById(id);
      if (commentsSubmitButton == null) {
        break missingId;
      }

      id = R.id.employeeAssistanceButton;
      ConstraintLayout employeeAssistanceButton = rootView.findViewById(id);
      if (employeeAssistanceButton == null) {
        break missingId;
      }

      id = R.id.employeeAssistanceText;
      TextView employeeAssistanceText = rootView.findViewById(id);
      if (employeeAssistanceText == null) {
        break missingId;
      }

      id = R.id.feedbackCommentsLayout;
      ConstraintLayout feedbackCommentsLayout = rootView.findViewById(id);
      if (feedbackCommentsLayout == null) {
        break missingId;
      }

      id = R.id.feedbackCommentsScoreText;
      TextView feedbackCommentsScoreText = rootView.findViewById(id);
      if (feedbackCommentsScoreText == null) {
        break missingId;
      }

      id = R.id.feedbackCommentsSelectedButton;
      ConstraintLayout feedbackCommentsSelectedButton = rootView.findViewById(id);
      if (feedbackCommentsSelectedButton == null) {
        break missingId;
      }

      id = R.id.feedbackCommentsSelectedButtonText;
      TextView feedbackCommentsSelectedButtonText = rootView.findViewById(id);
      if (feedbackCommentsSelectedButtonText == null) {
        break missingId;
      }

      // This lookup needs an EditText, so a plain TextView with this id would fail the cast.
      id = R.id.feedbackCommentsText;
      EditText feedbackCommentsText = rootView.findViewById(id);
      if (feedbackCommentsText == null) {
        break missingId;
      }

      id = R.id.feedbackQuestion;
      TextView feedbackQuestion = rootView.findViewById(id);
      if (feedbackQuestion == null) {
        break missingId;
      }

      id = R.id.feedbackScoreText;
      TextView feedbackScoreText = rootView.findViewById(id);
      if (feedbackScoreText == null) {
        break missingId;
      }

      id = R.id.feedbackSelectedButton;
      ConstraintLayout feedbackSelectedButton = rootView.findViewById(id);
      if (feedbackSelectedButton == null) {
        break missingId;
      }

      id = R.id.feedbackSelectedButtonText;
      TextView feedbackSelectedButtonText = rootView.findViewById(id);
      if (feedbackSelectedButtonText == null) {
        break missingId;
      }

      id = R.id.feedbackSelectedLayout;
      ConstraintLayout feedbackSelectedLayout = rootView.findViewById(id);
      if (feedbackSelectedLayout == null) {
        break missingId;
      }

      id = R.id.feedbackSmiley;
      TextView feedbackSmiley = rootView.findViewById(id);
      if (feedbackSmiley == null) {
        break missingId;
      }

      id = R.id.feedbackTitle;
      TextView feedbackTitle = rootView.findViewById(id);
      if (feedbackTitle == null) {
        break missingId;
      }

      // LoaderSkip is cast in the same way as the framework widgets, so a different view class
      // under id loader fails here.
      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.otherButton;
      ConstraintLayout otherButton = rootView.findViewById(id);
      if (otherButton == null) {
        break missingId;
      }

      id = R.id.otherText;
      TextView otherText = rootView.findViewById(id);
      if (otherText == null) {
        break missingId;
      }

      id = R.id.smileyTopSpace;
      Space smileyTopSpace = rootView.findViewById(id);
      if (smileyTopSpace == null) {
        break missingId;
      }

      id = R.id.storeAppearanceButton;
      ConstraintLayout storeAppearanceButton = rootView.findViewById(id);
      if (storeAppearanceButton == null) {
        break missingId;
      }

      id = R.id.storeAppearanceText;
      TextView storeAppearanceText = rootView.findViewById(id);
      if (storeAppearanceText == null) {
        break missingId;
      }

      // Both submit buttons must exist under their own ids, even if a screen only shows one of
      // them.
      id = R.id.submitButton;
      MaterialButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.thanksForFeedback;
      TextView thanksForFeedback = rootView.findViewById(id);
      if (thanksForFeedback == null) {
        break missingId;
      }

      id = R.id.topLeftSpace;
      Space topLeftSpace = rootView.findViewById(id);
      if (topLeftSpace == null) {
        break missingId;
      }

      // This is reached only when every lookup found a view.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, addCommentsButton,
          addCommentsText, appPerformanceButton, appPerformanceText, bottomSpace, closeIcon,
          commentsSubmitButton, employeeAssistanceButton, employeeAssistanceText,
          feedbackCommentsLayout, feedbackCommentsScoreText, feedbackCommentsSelectedButton,
          feedbackCommentsSelectedButtonText, feedbackCommentsText, feedbackQuestion,
          feedbackScoreText, feedbackSelectedButton, feedbackSelectedButtonText,
          feedbackSelectedLayout, feedbackSmiley, feedbackTitle, loader, otherButton, otherText,
          smileyTopSpace, storeAppearanceButton, storeAppearanceText, submitButton,
          thanksForFeedback, topLeftSpace);
    }
    // Control gets here only through a break, with id holding the lookup that failed, and
    // getResourceName turns it into the package:id/name form. For example, if closeIcon is absent
    // but the five views before it exist, id equals R.id.closeIcon and the message ends in
    // id/closeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, means callers never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
