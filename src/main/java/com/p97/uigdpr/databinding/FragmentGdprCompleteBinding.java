/*
 * Holds the five views of fragment_gdpr_complete as public fields and declares no bindable
 * variables, so callers drive the screen only through these views. The static inflate and bind
 * factories go through the library's inflateInternal or bind with this layout id and return the
 * concrete subclass as this type.
 */
package com.p97.uigdpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.uigdpr.R;

/**
 * Binding for the screen that runs a data request, account deletion or consent withdrawal: the
 * progress while it runs, then the logo, the completion text and the continue button.
 */
public abstract class FragmentGdprCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueBttn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final TextView textViewCompleted;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The subclass finds the views and passes them in; this constructor only stores them.
   */
  protected FragmentGdprCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton continueBttn, ImageView ivLogo, ContentLoadingProgressBar progress,
      TextView textViewCompleted, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBttn = continueBttn;
    this.ivLogo = ivLogo;
    this.progress = progress;
    this.textViewCompleted = textViewCompleted;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A shortcut that uses the default binding component; the parent and the attach flag pass
    // through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the component is an optional source of binding
    // adapters.
    return ViewDataBinding.<FragmentGdprCompleteBinding>inflateInternal(inflater, R.layout.fragment_gdpr_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<FragmentGdprCompleteBinding>inflateInternal(inflater, R.layout.fragment_gdpr_complete, null, false, component);
  }

  public static FragmentGdprCompleteBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGdprCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGdprCompleteBinding)bind(component, view, R.layout.fragment_gdpr_complete);
  }
}
