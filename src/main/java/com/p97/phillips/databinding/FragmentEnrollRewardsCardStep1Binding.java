/*
 * Declares the base binding for the first enrollment step. It holds final references to the step's
 * toolbar, name and prefix inputs with their layouts, Next button and containers, plus a bindable
 * view model field. The static inflate and bind methods create or attach a binding for the step-1
 * layout through ViewDataBinding. The subclass in FragmentEnrollRewardsCardStep1BindingImpl
 * supplies setViewModel and the view updates.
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

public abstract class FragmentEnrollRewardsCardStep1Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    @NonNull
    public final androidx.core.widget.NestedScrollView container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputFirstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputLastName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPrefix;
    /**
     * The prefix is an autocomplete text view, while first and last name use plain
     * TextInputEditText fields.
     */
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputPrefix;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final android.widget.FrameLayout snackbarContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvStep;
    /**
     * Holds the model last passed to setViewModel; getViewModel returns it, and it is null until
     * one is set.
     */
    @Bindable
    protected com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep1ViewModel mViewModel;
    /**
     * Every view reference is assigned exactly once, from the views the subclass mapped out of the
     * layout; _localFieldCount tells the base class how many observer slots to reserve, which the
     * subclass sets to three.
     */
    protected FragmentEnrollRewardsCardStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton btnNext
        , androidx.core.widget.NestedScrollView container
        , com.google.android.material.textfield.TextInputEditText inputFirstName
        , com.google.android.material.textfield.TextInputEditText inputLastName
        , com.google.android.material.textfield.TextInputLayout inputLayoutFirstName
        , com.google.android.material.textfield.TextInputLayout inputLayoutLastName
        , com.google.android.material.textfield.TextInputLayout inputLayoutPrefix
        , com.google.android.material.textfield.MaterialAutoCompleteTextView inputPrefix
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , android.widget.FrameLayout snackbarContainer
        , com.google.android.material.textview.MaterialTextView tvStep
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.container = container;
        this.inputFirstName = inputFirstName;
        this.inputLastName = inputLastName;
        this.inputLayoutFirstName = inputLayoutFirstName;
        this.inputLayoutLastName = inputLayoutLastName;
        this.inputLayoutPrefix = inputLayoutPrefix;
        this.inputPrefix = inputPrefix;
        this.materialtoolbar = materialtoolbar;
        this.snackbarContainer = snackbarContainer;
        this.tvStep = tvStep;
    }
    /**
     * The subclass stores the model here and requests a rebind so the views pick it up.
     */
    public abstract void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep1ViewModel viewModel);
    @Nullable
    public com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep1ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the step-1 layout with the default binding component; root may be null, and
     * attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit component object; the three-argument inflate
     * funnels into it.
     */
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnrollRewardsCardStep1Binding>inflateInternal(inflater, com.p97.phillips.R.layout.fragment_enroll_rewards_card_step1, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated form of the parentless inflate that takes an explicit component; null parent and
     * false attach are fixed here.
     */
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnrollRewardsCardStep1Binding>inflateInternal(inflater, com.p97.phillips.R.layout.fragment_enroll_rewards_card_step1, null, false, component);
    }
    /**
     * Wraps a view already inflated from the step-1 layout, using the default component.
     */
    @NonNull
    public static FragmentEnrollRewardsCardStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the step-1 layout id so the matching binding class is chosen, then casts the result
     * to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentEnrollRewardsCardStep1Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEnrollRewardsCardStep1Binding)bind(component, view, com.p97.phillips.R.layout.fragment_enroll_rewards_card_step1);
    }
}
