/*
 * Exposes the about screen's views as public fields and holds an AboutViewModel, with static
 * inflate and bind helpers that return the layout's concrete binding. Callers get a binding
 * through those helpers, then pass the view model to setViewModel. How that setter stores the
 * model and schedules a rebind is left to the implementing class.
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

import com.p97.phillips.R;

/**
 * Binding for the fragment_about layout (the about screen: app version, rate-us row).
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView aboutHeadline;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aboutImageview;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.widget.FrameLayout snackbarContainer;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    @NonNull
    public final android.widget.TextView tvRateUsTitle;

    @Bindable
    protected com.p97.phillips.ui.more.AboutViewModel mViewModel;

    /**
     * Each view reference is assigned once here and never changes, so a reference taken from the
     * binding stays valid for the binding's lifetime.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textview.MaterialTextView aboutHeadline, androidx.appcompat.widget.AppCompatImageView aboutImageview, com.google.android.material.appbar.AppBarLayout appbarlayout, androidx.coordinatorlayout.widget.CoordinatorLayout container, android.view.View divider, android.widget.FrameLayout snackbarContainer, com.google.android.material.appbar.MaterialToolbar toolbar, android.widget.TextView tvRateUsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutHeadline = aboutHeadline;
        this.aboutImageview = aboutImageview;
        this.appbarlayout = appbarlayout;
        this.container = container;
        this.divider = divider;
        this.snackbarContainer = snackbarContainer;
        this.toolbar = toolbar;
        this.tvRateUsTitle = tvRateUsTitle;
    }

    /**
     * Abstract: storing the model and scheduling any rebind is up to the concrete binding.
     */
    public abstract void setViewModel(@Nullable com.p97.phillips.ui.more.AboutViewModel viewModel);

    @Nullable
    public com.p97.phillips.ui.more.AboutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the cast relies on the framework mapping
        // fragment_about to its binding class.
        return (FragmentAboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller attaches the returned root view.
        return inflate(inflater, null, false);
    }

    public static FragmentAboutBinding bind(@NonNull View view) {
        // The view must come from fragment_about, or the framework cannot produce this binding.
        return (FragmentAboutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about);
    }
}
