/*
 * Declares the typed view references for the fragment_add_rewards_card_complete layout and static
 * factories that inflate or bind it. The layout declares no variables, so unlike the
 * activation-code binding there is no view model field or setter. Overloads without a component
 * argument use DataBindingUtil's default component and delegate to the deprecated overloads, which
 * call inflateInternal or bind with the layout id.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Each view field is final and set once in the constructor, from views the subclass takes out of
 * the inflated layout.
 */
public abstract class FragmentAddRewardsCardCompleteBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    public final com.google.android.material.button.MaterialButton btnNext;
    public final androidx.core.widget.NestedScrollView container;
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    public final android.widget.FrameLayout snackbarContainer;

    /**
     * _localFieldCount is passed on to ViewDataBinding. The implementation passes 0 because it
     * observes nothing.
     */
    protected FragmentAddRewardsCardCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton btnNext
        , androidx.core.widget.NestedScrollView container
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , android.widget.FrameLayout snackbarContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.container = container;
        this.materialtoolbar = materialtoolbar;
        this.snackbarContainer = snackbarContainer;
    }

    @NonNull
    public static FragmentAddRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAddRewardsCardCompleteBinding>inflateInternal(inflater, com.p97.phillips.R.layout.fragment_add_rewards_card_complete, root, attachToRoot, component);
    }
    /**
     * With no parent, the view is neither attached nor given a parent's layout parameters.
     */
    @NonNull
    public static FragmentAddRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentAddRewardsCardCompleteBinding>inflateInternal(inflater, com.p97.phillips.R.layout.fragment_add_rewards_card_complete, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static FragmentAddRewardsCardCompleteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddRewardsCardCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from this layout.
        return (FragmentAddRewardsCardCompleteBinding)bind(component, view, com.p97.phillips.R.layout.fragment_add_rewards_card_complete);
    }
}
