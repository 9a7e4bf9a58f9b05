/*
 * Holds references to the offer filter sheet's views and its bindable OfferFiltersViewModel. A
 * concrete subclass supplies the views through the constructor and implements setViewModel.
 * Callers get an instance from inflate, which creates the layout, or from bind, which wraps a view
 * already made from it. Both go through ViewDataBinding with the default binding component and
 * cast the result to this type.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.p97.phillips.R;
import com.p97.phillips.ui.offers.filter.OfferFiltersViewModel;

/**
 * Binding for the bottomsheetdialogfragment_offersfilter layout: the offer category filter sheet
 * (a chip per category) over a backdrop, with reset and done buttons.
 */
public abstract class BottomsheetdialogfragmentOffersfilterBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final MaterialButton buttonDone;

    @NonNull
    public final MaterialButton buttonReset;

    @NonNull
    public final ChipGroup chipgroupFilters;

    @NonNull
    public final LinearLayout linearlayoutContent;

    @NonNull
    public final MaterialToolbar materialtoolbar;

    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * Read by getViewModel; it stays null until a view model is stored.
     */
    @Bindable
    protected OfferFiltersViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Each view reference is assigned once
     * here and, since the fields are final, never replaced.
     */
    protected BottomsheetdialogfragmentOffersfilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                           AppBarLayout appBarLayout, MaterialButton buttonDone, MaterialButton buttonReset,
                                                           ChipGroup chipgroupFilters, LinearLayout linearlayoutContent,
                                                           MaterialToolbar materialtoolbar, CoordinatorLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonDone = buttonDone;
        this.buttonReset = buttonReset;
        this.chipgroupFilters = chipgroupFilters;
        this.linearlayoutContent = linearlayoutContent;
        this.materialtoolbar = materialtoolbar;
        this.rootView = rootView;
    }

    /**
     * Implemented by the concrete binding; null is accepted.
     */
    public abstract void setViewModel(@Nullable OfferFiltersViewModel viewModel);

    @Nullable
    public OfferFiltersViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true, the new view is added to root; root may be null when nothing is
     * attached.
     */
    @NonNull
    public static BottomsheetdialogfragmentOffersfilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                       boolean attachToRoot) {
        // The cast holds because the layout id passed in is this binding's own layout.
        return (BottomsheetdialogfragmentOffersfilterBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.bottomsheetdialogfragment_offersfilter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from this same layout.
     */
    public static BottomsheetdialogfragmentOffersfilterBinding bind(@NonNull View view) {
        return (BottomsheetdialogfragmentOffersfilterBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.bottomsheetdialogfragment_offersfilter);
    }
}
