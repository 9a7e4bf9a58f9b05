/*
 * Declares the view references and the view-model slot for the loyalty card details layout, and
 * supplies the static factories that create or attach a binding for it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind,
 * always with R.layout.fragment_loyalty_card_details. The overloads without a component argument
 * pass DataBindingUtil's default component. The concrete subclass fills the view fields through
 * the constructor and implements setViewModel, which stores into mViewModel and schedules a
 * rebind.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.phillips.R;
import com.p97.phillips.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel;

public abstract class FragmentLoyaltyCardDetailsBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once by the constructor, so they hold the views the
     * subclass found in the inflated hierarchy for the lifetime of the binding.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnClubStatus;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnGameStatus;
    @NonNull
    public final androidx.core.widget.NestedScrollView container;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCardBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCardImage;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;
    @NonNull
    public final android.widget.FrameLayout snackbarContainer;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCardNumber;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvCardNumberTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvNeedValidation;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPoints;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvPointsTitle;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns null until a model has
     * been set.
     */
    @Bindable
    protected LoyaltyCardDetailsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks (4 in the
     * implementation here). It is passed straight to the base class, which sizes its registration
     * table from it.
     */
    protected FragmentLoyaltyCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarlayout, MaterialButton btnClubStatus, MaterialButton btnGameStatus,
            NestedScrollView container, Guideline guideline, AppCompatImageView ivCardBackground,
            AppCompatImageView ivCardImage, MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
            FrameLayout snackbarContainer, MaterialTextView tvCardNumber, MaterialTextView tvCardNumberTitle,
            MaterialTextView tvNeedValidation, MaterialTextView tvPoints, MaterialTextView tvPointsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnClubStatus = btnClubStatus;
        this.btnGameStatus = btnGameStatus;
        this.container = container;
        this.guideline = guideline;
        this.ivCardBackground = ivCardBackground;
        this.ivCardImage = ivCardImage;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.snackbarContainer = snackbarContainer;
        this.tvCardNumber = tvCardNumber;
        this.tvCardNumberTitle = tvCardNumberTitle;
        this.tvNeedValidation = tvNeedValidation;
        this.tvPoints = tvPoints;
        this.tvPointsTitle = tvPointsTitle;
    }

    /**
     * Implementations must both store the model and mark the binding dirty, or the views keep
     * their old values.
     */
    public abstract void setViewModel(@Nullable
                                      LoyaltyCardDetailsViewModel viewModel);

    @Nullable
    public LoyaltyCardDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot has the usual LayoutInflater meaning for
     * the parent root.
     */
    @NonNull
    public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends up here or in the two-argument variant, so the layout id is
     * fixed in one place.
     */
    @NonNull
    @Deprecated
    public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loyalty_card_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller is responsible for adding the
     * returned root view.
     */
    @NonNull
    public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoyaltyCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLoyaltyCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_loyalty_card_details, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static FragmentLoyaltyCardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoyaltyCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, so the result is cast to this type.
        return (FragmentLoyaltyCardDetailsBinding)bind(component, view, R.layout.fragment_loyalty_card_details);
    }
}
