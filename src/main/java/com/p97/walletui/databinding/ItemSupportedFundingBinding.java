/*
 * Abstract data-binding class for the item_supported_funding layout, exposing its root container,
 * funding icon and title text plus one bindable SupportedFunding variable. The inflate overloads
 * create the binding from the layout resource with ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an existing view. Where no component is given, DataBindingUtil's default
 * component is used. The subclass implements setFunding, whose value drives the icon and title.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.p97.wallets.data.response.SupportedFunding;
import com.p97.walletui.R;

/**
 * Binding for R.layout.item_supported_funding.
 */
public abstract class ItemSupportedFundingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageviewFundingIcon;

  @NonNull
  public final MaterialTextView textviewTitle;

  @Bindable
  protected SupportedFunding mFunding;

  /**
   * View references arrive already resolved from the inflated tree; the local field count is 0 in
   * the subclass, so no observables are tracked.
   */
  protected ItemSupportedFundingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, AppCompatImageView imageviewFundingIcon, MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageviewFundingIcon = imageviewFundingIcon;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setFunding(@Nullable SupportedFunding funding);

  @Nullable
  public SupportedFunding getFunding() {
    return mFunding;
  }

  @NonNull
  public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_supported_funding and returns its binding, or attaches it to root when asked.
    return ViewDataBinding.<ItemSupportedFundingBinding>inflateInternal(inflater, R.layout.item_supported_funding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemSupportedFundingBinding>inflateInternal(inflater, R.layout.item_supported_funding, null, false, component);
  }

  public static ItemSupportedFundingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSupportedFundingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from item_supported_funding and casts it to this
    // type.
    return (ItemSupportedFundingBinding)bind(component, view, R.layout.item_supported_funding);
  }
}
