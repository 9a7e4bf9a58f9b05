/*
 * Declares the base binding for the second enrollment step. It holds final references to the
 * step's toolbar, birthday input and its layout, Next button and containers, along with a bindable
 * view model. Static inflate and bind methods produce instances for the step-2 layout through
 * ViewDataBinding, and setViewModel is left to a subclass.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEnrollRewardsCardStep2Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    @NonNull
    public final androidx.core.widget.NestedScrollView container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputBirthday;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutBirthday;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final android.widget.FrameLayout snackbarContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvStep;
    /**
     * Holds the model last passed to setViewModel; it is null until one is set and is returned by
     * getViewModel.
     */
    @Bindable
    protected com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep2ViewModel mViewModel;
    /**
     * Each view reference is assigned exactly once from the views the caller mapped out of the
     * layout; _localFieldCount is the number of observer slots the base class reserves.
     */
    protected FragmentEnrollRewardsCardStep2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton btnNext
        , androidx.core.widget.NestedScrollView container
        , com.google.android.material.textfield.TextInputEditText inputBirthday
        , com.google.android.material.textfield.TextInputLayout inputLayoutBirthday
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , android.widget.FrameLayout snackbarContainer
        , com.google.android.material.textview.MaterialTextView tvStep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.container = container;
        this.inputBirthday = inputBirthday;
        this.inputLayoutBirthday = inputLayoutBirthday;
        this.materialtoolbar = materialtoolbar;
        this.snackbarContainer = snackbarContainer;
        this.tvStep = tvStep;
    }
    /**
     * A subclass stores the model and requests a rebind so the views reflect it.
     */
    public abstract void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep2ViewModel viewModel);
    @Nullable
    public com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the step-2 layout with the default binding component; root may be null, and
     * attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component object; the three-argument inflate
     * funnels into it.
     */
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnrollRewardsCardStep2Binding>inflateInternal(inflater, com.p97.phillips.R.layout.fragment_enroll_rewards_card_step2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view in a hierarchy itself.
     */
    @NonNull
    public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated parentless form with an explicit component; null parent and false attach are
     * fixed here.
     */
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnrollRewardsCardStep2Binding>inflateInternal(inflater, com.p97.phillips.R.layout.fragment_enroll_rewards_card_step2, null, false, component);
    }
    /**
     * Wraps a view already inflated from the step-2 layout, using the default component.
     */
    @NonNull
    public static FragmentEnrollRewardsCardStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the step-2 layout id so the matching binding class is chosen, then casts the result
     * to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEnrollRewardsCardStep2Binding)bind(component, view, com.p97.phillips.R.layout.fragment_enroll_rewards_card_step2);
    }
}
