/*
 * Abstract data-binding class for the listitem_prompt layout, exposing its prompt checkbox, its
 * root LinearLayout and one bindable RewardPrompt. The static inflate overloads create the binding
 * from that layout via ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * inflated elsewhere. Overloads without a component pass DataBindingUtil's default component. A
 * subclass implements setPrompt, which stores the prompt for binding.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.p97.loyalty.data.network.response.RewardPrompt;
import com.p97.walletui.R;

/**
 * Binding for R.layout.listitem_prompt.
 */
public abstract class ListitemPromptBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkboxPrompt;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected RewardPrompt mPrompt;

  /**
   * The checkbox and container are resolved by the subclass before construction, along with the
   * local observable field count.
   */
  protected ListitemPromptBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCheckBox checkboxPrompt, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxPrompt = checkboxPrompt;
    this.container = container;
  }

  public abstract void setPrompt(@Nullable RewardPrompt prompt);

  @Nullable
  public RewardPrompt getPrompt() {
    return mPrompt;
  }

  @NonNull
  public static ListitemPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the prompt row to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_prompt and returns its binding, attached to root when asked.
    return ViewDataBinding.<ListitemPromptBinding>inflateInternal(inflater, R.layout.listitem_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the row is returned unattached.
    return ViewDataBinding.<ListitemPromptBinding>inflateInternal(inflater, R.layout.listitem_prompt, null, false, component);
  }

  public static ListitemPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from listitem_prompt and casts it to this type.
    return (ListitemPromptBinding)bind(component, view, R.layout.listitem_prompt);
  }
}
