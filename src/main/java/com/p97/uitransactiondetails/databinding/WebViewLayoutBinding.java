/*
 * Declares the views of a web page screen: the app bar and toolbar, the WebView, a loading bar and
 * a retry button inside a ConstraintLayout container. It holds no variables. inflate builds the
 * layout with or without a parent, and bind wraps an inflated root. Both go through
 * ViewDataBinding for R.layout.web_view_layout.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.uitransactiondetails.R;

public abstract class WebViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageButton buttonRetry;

    /**
     * The layout's root view (slot 0 in the subclass), not one of its children.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    protected WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppBarLayout appBar, ImageButton buttonRetry, ConstraintLayout container,
                                   ContentLoadingProgressBar progressBar, MaterialToolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buttonRetry = buttonRetry;
        this.container = container;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        return (WebViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_view_layout, root, attachToRoot, component);
    }

    @NonNull
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WebViewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_view_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from web_view_layout, using the default component; the view
     * should be that layout's root.
     */
    public static WebViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (WebViewLayoutBinding) bind(component, view, R.layout.web_view_layout);
    }
}
