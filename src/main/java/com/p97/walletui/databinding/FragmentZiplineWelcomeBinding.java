/*
 * Abstract data-binding class for the fragment_zipline_welcome layout, holding typed references to
 * its continue button, root container, toolbar and message text plus one bindable fragment
 * variable. The static inflate overloads build a new binding by inflating that layout resource
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already
 * exists. Overloads without a component argument forward DataBindingUtil's default component. A
 * subclass supplies setView, which stores the fragment and schedules a rebind.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment;

/**
 * Binding for R.layout.fragment_zipline_welcome.
 */
public abstract class FragmentZiplineWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialTextView textviewMessage;

  @Bindable
  protected ZiplineWelcomeFragment mView;

  /**
   * The subclass locates each view before calling this. _localFieldCount tells the base class how
   * many observable fields to track, and the subclass passes 0.
   */
  protected FragmentZiplineWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonContinue, LinearLayout container, MaterialToolbar materialtoolbar, MaterialTextView textviewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.textviewMessage = textviewMessage;
  }

  public abstract void setView(@Nullable ZiplineWelcomeFragment view);

  @Nullable
  public ZiplineWelcomeFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineWelcomeBinding>inflateInternal(inflater, R.layout.fragment_zipline_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentZiplineWelcomeBinding>inflateInternal(inflater, R.layout.fragment_zipline_welcome, null, false, component);
  }

  public static FragmentZiplineWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from fragment_zipline_welcome and casts it to this
    // type.
    return (FragmentZiplineWelcomeBinding)bind(component, view, R.layout.fragment_zipline_welcome);
  }
}
