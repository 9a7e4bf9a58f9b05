/*
 * Gives typed access to the two views of the fragment_map layout: the root CoordinatorLayout and a
 * FragmentContainerView. It declares no bindable variables, so there is nothing to set before use.
 * inflate and bind pass the layout id and DataBindingUtil's default component to ViewDataBinding,
 * then cast the result.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.p97.phillips.R;

/**
 * Binding for the fragment_map layout: the Stations tab, the host of the stations graph (map,
 * list, station details).
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
    /**
     * Slot 0 of the bindings array, the layout's root.
     */
    @NonNull
    public final CoordinatorLayout container;

    /**
     * Slot 1, found by the nav_host_stations id. It holds fragments rather than views.
     */
    @NonNull
    public final FragmentContainerView navHostStations;

    protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 CoordinatorLayout container, FragmentContainerView navHostStations) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.navHostStations = navHostStations;
    }

    /**
     * Attaches the view to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from fragment_map.
     */
    public static FragmentMapBinding bind(@NonNull View view) {
        return (FragmentMapBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_map);
    }
}
