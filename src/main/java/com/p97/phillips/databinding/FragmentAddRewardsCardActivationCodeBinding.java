/*
 * Declares the typed view references and the view model slot for the
 * fragment_add_rewards_card_activation_code layout, plus static factories that inflate or bind
 * that layout and return the binding. Factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * inflateInternal or bind. A subclass implements setViewModel, and getViewModel returns whatever
 * mViewModel last held.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardActivationCodeViewModel;

/**
 * Each view field is final and set once in the constructor, from views the subclass takes out of
 * the inflated layout.
 */
public abstract class FragmentAddRewardsCardActivationCodeBinding extends ViewDataBinding {

    /**
     * View Model.
     */
    @Bindable
    protected AddRewardsCardActivationCodeViewModel mViewModel;
    // views
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    public final com.google.android.material.button.MaterialButton btnNext;
    public final androidx.core.widget.NestedScrollView container;
    public final com.google.android.material.textfield.TextInputEditText inputCode;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutCode;
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    public final android.widget.FrameLayout snackbarContainer;
    public final com.google.android.material.textview.MaterialTextView tvTitle;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, passed on to
     * ViewDataBinding. The implementation passes 2.
     */
    protected FragmentAddRewardsCardActivationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton btnNext
        , androidx.core.widget.NestedScrollView container
        , com.google.android.material.textfield.TextInputEditText inputCode
        , com.google.android.material.textfield.TextInputLayout inputLayoutCode
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , android.widget.FrameLayout snackbarContainer
        , com.google.android.material.textview.MaterialTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.container = container;
        this.inputCode = inputCode;
        this.inputLayoutCode = inputLayoutCode;
        this.materialtoolbar = materialtoolbar;
        this.progressBar = progressBar;
        this.snackbarContainer = snackbarContainer;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable AddRewardsCardActivationCodeViewModel viewModel);

    /**
     * Returns null until setViewModel is called, and after it is called with null.
     */
    @Nullable
    public AddRewardsCardActivationCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentAddRewardsCardActivationCodeBinding>inflateInternal(inflater, com.p97.phillips.R.layout.fragment_add_rewards_card_activation_code, root, attachToRoot, component);
    }
    /**
     * With no parent, the view is neither attached nor given a parent's layout parameters.
     */
    @NonNull
    public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddRewardsCardActivationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAddRewardsCardActivationCodeBinding>inflateInternal(inflater, com.p97.phillips.R.layout.fragment_add_rewards_card_activation_code, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentAddRewardsCardActivationCodeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddRewardsCardActivationCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this layout.
        return (FragmentAddRewardsCardActivationCodeBinding)bind(component, view, com.p97.phillips.R.layout.fragment_add_rewards_card_activation_code);
    }
}
