/*
 * Exposes the bottom navigation container's views as public fields and holds two bindable
 * references, the container fragment and its view model, each with an abstract setter and a plain
 * getter. A binding comes from inflate, which creates the view tree, or from bind, which wraps an
 * existing one. Both use the default component and the fragment_bottom_nav_container layout id.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.p97.phillips.R;
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragment;
import com.p97.phillips.ui.bottomnav.BottomNavContainerViewModel;

/**
 * Binding for the fragment_bottom_nav_container layout: the host of the tabs' graph
 * (nav_host_bottom), the tab bar and the area snackbars show in.
 */
public abstract class FragmentBottomNavContainerBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationView bottomNavView;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final FragmentContainerView navHostBottom;

    @NonNull
    public final FrameLayout snackbarContainer;

    /**
     * Stored for layout expressions; getView returns it unchanged, null until set.
     */
    @Bindable
    protected BottomNavContainerFragment mView;

    @Bindable
    protected BottomNavContainerViewModel mViewModel;

    /**
     * The four view references are assigned once here and stay the same for the binding's life.
     */
    protected FragmentBottomNavContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                BottomNavigationView bottomNavView, CoordinatorLayout container,
                                                FragmentContainerView navHostBottom, FrameLayout snackbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavView = bottomNavView;
        this.container = container;
        this.navHostBottom = navHostBottom;
        this.snackbarContainer = snackbarContainer;
    }

    /**
     * Abstract: how the fragment is stored, and whether a rebind follows, is left to the concrete
     * binding.
     */
    public abstract void setView(@Nullable BottomNavContainerFragment view);

    @Nullable
    public BottomNavContainerFragment getView() {
        // Returns the held fragment, not the root view; getRoot gives the root.
        return mView;
    }

    public abstract void setViewModel(@Nullable BottomNavContainerViewModel viewModel);

    @Nullable
    public BottomNavContainerViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBottomNavContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // There is no single-argument inflate here; callers must pass a parent (possibly null) and
        // the attach flag.
        return (FragmentBottomNavContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_nav_container, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBottomNavContainerBinding bind(@NonNull View view) {
        // The view must come from fragment_bottom_nav_container.
        return (FragmentBottomNavContainerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bottom_nav_container);
    }
}
