/*
 * Declares the typed view fields and the bindable variables for the login layout, leaving the
 * setters to a concrete subclass. Static inflate and bind methods hand the layout resource
 * fragment_p97id_login to the data binding runtime, which builds the view tree and returns the
 * matching binding. The overloads without a component argument pass the default component from
 * DataBindingUtil. Callers hold one of these per inflated layout and reach the views through its
 * final fields, which are fixed in the constructor.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentP97idLoginBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonForgotPassword;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonNext;
    @NonNull
    public final androidx.core.widget.NestedScrollView container;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextPassword;
    @NonNull
    public final ImageView imageviewFingerprint;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial switchEnableBiometrics;
    @NonNull
    public final RelativeLayout relativelayoutEnableBiometrics;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutPassword;
    @NonNull
    public final TextView textviewEnableBiometricsTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewBiometricsDescription;
    // variables
    @Bindable
    protected com.p97.authui.p97identity.login.LoginFragment mView;
    @Bindable
    protected com.p97.authui.p97identity.login.LoginViewModel mViewModel;

    /**
     * Argument order differs from field order: relativelayoutEnableBiometrics comes before
     * switchEnableBiometrics, and textviewBiometricsDescription comes before
     * textviewEnableBiometricsTitle. A subclass must pass the views in this parameter order.
     */
    protected FragmentP97idLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonForgotPassword
        , com.google.android.material.button.MaterialButton buttonNext
        , androidx.core.widget.NestedScrollView container
        , com.google.android.material.textfield.TextInputEditText edittextEmail
        , com.google.android.material.textfield.TextInputEditText edittextPassword
        , ImageView imageviewFingerprint
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressbar
        , RelativeLayout relativelayoutEnableBiometrics
        , com.google.android.material.switchmaterial.SwitchMaterial switchEnableBiometrics
        , com.google.android.material.textfield.TextInputLayout textinputlayoutEmail
        , com.google.android.material.textfield.TextInputLayout textinputlayoutPassword
        , com.google.android.material.textview.MaterialTextView textviewBiometricsDescription
        , TextView textviewEnableBiometricsTitle
    ) {
        // _localFieldCount is handed on to size the base class's table of observed fields, with
        // one entry per slot the subclass observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonForgotPassword = buttonForgotPassword;
        this.buttonNext = buttonNext;
        this.container = container;
        this.edittextEmail = edittextEmail;
        this.edittextPassword = edittextPassword;
        this.imageviewFingerprint = imageviewFingerprint;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.relativelayoutEnableBiometrics = relativelayoutEnableBiometrics;
        this.switchEnableBiometrics = switchEnableBiometrics;
        this.textinputlayoutEmail = textinputlayoutEmail;
        this.textinputlayoutPassword = textinputlayoutPassword;
        this.textviewBiometricsDescription = textviewBiometricsDescription;
        this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
    }
    /**
     * Subclasses decide whether setting the fragment schedules a rebind; this class only exposes
     * the stored value for reading.
     */
    public abstract void setView(@Nullable com.p97.authui.p97identity.login.LoginFragment View);
    @Nullable
    public com.p97.authui.p97identity.login.LoginFragment getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable com.p97.authui.p97identity.login.LoginViewModel ViewModel);
    @Nullable
    public com.p97.authui.p97identity.login.LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentP97idLoginBinding>inflateInternal(inflater, com.p97.authui.R.layout.fragment_p97id_login, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentP97idLoginBinding>inflateInternal(inflater, com.p97.authui.R.layout.fragment_p97id_login, null, false, component);
    }
    @NonNull
    public static FragmentP97idLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentP97idLoginBinding)bind(component, view, com.p97.authui.R.layout.fragment_p97id_login);
    }
}
