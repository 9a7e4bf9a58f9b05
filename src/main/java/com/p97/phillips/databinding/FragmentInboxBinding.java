/*
 * Exposes the inbox layout's views as final fields and declares three bindable variables: a
 * Boolean flag, the InboxFragment and the InboxViewModel. A concrete binding implements their
 * setters. Both inflate methods and bind use the fragment_inbox layout id with DataBindingUtil's
 * default component, and cast the ViewDataBinding result to this type. The one-argument inflate
 * simply calls the three-argument one with a null root and false, so it returns a view that has
 * not been placed in any container.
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
 * Binding for the fragment_inbox layout (the inbox tab: the message center, or sign-up and login buttons for a guest).
 */
public abstract class FragmentInboxBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;

    /**
     * Two separate MaterialButton fields, authoriseButton and loginButton, each bound to its own
     * view.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton authoriseButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout coordinatorlayout;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyIcon;

    @NonNull
    public final android.widget.TextView emptyTitle;

    @NonNull
    public final com.google.android.material.button.MaterialButton loginButton;

    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * A FragmentContainerView holds fragments, so content reaches it through a fragment
     * transaction or its name attribute rather than by adding views.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView uaContainer;

    /**
     * A boxed Boolean, so null is a third state besides true and false. Anything reading
     * getHasMessages must handle it.
     */
    @Bindable
    protected java.lang.Boolean mHasMessages;

    /**
     * The hosting fragment, passed in as a layout variable so that expressions can refer to it.
     */
    @Bindable
    protected com.p97.phillips.ui.uamessagecenter.InboxFragment mView;

    @Bindable
    protected com.p97.phillips.ui.uamessagecenter.InboxViewModel mViewModel;

    protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton authoriseButton, androidx.constraintlayout.widget.ConstraintLayout coordinatorlayout, androidx.appcompat.widget.AppCompatImageView emptyIcon, android.widget.TextView emptyTitle, com.google.android.material.button.MaterialButton loginButton, androidx.core.widget.ContentLoadingProgressBar progressbar, com.google.android.material.appbar.MaterialToolbar toolbar, androidx.fragment.app.FragmentContainerView uaContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.authoriseButton = authoriseButton;
        this.coordinatorlayout = coordinatorlayout;
        this.emptyIcon = emptyIcon;
        this.emptyTitle = emptyTitle;
        this.loginButton = loginButton;
        this.progressbar = progressbar;
        this.toolbar = toolbar;
        this.uaContainer = uaContainer;
    }

    /**
     * The three setters are abstract: the concrete binding decides what each one marks dirty.
     */
    public abstract void setHasMessages(@Nullable java.lang.Boolean hasMessages);

    @Nullable
    public java.lang.Boolean getHasMessages() {
        return mHasMessages;
    }

    public abstract void setView(@Nullable com.p97.phillips.ui.uamessagecenter.InboxFragment view);

    /**
     * Returns the fragment variable, not the inflated layout. Use getRoot for the root view.
     */
    @Nullable
    public com.p97.phillips.ui.uamessagecenter.InboxFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable com.p97.phillips.ui.uamessagecenter.InboxViewModel viewModel);

    @Nullable
    public com.p97.phillips.ui.uamessagecenter.InboxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Casts the raw inflateInternal result. The cast succeeds only because fragment_inbox is
        // the layout id passed in.
        return (FragmentInboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static FragmentInboxBinding bind(@NonNull View view) {
        // Binds an existing view from fragment_inbox with the default component and casts the
        // result.
        return (FragmentInboxBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_inbox);
    }
}
