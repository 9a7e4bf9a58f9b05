/*
 * Declares the base binding for the payments screen: it holds the views that carry ids or bindings
 * plus the bindable state and view model, and leaves the setters to a subclass. The static inflate
 * and bind methods all resolve to the fragment_payments layout, either inflating it or binding an
 * existing view. The overloads without a component argument pass the default binding component.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.base.BaseRepository;
import com.p97.walletui.R;
import com.p97.walletui.wallets.PaymentsViewModel;

/**
 * Subclasses implement setState and setViewModel so a change can schedule a rebind; the getters
 * only return the last value stored.
 */
public abstract class FragmentPaymentsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addPaymentButton;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final AppCompatImageView emptyIcon;

    @NonNull
    public final LinearLayout emptyStateLayout;

    @NonNull
    public final MaterialTextView emptyTitle;

    @NonNull
    public final MaterialToolbar materialtoolbar;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final FrameLayout snackbarContainer;

    @NonNull
    public final View view;

    /**
     * Bindable, so notifyPropertyChanged(BR.state) in the subclass setter reaches any observer of
     * this binding.
     */
    @Bindable
    protected BaseRepository.State mState;

    @Bindable
    protected PaymentsViewModel mViewModel;

    /**
     * Each view argument is stored in its final field as given; _localFieldCount tells the base
     * class how many observable fields the subclass watches.
     */
    protected FragmentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton addPaymentButton, AppBarLayout appBarLayout, CoordinatorLayout container,
        AppCompatImageView emptyIcon, LinearLayout emptyStateLayout, MaterialTextView emptyTitle,
        MaterialToolbar materialtoolbar, SwipeRefreshLayout refreshLayout, RecyclerView rvContent,
        FrameLayout snackbarContainer, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPaymentButton = addPaymentButton;
        this.appBarLayout = appBarLayout;
        this.container = container;
        this.emptyIcon = emptyIcon;
        this.emptyStateLayout = emptyStateLayout;
        this.emptyTitle = emptyTitle;
        this.materialtoolbar = materialtoolbar;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.snackbarContainer = snackbarContainer;
        this.view = view;
    }

    public abstract void setState(@Nullable BaseRepository.State State);

    @Nullable
    public BaseRepository.State getState() {
        return mState;
    }

    public abstract void setViewModel(@Nullable PaymentsViewModel ViewModel);

    @Nullable
    public PaymentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, null, false, component);
    }
    /**
     * Binds to an existing view, which must be the root of a fragment_payments layout, using the
     * default component.
     */
    public static FragmentPaymentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPaymentsBinding)bind(component, view, R.layout.fragment_payments);
    }
}
