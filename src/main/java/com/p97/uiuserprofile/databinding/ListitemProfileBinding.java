package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter;
import com.p97.userprofile.data.responses.UserInputItem;

/**
 * Binding for one profile list row: the input item drives the hint and tag, and the click listener
 * is stored only.
 */
public abstract class ListitemProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final TextInputEditText etText;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextInputLayout textLayout;

  /**
   * Row data; in the Impl a change here triggers a rebind.
   */
  @Bindable
  protected UserInputItem mUserInputValue;

  /**
   * Not used by any expression in ListitemProfileBindingImpl, so setting it never dirties the
   * binding.
   */
  @Bindable
  protected PersonalInfoAdapter.ItemClickListener mClickListener;

  /**
   * _localFieldCount is 0 in the Impl, so no observable fields are tracked.
   */
  protected ListitemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, MaterialTextView description, TextInputEditText etText,
      ImageView ivIcon, TextInputLayout textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.etText = etText;
    this.ivIcon = ivIcon;
    this.textLayout = textLayout;
  }

  public abstract void setUserInputValue(@Nullable UserInputItem userInputValue);

  @Nullable
  public UserInputItem getUserInputValue() {
    return mUserInputValue;
  }

  public abstract void setClickListener(@Nullable PersonalInfoAdapter.ItemClickListener clickListener);

  @Nullable
  public PersonalInfoAdapter.ItemClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used
   * by the binding adapters to pass the DataBindingComponent between binding classes.
   * Do not use this method directly in your code.
   */
  @Deprecated
  @NonNull
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProfileBinding>inflateInternal(inflater, R.layout.listitem_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used
   * by the binding adapters to pass the DataBindingComponent between binding classes.
   * Do not use this method directly in your code.
   */
  @Deprecated
  @NonNull
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemProfileBinding>inflateInternal(inflater, R.layout.listitem_profile, null, false, component);
  }

  /**
   * Casting fails unless the view comes from listitem_profile.
   */
  public static ListitemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used
   * by the binding adapters to pass the DataBindingComponent between binding classes.
   * Do not use this method directly in your code.
   */
  @Deprecated
  public static ListitemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemProfileBinding)bind(component, view, R.layout.listitem_profile);
  }
}
