/*
 * Exposes the refer-a-friend screen's views as typed final fields and holds its two bindable
 * variables, the fragment and its view model, behind getters, while the concrete subclass supplies
 * the setters. Callers get an instance from inflate, which builds the view tree from this class's
 * layout, or from bind, which wraps a tree that already exists. Every inflate overload ends in the
 * four-argument form that calls inflateInternal.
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

/** Binding of the layout fragment_p97id_refer_friend (its views and variables). */
public abstract class FragmentP97idReferFriendBinding extends ViewDataBinding {
  /**
   * Each view field below is set once in the constructor and, being final, is never reassigned, so
   * a reference stays valid for the binding's whole life.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCode;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Both variables stay null until the subclass's setters run, and getView and getViewModel only
   * read them back.
   */
  @Bindable
  protected com.p97.authui.p97identity.referfriend.ReferFriendFragment mView;

  @Bindable
  protected com.p97.authui.p97identity.referfriend.ReferFriendViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already cast from the subclass's lookup array, in this order.
   */
  protected FragmentP97idReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.textfield.TextInputEditText inputCode, androidx.core.widget.ContentLoadingProgressBar progressBar, com.google.android.material.textview.MaterialTextView textviewTitle, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.inputCode = inputCode;
    this.progressBar = progressBar;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable com.p97.authui.p97identity.referfriend.ReferFriendFragment View);

  @Nullable
  public com.p97.authui.p97identity.referfriend.ReferFriendFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.p97identity.referfriend.ReferFriendViewModel ViewModel);

  @Nullable
  public com.p97.authui.p97identity.referfriend.ReferFriendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentP97idReferFriendBinding>inflateInternal(inflater, R.layout.fragment_p97id_refer_friend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so a container's layout params are not applied and the caller must
    // attach the root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idReferFriendBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout; the layout id tells the library
    // which binding to build.
    return (FragmentP97idReferFriendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p97id_refer_friend);
  }
}
