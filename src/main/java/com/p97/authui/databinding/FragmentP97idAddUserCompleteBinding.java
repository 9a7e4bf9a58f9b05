/*
 * Declares the typed handle for the add-user-complete screen: a next button and a toolbar as final
 * fields, plus static factories that inflate the layout or wrap an already inflated view. Each
 * inflate overload funnels into the four-argument one, which passes the layout id to the library.
 * bind casts whatever the library returns for that layout.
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

/** Binding of the layout fragment_p97id_add_user_complete (its views and variables). */
public abstract class FragmentP97idAddUserCompleteBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Called by a subclass once the views are found. The local field count goes to the parent, which
   * uses it to size its observer slots.
   */
  protected FragmentP97idAddUserCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here. The library inflates the layout by id and returns the
    // binding registered for it.
    return ViewDataBinding.<FragmentP97idAddUserCompleteBinding>inflateInternal(inflater, R.layout.fragment_p97id_add_user_complete, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentP97idAddUserCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached tree, so the caller must add the root
    // to its own container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idAddUserCompleteBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentP97idAddUserCompleteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p97id_add_user_complete);
  }
}
