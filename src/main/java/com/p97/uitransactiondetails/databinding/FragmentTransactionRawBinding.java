/*
 * Holds typed references to the six views of the fragment_transaction_raw layout and offers static
 * ways to inflate that layout or bind an existing view to it. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() on to an overload that takes one. The overloads
 * that take a component call the library's inflateInternal or bind with
 * R.layout.fragment_transaction_raw and return the result as this abstract type.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactiondetails.R;

public abstract class FragmentTransactionRawBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.HorizontalScrollView contentRoot;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final android.widget.TextView paperReceipt;
    @NonNull
    public final android.widget.TextView textViewContent;

    /**
     * Only stores the views it is given; _localFieldCount tells the base class how many observable
     * fields a subclass tracks.
     */
    protected FragmentTransactionRawBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            com.google.android.material.appbar.AppBarLayout appbarlayout,
            android.widget.LinearLayout container,
            android.widget.HorizontalScrollView contentRoot,
            com.google.android.material.appbar.MaterialToolbar materialtoolbar,
            android.widget.TextView paperReceipt,
            android.widget.TextView textViewContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.container = container;
        this.contentRoot = contentRoot;
        this.materialtoolbar = materialtoolbar;
        this.paperReceipt = paperReceipt;
        this.textViewContent = textViewContent;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters; with true, the inflated
     * hierarchy is added to root.
     */
    @Deprecated
    @NonNull
    public static FragmentTransactionRawBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        return ViewDataBinding.<FragmentTransactionRawBinding>inflateInternal(
                inflater,
                R.layout.fragment_transaction_raw,
                root,
                attachToRoot,
                component
        );
    }

    /**
     * Inflates with no parent, through the component overload that passes null and false.
     */
    @NonNull
    public static FragmentTransactionRawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTransactionRawBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Used by the one-argument inflate; the result has no parent and is not attached anywhere.
     */
    @Deprecated
    @NonNull
    public static FragmentTransactionRawBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        return ViewDataBinding.<FragmentTransactionRawBinding>inflateInternal(
                inflater,
                R.layout.fragment_transaction_raw,
                null,
                false,
                component
        );
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentTransactionRawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTransactionRawBinding bind(
            @NonNull View view,
            @Nullable Object component
    ) {
        // The cast relies on the lookup being made for R.layout.fragment_transaction_raw.
        return (FragmentTransactionRawBinding)bind(component, view, R.layout.fragment_transaction_raw);
    }
}
