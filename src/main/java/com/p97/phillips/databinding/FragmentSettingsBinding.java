/*
 * Declares the settings screen's binding: one public final field per view the layout exposes, a
 * bindable view-model field, and static factories that inflate or bind the settings layout. The
 * constructor only stores the views it is given. Because setViewModel is abstract, a subclass
 * decides how a view-model change reaches the views. Callers get an instance from inflate or bind,
 * then set the view model so that bindings can run.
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
 * Extends ViewDataBinding, which supplies the root view and the rebind scheduling that these
 * fields and factories rely on.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    /**
     * The screen's root coordinator layout; the subclass takes it from index 0 of its bindings
     * array.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    /**
     * The fields form rows for profile, notifications, security, night mode and developer, each
     * with a container, a divider, an image and title and subtitle texts; names follow the layout
     * ids as they stand, including developerSubtitle.
     */
    @NonNull
    public final android.widget.RelativeLayout developerContainer;
    @NonNull
    public final android.view.View developerDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView developerImageview;
    @NonNull
    public final android.widget.TextView developerSubtitle;
    @NonNull
    public final android.widget.TextView developerTitle;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.widget.RelativeLayout nightmodeContainer;
    @NonNull
    public final android.view.View nightmodeDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView nightmodeImageview;
    @NonNull
    public final android.widget.TextView nightmodeSubTitle;
    @NonNull
    public final android.widget.TextView nightmodeTitle;
    @NonNull
    public final android.widget.RelativeLayout notificationsContainer;
    @NonNull
    public final android.view.View notificationsDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView notificationsImageview;
    @NonNull
    public final android.widget.TextView notificationsSubTitle;
    @NonNull
    public final android.widget.TextView notificationsTitle;
    @NonNull
    public final android.widget.RelativeLayout profileContainer;
    @NonNull
    public final android.view.View profileDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView profileImageview;
    @NonNull
    public final android.widget.TextView profileSubTitle;
    @NonNull
    public final android.widget.TextView profileTitle;
    @NonNull
    public final android.widget.RelativeLayout securityContainer;
    @NonNull
    public final android.view.View securityDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView securityImageview;
    @NonNull
    public final android.widget.TextView securitySubTitle;
    @NonNull
    public final android.widget.TextView securityTitle;
    /**
     * Sign-out button, kept apart from the row groups and bound to its own listener and visibility
     * in the subclass.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton signOut;
    @NonNull
    public final android.widget.FrameLayout snackbarContainer;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @Bindable
    protected com.p97.phillips.ui.settings.SettingsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields a subclass watches. The view arguments
     * must come in declaration order, because each is stored straight into the field of the same
     * name.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbarlayout,
        androidx.coordinatorlayout.widget.CoordinatorLayout container,
        android.widget.RelativeLayout developerContainer,
        android.view.View developerDivider,
        androidx.appcompat.widget.AppCompatImageView developerImageview,
        android.widget.TextView developerSubtitle,
        android.widget.TextView developerTitle,
        androidx.core.widget.NestedScrollView nestedScrollView,
        android.widget.RelativeLayout nightmodeContainer,
        android.view.View nightmodeDivider,
        androidx.appcompat.widget.AppCompatImageView nightmodeImageview,
        android.widget.TextView nightmodeSubTitle,
        android.widget.TextView nightmodeTitle,
        android.widget.RelativeLayout notificationsContainer,
        android.view.View notificationsDivider,
        androidx.appcompat.widget.AppCompatImageView notificationsImageview,
        android.widget.TextView notificationsSubTitle,
        android.widget.TextView notificationsTitle,
        android.widget.RelativeLayout profileContainer,
        android.view.View profileDivider,
        androidx.appcompat.widget.AppCompatImageView profileImageview,
        android.widget.TextView profileSubTitle,
        android.widget.TextView profileTitle,
        android.widget.RelativeLayout securityContainer,
        android.view.View securityDivider,
        androidx.appcompat.widget.AppCompatImageView securityImageview,
        android.widget.TextView securitySubTitle,
        android.widget.TextView securityTitle,
        com.google.android.material.button.MaterialButton signOut,
        android.widget.FrameLayout snackbarContainer,
        com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        // The base class receives the binding component, root and field count before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.container = container;
        this.developerContainer = developerContainer;
        this.developerDivider = developerDivider;
        this.developerImageview = developerImageview;
        this.developerSubtitle = developerSubtitle;
        this.developerTitle = developerTitle;
        this.nestedScrollView = nestedScrollView;
        this.nightmodeContainer = nightmodeContainer;
        this.nightmodeDivider = nightmodeDivider;
        this.nightmodeImageview = nightmodeImageview;
        this.nightmodeSubTitle = nightmodeSubTitle;
        this.nightmodeTitle = nightmodeTitle;
        this.notificationsContainer = notificationsContainer;
        this.notificationsDivider = notificationsDivider;
        this.notificationsImageview = notificationsImageview;
        this.notificationsSubTitle = notificationsSubTitle;
        this.notificationsTitle = notificationsTitle;
        this.profileContainer = profileContainer;
        this.profileDivider = profileDivider;
        this.profileImageview = profileImageview;
        this.profileSubTitle = profileSubTitle;
        this.profileTitle = profileTitle;
        this.securityContainer = securityContainer;
        this.securityDivider = securityDivider;
        this.securityImageview = securityImageview;
        this.securitySubTitle = securitySubTitle;
        this.securityTitle = securityTitle;
        this.signOut = signOut;
        this.snackbarContainer = snackbarContainer;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so that each subclass stores the model and marks its own dirty state before it
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.p97.phillips.ui.settings.SettingsViewModel viewModel);

    @Nullable
    public com.p97.phillips.ui.settings.SettingsViewModel getViewModel() {
        // Returns whatever setViewModel last stored, which may be null.
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil; attachToRoot decides whether
        // the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_settings and casts the result, which relies on that layout being bound
        // to this class; marked deprecated in favour of the overload without a component.
        return (FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is not attached and no parent layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new hierarchy stays detached until the caller
        // adds it.
        return (FragmentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_settings view instead of inflating a new one, using
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the settings layout id on the given view, which is expected to
        // be the root of that layout.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
