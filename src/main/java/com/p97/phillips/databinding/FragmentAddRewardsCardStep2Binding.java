/*
 * Declares the typed holder for the second add-rewards-card screen layout. It keeps final
 * references to the app bar, next button, scroll container, last-name field and its layout,
 * toolbar, snackbar host and step label, plus the bindable AddRewardsCardStep2ViewModel. The
 * static inflate and bind methods pass the layout resource to ViewDataBinding, which builds the
 * concrete subclass. That subclass's constructor hands the views here and implements setViewModel.
 * Callers read the views directly and attach a view model afterwards.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.phillips.R;
import com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep2ViewModel;

public abstract class FragmentAddRewardsCardStep2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvStep;

  /**
   * Holds the view model last given to setViewModel; it is null until one is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected AddRewardsCardStep2ViewModel mViewModel;

  /**
   * Receives views already found and cast by the subclass; _localFieldCount tells the base class
   * how many observable fields the subclass tracks.
   */
  protected FragmentAddRewardsCardStep2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputLastName,
      TextInputLayout inputLayoutLastName, MaterialToolbar materialtoolbar,
      FrameLayout snackbarContainer, MaterialTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLastName = inputLastName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
  }

  /**
   * The concrete subclass stores the model, marks the binding dirty and schedules a rebind, so the
   * views change only after bindings execute.
   */
  public abstract void setViewModel(@Nullable AddRewardsCardStep2ViewModel viewModel);

  @Nullable
  public AddRewardsCardStep2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step2, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and gets
   * no layout parameters from a container.
   */
  @NonNull
  public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step2, null, false, component);
  }

  /**
   * The view must be the root inflated from fragment_add_rewards_card_step2; the result is cast to
   * this type.
   */
  public static FragmentAddRewardsCardStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardStep2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddRewardsCardStep2Binding)bind(component, view, R.layout.fragment_add_rewards_card_step2);
  }
}
