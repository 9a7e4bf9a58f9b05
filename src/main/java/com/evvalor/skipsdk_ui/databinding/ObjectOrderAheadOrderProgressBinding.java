/*
 * Holds typed references to the views of the object_order_ahead_order_progress layout, so callers
 * can reach them without repeated lookups. Either inflate overload turns the layout resource into
 * a view tree and hands it to bind. bind looks up fifteen child views by id and throws if any is
 * absent; it can also be called directly on a tree that was inflated elsewhere. Every field is
 * final and set once in the private constructor, so a binding keeps pointing at the tree it was
 * built from.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.evvalor.skipsdk_ui.R;

public final class ObjectOrderAheadOrderProgressBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderProgressText;

  /**
   * Declared only as View, so callers get just the base View API for it without a cast.
   */
  @NonNull
  public final View orderProgressTextBackground;

  @NonNull
  public final Space orderProgressTextEndSpace;

  @NonNull
  public final Space orderProgressTextStartSpace;

  /**
   * Each of the three steps has a checkmark ImageView, a SpinKitView loader and a TextView. Steps
   * 1 and 2 also have a plain View joining them to the next step, giving four step-1 fields, four
   * step-2 fields and three step-3 fields.
   */
  @NonNull
  public final ImageView step1Checkmark;

  @NonNull
  public final SpinKitView step1Loader;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final View step1ToStep2Progress;

  @NonNull
  public final ImageView step2Checkmark;

  @NonNull
  public final SpinKitView step2Loader;

  @NonNull
  public final TextView step2Text;

  @NonNull
  public final View step2ToStep3Progress;

  @NonNull
  public final ImageView step3Checkmark;

  @NonNull
  public final SpinKitView step3Loader;

  @NonNull
  public final TextView step3Text;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ObjectOrderAheadOrderProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderProgressText, @NonNull View orderProgressTextBackground,
      @NonNull Space orderProgressTextEndSpace, @NonNull Space orderProgressTextStartSpace,
      @NonNull ImageView step1Checkmark, @NonNull SpinKitView step1Loader,
      @NonNull TextView step1Text, @NonNull View step1ToStep2Progress,
      @NonNull ImageView step2Checkmark, @NonNull SpinKitView step2Loader,
      @NonNull TextView step2Text, @NonNull View step2ToStep3Progress,
      @NonNull ImageView step3Checkmark, @NonNull SpinKitView step3Loader,
      @NonNull TextView step3Text) {
    this.rootView = rootView;
    this.orderProgressText = orderProgressText;
    this.orderProgressTextBackground = orderProgressTextBackground;
    this.orderProgressTextEndSpace = orderProgressTextEndSpace;
    this.orderProgressTextStartSpace = orderProgressTextStartSpace;
    this.step1Checkmark = step1Checkmark;
    this.step1Loader = step1Loader;
    this.step1Text = step1Text;
    this.step1ToStep2Progress = step1ToStep2Progress;
    this.step2Checkmark = step2Checkmark;
    this.step2Loader = step2Loader;
    this.step2Text = step2Text;
    this.step2ToStep3Progress = step2ToStep3Progress;
    this.step3Checkmark = step3Checkmark;
    this.step3Loader = step3Loader;
    this.step3Text = step3Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ObjectOrderAheadOrderProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added by hand afterwards, so the
   * binding's root is the inflated layout rather than parent. A given parent supplies layout
   * parameters, and attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ObjectOrderAheadOrderProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.object_order_ahead_order_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and returns only when all fifteen are found; the first absent
   * one ends the labeled block. For example, if both step1Loader and step3Text are missing, the
   * message names step1Loader, since it is checked sixth and step3Text last.
   */
  @NonNull
  public static ObjectOrderAheadOrderProgressBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw below; the
    // block only completes by returning.
    missingId: {
      id = R.id.orderProgressText;
      TextView orderProgressText = rootView.findViewById(id);
      if (orderProgressText == null) {
        break missingId;
      }

      id = R.id.orderProgressTextBackground;
      View orderProgressTextBackground = rootView.findViewById(id);
      if (orderProgressTextBackground == null) {
        break missingId;
      }

      id = R.id.orderProgressTextEndSpace;
      Space orderProgressTextEndSpace = rootView.findViewById(id);
      if (orderProgressTextEndSpace == null) {
        break missingId;
      }

      id = R.id.orderProgressTextStartSpace;
      Space orderProgressTextStartSpace = rootView.findViewById(id);
      if (orderProgressTextStartSpace == null) {
        break missingId;
      }

      id = R.id.step1Checkmark;
      ImageView step1Checkmark = rootView.findViewById(id);
      if (step1Checkmark == null) {
        break missingId;
      }

      id = R.id.step1Loader;
      SpinKitView step1Loader = rootView.findViewById(id);
      if (step1Loader == null) {
        break missingId;
      }

      id = R.id.step1Text;
      TextView step1Text = rootView.findViewById(id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step1ToStep2Progress;
      View step1ToStep2Progress = rootView.findViewById(id);
      if (step1ToStep2Progress == null) {
        break missingId;
      }

      id = R.id.step2Checkmark;
      ImageView step2Checkmark = rootView.findViewById(id);
      if (step2Checkmark == null) {
        break missingId;
      }

      id = R.id.step2Loader;
      SpinKitView step2Loader = rootView.findViewById(id);
      if (step2Loader == null) {
        break missingId;
      }

      id = R.id.step2Text;
      TextView step2Text = rootView.findViewById(id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.step2ToStep3Progress;
      View step2ToStep3Progress = rootView.findViewById(id);
      if (step2ToStep3Progress == null) {
        break missingId;
      }

      id = R.id.step3Checkmark;
      ImageView step3Checkmark = rootView.findViewById(id);
      if (step3Checkmark == null) {
        break missingId;
      }

      id = R.id.step3Loader;
      SpinKitView step3Loader = rootView.findViewById(id);
      if (step3Loader == null) {
        break missingId;
      }

      id = R.id.step3Text;
      TextView step3Text = rootView.findViewById(id);
      if (step3Text == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here even after every child was found.
      return new ObjectOrderAheadOrderProgressBinding((ConstraintLayout) rootView,
          orderProgressText, orderProgressTextBackground, orderProgressTextEndSpace,
          orderProgressTextStartSpace, step1Checkmark, step1Loader, step1Text,
          step1ToStep2Progress, step2Checkmark, step2Loader, step2Text, step2ToStep3Progress,
          step3Checkmark, step3Loader, step3Text);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
