/*
 * Holds direct references to the views of fragment_bim_error_screen (toolbar, message text,
 * continue button and the root container) and a nullable BimSharedViewModel. The static inflate
 * methods build that layout through ViewDataBinding.inflateInternal with
 * R.layout.fragment_bim_error_screen. The bind methods attach to a view already inflated from it.
 * The component-free overloads pass DataBindingUtil.getDefaultComponent(), and getViewModel
 * returns the value the subclass's setViewModel stored.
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
import com.p97.walletui.bim.BimSharedViewModel;

/**
 * Binding for R.layout.fragment_bim_error_screen.
 */
public abstract class FragmentBimErrorScreenBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView textviewMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Read through getViewModel. The subclass writes it and then notifies BR.viewModel.
   */
  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * The four views are kept as final public fields. In the subclass shown, container is the layout
   * root taken from bindings[0].
   */
  protected FragmentBimErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonContinue, LinearLayout container, MaterialTextView textviewMessage, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.textviewMessage = textviewMessage;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, root supplies layout params. The tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBimErrorScreenBinding>inflateInternal(inflater, R.layout.fragment_bim_error_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root of the returned binding must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimErrorScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimErrorScreenBinding>inflateInternal(inflater, R.layout.fragment_bim_error_screen, null, false, component);
  }

  public static FragmentBimErrorScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimErrorScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result to this type. This relies on the layout id matching the layout
    // the view was inflated from.
    return (FragmentBimErrorScreenBinding)bind(component, view, R.layout.fragment_bim_error_screen);
  }
}
