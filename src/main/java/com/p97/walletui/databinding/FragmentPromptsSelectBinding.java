/*
 * Base binding for the prompt-selection layout. It holds an apply button, a RecyclerView, an
 * empty-state LinearLayout with its title, a toolbar and a root container. It has two bindable
 * variables, the PromptsSelectFragment itself and a PromptsSelectViewModel, each with an abstract
 * setter for a subclass and a getter that returns the stored field. The inflate and bind overloads
 * all resolve R.layout.fragment_prompts_select, using either the default component or one passed
 * in.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.rewards.promts.selection.PromptsSelectFragment;
import com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel;

/**
 * Binding for R.layout.fragment_prompts_select.
 */
public abstract class FragmentPromptsSelectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonApply;

  @NonNull
  public final LinearLayout container;

  /**
   * Held alongside rvContent; both views exist in the layout at once.
   */
  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final MaterialTextView emptyTitle;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Keeps the fragment itself as a layout variable, next to the view model; either may be null.
   */
  @Bindable
  protected PromptsSelectFragment mView;

  @Bindable
  protected PromptsSelectViewModel mViewModel;

  /**
   * Stores each view in its final field; buttonApply comes first, following this parameter order.
   */
  protected FragmentPromptsSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonApply, LinearLayout container, LinearLayout emptyStateLayout, MaterialTextView emptyTitle, MaterialToolbar materialtoolbar, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.container = container;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyTitle = emptyTitle;
    this.materialtoolbar = materialtoolbar;
    this.rvContent = rvContent;
  }

  /**
   * Abstract so the implementation decides how the new fragment reference is stored and bound.
   */
  public abstract void setView(@Nullable PromptsSelectFragment view);

  /**
   * Returns the fragment variable, not a view; the inflated root comes from getRoot.
   */
  @Nullable
  public PromptsSelectFragment getView() {
    return mView;
  }

  /**
   * Independent of setView, so the two variables can be set in either order.
   */
  public abstract void setViewModel(@Nullable PromptsSelectViewModel viewModel);

  @Nullable
  public PromptsSelectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the inflated view is not added
   * to it.
   */
  @NonNull
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptsSelectBinding>inflateInternal(inflater, R.layout.fragment_prompts_select, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the explicit component passed in and passes a null root, so the result is never attached.
   */
  @NonNull
  @Deprecated
  public static FragmentPromptsSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromptsSelectBinding>inflateInternal(inflater, R.layout.fragment_prompts_select, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_prompts_select layout.
   */
  public static FragmentPromptsSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type.
   */
  @Deprecated
  public static FragmentPromptsSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPromptsSelectBinding)bind(component, view, R.layout.fragment_prompts_select);
  }
}
