/*
 * Declares the suggestion row's divider view and its two bindable variables, the suggestion item
 * and the adapter's click listener, whose setters are left abstract for the concrete binding. The
 * static factories either inflate listitem_search_suggestion through the library's inflateInternal
 * or wrap an existing row view with bind. They use the default component unless one is passed.
 */
package com.p97.ui.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.stations.data.repository.search.SuggestionItem;
import com.p97.ui.stations.R;
import com.p97.ui.stations.SuggestionAdapter;

/**
 * Abstract binding for one row of the search suggestions (listitem_search_suggestion): the place's
 * title and body, clicked through the bound listener.
 */
public abstract class ListitemSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @Bindable
  protected SuggestionAdapter.ItemClickListener mClickListener;

  @Bindable
  protected SuggestionItem mItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ListitemSearchSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  /**
   * Abstract: the concrete binding stores the listener and may schedule a rebind.
   */
  public abstract void setClickListener(@Nullable SuggestionAdapter.ItemClickListener clickListener);

  @Nullable
  public SuggestionAdapter.ItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setItem(@Nullable SuggestionItem item);

  @Nullable
  public SuggestionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemSearchSuggestionBinding>inflateInternal(inflater, R.layout.listitem_search_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent layout params are not applied and the root is returned unattached.
    return ViewDataBinding.<ListitemSearchSuggestionBinding>inflateInternal(inflater, R.layout.listitem_search_suggestion, null, false, component);
  }

  public static ListitemSearchSuggestionBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemSearchSuggestionBinding)bind(component, view, R.layout.listitem_search_suggestion);
  }
}
