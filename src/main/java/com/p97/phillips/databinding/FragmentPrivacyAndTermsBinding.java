/*
 * Declares the view holder for the fragment_privacy_and_terms layout: each final field is one view
 * of that layout, supplied by a subclass constructor, and mViewModel is its single bindable
 * variable. The static inflate and bind methods are the entry points. Every overload ends in a
 * ViewDataBinding call that carries the layout id and either a caller-supplied or the default
 * DataBindingComponent, and gets back the concrete subclass. Subclasses provide setViewModel and
 * the code that moves view-model state into these views.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.phillips.R;
import com.p97.phillips.ui.more.PrivacyAndTermsViewModel;

public abstract class FragmentPrivacyAndTermsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so the references never change for
   * the life of the binding.
   */
  @NonNull
  public final TextView accountManagementHeader;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final RelativeLayout archiveContainer;

  @NonNull
  public final View archiveDivider;

  @NonNull
  public final AppCompatImageView archiveImageview;

  @NonNull
  public final TextView archiveTitle;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout deleteAccountContainer;

  @NonNull
  public final View deleteAccountDivider;

  @NonNull
  public final AppCompatImageView deleteAccountImageview;

  @NonNull
  public final TextView deleteAccountTitle;

  @NonNull
  public final TextView documentsHeader;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View privacyDivider;

  @NonNull
  public final AppCompatImageView privacyImageview;

  @NonNull
  public final RelativeLayout privacyPolicyContainer;

  @NonNull
  public final TextView privacyTitle;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final RelativeLayout termsContainer;

  @NonNull
  public final View termsDivider;

  @NonNull
  public final AppCompatImageView termsImageview;

  @NonNull
  public final TextView termsTitle;

  @NonNull
  public final RelativeLayout withdrawContainer;

  @NonNull
  public final View withdrawDivider;

  @NonNull
  public final AppCompatImageView withdrawImageview;

  @NonNull
  public final TextView withdrawTitle;

  @Bindable
  protected PrivacyAndTermsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding. The views are assigned by parameter position, so a subclass must pass them
   * in exactly this order.
   */
  protected FragmentPrivacyAndTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountManagementHeader, AppBarLayout appbarlayout, RelativeLayout archiveContainer,
      View archiveDivider, AppCompatImageView archiveImageview, TextView archiveTitle,
      CoordinatorLayout container, RelativeLayout deleteAccountContainer, View deleteAccountDivider,
      AppCompatImageView deleteAccountImageview, TextView deleteAccountTitle,
      TextView documentsHeader, MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView,
      View privacyDivider, AppCompatImageView privacyImageview, RelativeLayout privacyPolicyContainer,
      TextView privacyTitle, FrameLayout snackbarContainer, RelativeLayout termsContainer,
      View termsDivider, AppCompatImageView termsImageview, TextView termsTitle,
      RelativeLayout withdrawContainer, View withdrawDivider, AppCompatImageView withdrawImageview,
      TextView withdrawTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountManagementHeader = accountManagementHeader;
    this.appbarlayout = appbarlayout;
    this.archiveContainer = archiveContainer;
    this.archiveDivider = archiveDivider;
    this.archiveImageview = archiveImageview;
    this.archiveTitle = archiveTitle;
    this.container = container;
    this.deleteAccountContainer = deleteAccountContainer;
    this.deleteAccountDivider = deleteAccountDivider;
    this.deleteAccountImageview = deleteAccountImageview;
    this.deleteAccountTitle = deleteAccountTitle;
    this.documentsHeader = documentsHeader;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.privacyDivider = privacyDivider;
    this.privacyImageview = privacyImageview;
    this.privacyPolicyContainer = privacyPolicyContainer;
    this.privacyTitle = privacyTitle;
    this.snackbarContainer = snackbarContainer;
    this.termsContainer = termsContainer;
    this.termsDivider = termsDivider;
    this.termsImageview = termsImageview;
    this.termsTitle = termsTitle;
    this.withdrawContainer = withdrawContainer;
    this.withdrawDivider = withdrawDivider;
    this.withdrawImageview = withdrawImageview;
    this.withdrawTitle = withdrawTitle;
  }

  /**
   * Abstract: storing the model and scheduling a rebind are left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable PrivacyAndTermsViewModel viewModel);

  @Nullable
  public PrivacyAndTermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as parent, attaching it only when attachToRoot
    // is true, and returns the binding for the new views.
    return ViewDataBinding.<FragmentPrivacyAndTermsBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyAndTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentPrivacyAndTermsBinding>inflateInternal(inflater, R.layout.fragment_privacy_and_terms, null, false, component);
  }

  public static FragmentPrivacyAndTermsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, without inflating anything, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyAndTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding select the binding class for fragment_privacy_and_terms;
    // the cast returns it as this type.
    return (FragmentPrivacyAndTermsBinding)bind(component, view, R.layout.fragment_privacy_and_terms);
  }
}
