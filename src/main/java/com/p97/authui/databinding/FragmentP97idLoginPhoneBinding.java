/*
 * Declares the binding type for the phone-number login layout. It holds the layout's public views,
 * the two bindable variables and static factories that inflate or bind fragment_p97id_login_phone.
 * Callers obtain an instance through inflate or bind, receiving the concrete subclass the
 * data-binding library creates for this layout, then set the view model and view. The view fields
 * are final and set once by the constructor.
 */
package com.p97.authui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that setView and setViewModel, whose dirty-state handling depends on this layout's
 * expressions, are supplied by the layout-specific subclass.
 */
public abstract class FragmentP97idLoginPhoneBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected com.p97.authui.p97identity.login.LoginPhoneFragment mView;
    /**
     * Source of the loading flag and the phone and password error values the subclass binds; null
     * until setViewModel is called.
     */
    @Bindable
    protected com.p97.authui.p97identity.login.LoginViewModel mViewModel;
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonForgotPassword;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonNext;
    @NonNull
    public final androidx.core.widget.NestedScrollView container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextPassword;
    @NonNull
    public final android.widget.ImageView imageviewFingerprint;
    /**
     * Receives the phone-number error value and is translated on a full refresh by the subclass.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNumber;
    /**
     * Located by id only and carries no binding expression of its own.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPhoneNumber;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;
    @NonNull
    public final android.widget.RelativeLayout relativelayoutEnableBiometrics;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchEnableBiometrics;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutPassword;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewBiometricsDescription;
    @NonNull
    public final android.widget.TextView textviewEnableBiometricsTitle;

    /**
     * Only stores the views. _localFieldCount tells ViewDataBinding how many observable sources
     * the subclass registers, which is 3 for this layout. The subclass passes these arguments from
     * its slot array, so their order must match its casts.
     */
    protected FragmentP97idLoginPhoneBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonForgotPassword
        , com.google.android.material.button.MaterialButton buttonNext
        , androidx.core.widget.NestedScrollView container
        , com.google.android.material.textfield.TextInputEditText edittextPassword
        , android.widget.ImageView imageviewFingerprint
        , com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNumber
        , com.google.android.material.textfield.TextInputEditText inputPhoneNumber
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressbar
        , android.widget.RelativeLayout relativelayoutEnableBiometrics
        , com.google.android.material.switchmaterial.SwitchMaterial switchEnableBiometrics
        , com.google.android.material.textfield.TextInputLayout textinputlayoutPassword
        , com.google.android.material.textview.MaterialTextView textviewBiometricsDescription
        , android.widget.TextView textviewEnableBiometricsTitle
    ) {
        // The base class must be initialised first, since it owns the root, component and the
        // table of observed sources.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonForgotPassword = buttonForgotPassword;
        this.buttonNext = buttonNext;
        this.container = container;
        this.edittextPassword = edittextPassword;
        this.imageviewFingerprint = imageviewFingerprint;
        this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
        this.inputPhoneNumber = inputPhoneNumber;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.relativelayoutEnableBiometrics = relativelayoutEnableBiometrics;
        this.switchEnableBiometrics = switchEnableBiometrics;
        this.textinputlayoutPassword = textinputlayoutPassword;
        this.textviewBiometricsDescription = textviewBiometricsDescription;
        this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
    }

    /**
     * The subclass implementation stores the fragment without requesting a rebind.
     */
    public abstract void setView(@Nullable com.p97.authui.p97identity.login.LoginPhoneFragment View);
    @Nullable
    public com.p97.authui.p97identity.login.LoginPhoneFragment getView() {
        return mView;
    }
    /**
     * Implementations flag the view model as changed and schedule a rebind that re-reads its
     * values.
     */
    public abstract void setViewModel(@Nullable com.p97.authui.p97identity.login.LoginViewModel ViewModel);
    @Nullable
    public com.p97.authui.p97identity.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the inflated root is added to
     * root.
     */
    @NonNull
    public static FragmentP97idLoginPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idLoginPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates the layout by its id and builds the matching binding, with
        // component passed through as given, possibly null.
        return ((FragmentP97idLoginPhoneBinding)androidx.databinding.ViewDataBinding.<FragmentP97idLoginPhoneBinding>inflateInternal(inflater, com.p97.authui.R.layout.fragment_p97id_login_phone, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentP97idLoginPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, through the overload that takes a component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idLoginPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Same as the parented form with root null and attachToRoot false.
        return ((FragmentP97idLoginPhoneBinding)androidx.databinding.ViewDataBinding.<FragmentP97idLoginPhoneBinding>inflateInternal(inflater, com.p97.authui.R.layout.fragment_p97id_login_phone, null, false, component));
    }
    /**
     * Binds an already inflated root view of this layout, using the default component.
     */
    @NonNull
    public static FragmentP97idLoginPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idLoginPhoneBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The layout id ties the result to fragment_p97id_login_phone; the view passed in should
        // be that layout's root.
        return (FragmentP97idLoginPhoneBinding)bind(component, view, com.p97.authui.R.layout.fragment_p97id_login_phone);
    }
}
