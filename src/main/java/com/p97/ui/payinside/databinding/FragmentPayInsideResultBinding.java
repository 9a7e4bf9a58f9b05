/*
 * Declares the typed view fields and the viewModel variable of the pay inside result layout, with
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * factory ends in the library's inflateInternal or bind, keyed by this layout id, which creates
 * the concrete binding class; setViewModel is left to that class.
 */
package com.p97.ui.payinside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.p97.ui.payinside.R;
import com.p97.ui.payinside.result.PayInsideResultViewModel;

/**
 * Binding of fragment_pay_inside_result: the toolbar and the paid message of the screen shown
 * before the receipt, and its layout variable viewModel.
 */
public abstract class FragmentPayInsideResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected PayInsideResultViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in; _localFieldCount is the number of
   * observable fields it will watch.
   */
  protected FragmentPayInsideResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textviewTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PayInsideResultViewModel viewModel);

  @Nullable
  public PayInsideResultViewModel getViewModel() {
    // Returns the last value stored by setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayInsideResultBinding>inflateInternal(inflater, R.layout.fragment_pay_inside_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayInsideResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FragmentPayInsideResultBinding>inflateInternal(inflater, R.layout.fragment_pay_inside_result, null, false, component);
  }

  public static FragmentPayInsideResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayInsideResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayInsideResultBinding)bind(component, view, R.layout.fragment_pay_inside_result);
  }
}
