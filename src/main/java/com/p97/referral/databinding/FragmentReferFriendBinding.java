/*
 * Abstract binding for the refer-a-friend layout, holding its five views with ids and two bindable
 * variables, the screen and its view model. The static inflate and bind methods go through
 * ViewDataBinding with the default data binding component, which builds the concrete subclass, and
 * that subclass implements the two setters. ReferFriendFragment reaches the toolbar, button,
 * progress bar and texts through these fields.
 */
package com.p97.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

/** Binding of the layout fragment_refer_friend (its views and variables). */
public abstract class FragmentReferFriendBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once by the constructor from the view found for its id.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonShare;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewProgress;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewReward;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Bindable backing fields that the subclass's setters write and the getters read; each is null
   * until set.
   */
  @Bindable
  protected com.p97.referral.referfriend.ReferFriendFragment mView;

  @Bindable
  protected com.p97.referral.referfriend.ReferFriendViewModel mViewModel;

  /**
   * Receives the views the subclass already found in the inflated root, and passes the local field
   * count straight on to ViewDataBinding.
   */
  protected FragmentReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonShare, androidx.core.widget.ContentLoadingProgressBar progressBar, com.google.android.material.textview.MaterialTextView textviewProgress, com.google.android.material.textview.MaterialTextView textviewReward, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonShare = buttonShare;
    this.progressBar = progressBar;
    this.textviewProgress = textviewProgress;
    this.textviewReward = textviewReward;
    this.toolbar = toolbar;
  }

  /**
   * Inside this signature only, the parameter named View hides the android.view.View type.
   */
  public abstract void setView(@Nullable com.p97.referral.referfriend.ReferFriendFragment View);

  @Nullable
  public com.p97.referral.referfriend.ReferFriendFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.referral.referfriend.ReferFriendViewModel ViewModel);

  @Nullable
  public com.p97.referral.referfriend.ReferFriendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the binding's root stays
   * detached.
   */
  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentReferFriendBinding>inflateInternal(inflater, R.layout.fragment_refer_friend, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentReferFriendBinding bind(@NonNull View view) {
    return (FragmentReferFriendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_refer_friend);
  }
}
