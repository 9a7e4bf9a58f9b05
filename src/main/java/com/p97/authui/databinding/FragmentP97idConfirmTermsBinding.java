/*
 * Typed handle for the confirm-terms screen. It holds as final fields the agree and disagree
 * buttons in their row, a toolbar, a progress bar, a PDF viewer and a WebView, plus bindable slots
 * for the fragment and its view model. Subclasses store those two through the abstract setters,
 * and the getters read them back, null until set. The static factories inflate the layout or bind
 * a view already inflated from it.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.R;

/** Binding of the layout fragment_p97id_confirm_terms (its views and variables). */
public abstract class FragmentP97idConfirmTermsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAgree;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonDisagree;

  @NonNull
  public final android.widget.LinearLayout buttonsLayout;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final com.github.barteksc.pdfviewer.PDFView pdfView;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Read by getView; stays null until a subclass setter assigns it.
   */
  @Bindable
  protected com.p97.authui.p97identity.terms.ConfirmTermsFragment mView;

  @Bindable
  protected com.p97.authui.p97identity.terms.ConfirmTermsViewModel mViewModel;

  /**
   * The argument order must match the subclass call, which passes views in the order of its id
   * table. Swapping the two buttons, which share a type, would still compile but would mix up
   * agree and disagree.
   */
  protected FragmentP97idConfirmTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonAgree, com.google.android.material.button.MaterialButton buttonDisagree, android.widget.LinearLayout buttonsLayout, com.google.android.material.appbar.MaterialToolbar materialtoolbar, com.github.barteksc.pdfviewer.PDFView pdfView, androidx.core.widget.ContentLoadingProgressBar progressbar, android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAgree = buttonAgree;
    this.buttonDisagree = buttonDisagree;
    this.buttonsLayout = buttonsLayout;
    this.materialtoolbar = materialtoolbar;
    this.pdfView = pdfView;
    this.progressbar = progressbar;
    this.webview = webview;
  }

  public abstract void setView(@Nullable com.p97.authui.p97identity.terms.ConfirmTermsFragment View);

  @Nullable
  public com.p97.authui.p97identity.terms.ConfirmTermsFragment getView() {
    return mView;
  }

  /**
   * The shown getter simply returns whatever field value the implementation stored.
   */
  public abstract void setViewModel(@Nullable com.p97.authui.p97identity.terms.ConfirmTermsViewModel ViewModel);

  @Nullable
  public com.p97.authui.p97identity.terms.ConfirmTermsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Single entry point for the inflate overloads. The library looks up the binding registered
    // for this layout id.
    return ViewDataBinding.<FragmentP97idConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_p97id_confirm_terms, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentP97idConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the caller owns placing the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idConfirmTermsBinding bind(@NonNull View view) {
    // Uses the default component. The cast assumes the view's layout is this one.
    return (FragmentP97idConfirmTermsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p97id_confirm_terms);
  }
}
