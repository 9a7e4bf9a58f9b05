/*
 * Gives typed access to the success layout, a linear root with a toolbar, a message text view and
 * an OK button, plus bindable fragment and view model variables. Each inflate and bind overload
 * passes the same layout id to the library, which returns the concrete subclass. That subclass
 * assigns the final view fields in its constructor and implements both setters read back by the
 * getters.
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
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessFragment;
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel;

/**
 * Binding for R.layout.fragment_zipline_success.
 */
public abstract class FragmentZiplineSuccessBinding extends ViewDataBinding {
  /**
   * Final like every view field here: assigned once from the mapped array and never replaced.
   */
  @NonNull
  public final MaterialButton buttonOk;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * The subclass fills it from slot 2 of the mapped array.
   */
  @NonNull
  public final MaterialTextView textviewMessage;

  /**
   * Protected so the subclass setters can assign them; each is null until set.
   */
  @Bindable
  protected ZiplineSuccessFragment mView;

  @Bindable
  protected ZiplineSuccessViewModel mViewModel;

  /**
   * Views arrive in alphabetical order of field name, so the subclass must cast slots to match,
   * with buttonOk before container.
   */
  protected FragmentZiplineSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonOk, LinearLayout container, MaterialToolbar materialtoolbar, MaterialTextView textviewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.textviewMessage = textviewMessage;
  }

  public abstract void setView(@Nullable ZiplineSuccessFragment view);

  @Nullable
  public ZiplineSuccessFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineSuccessViewModel viewModel);

  @Nullable
  public ZiplineSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineSuccessBinding>inflateInternal(inflater, R.layout.fragment_zipline_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
    // place.
    return ViewDataBinding.<FragmentZiplineSuccessBinding>inflateInternal(inflater, R.layout.fragment_zipline_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentZiplineSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZiplineSuccessBinding)bind(component, view, R.layout.fragment_zipline_success);
  }
}
