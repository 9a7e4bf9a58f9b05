/*
 * Typed access to the check mark and text of one listitem_language row, and to its three
 * variables: whether the row is selected, the language it shows and the click listener.
 * ListitemLanguageBindingImpl supplies the views and implements the setters. Every inflate and
 * bind factory ends in the library, called with the listitem_language layout id.
 */
package com.p97.ui.langauges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.i18n.data.languages.LanguageTable;
import com.p97.ui.langauges.R;
import com.p97.ui.languages.OnLangClickListener;

/**
 * Binding for one language row: its name, a check mark when it is the current language; a tap
 * hands the language to the click listener.
 */
public abstract class ListitemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView text;

  /**
   * This is a nullable Boolean, and null counts as not selected when the check mark is bound.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected LanguageTable mValue;

  @Bindable
  protected OnLangClickListener mClickListener;

  /**
   * The subclass finds the check mark and text in the inflated row and passes them in.
   * _localFieldCount is zero there, because no variable is observed.
   */
  protected ListitemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.text = text;
  }

  /**
   * Each setter in the subclass sets its own dirty bit and requests a rebind.
   */
  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setValue(@Nullable LanguageTable value);

  @Nullable
  public LanguageTable getValue() {
    return mValue;
  }

  public abstract void setClickListener(@Nullable OnLangClickListener clickListener);

  @Nullable
  public OnLangClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params. A list adapter that
    // inflates rows passes false, because the list attaches the rows itself.
    return ViewDataBinding.<ListitemLanguageBinding>inflateInternal(inflater, R.layout.listitem_language, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemLanguageBinding>inflateInternal(inflater, R.layout.listitem_language, null, false, component);
  }

  /**
   * The view must be the root of an inflated listitem_language layout.
   */
  public static ListitemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemLanguageBinding)bind(component, view, R.layout.listitem_language);
  }
}
