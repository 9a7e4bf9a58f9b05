/*
 * Abstract data-binding class for the listitem_group layout, exposing only its root container and
 * title text view, with no bindable variables. The inflate overloads create it from the layout
 * resource via ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view.
 * Where no component is passed, DataBindingUtil's default component is used.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

/**
 * Binding for R.layout.listitem_group.
 */
public abstract class ListitemGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Receives the container and title already resolved by the subclass; the local field count is 0
   * there.
   */
  protected ListitemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated group header.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_group and returns its binding, attached to root when asked.
    return ViewDataBinding.<ListitemGroupBinding>inflateInternal(inflater, R.layout.listitem_group, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the result unattached.
    return ViewDataBinding.<ListitemGroupBinding>inflateInternal(inflater, R.layout.listitem_group, null, false, component);
  }

  public static ListitemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from listitem_group and casts it to this type.
    return (ListitemGroupBinding)bind(component, view, R.layout.listitem_group);
  }
}
