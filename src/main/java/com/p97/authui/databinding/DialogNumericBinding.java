/*
 * Abstract data binding for a dialog with a Material text field, which exposes the
 * TextInputEditText, its TextInputLayout and one bindable UserInputItem variable named value.
 * Every inflate and bind helper uses the dialog_numeric layout. The shorter forms pass
 * DataBindingUtil's default component to the deprecated forms that take a component, and those
 * build the concrete binding through ViewDataBinding. setValue is left to the subclass, which must
 * also refresh the text.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.authui.R;

public abstract class DialogNumericBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText text;

  @NonNull
  public final TextInputLayout textLayout;

  /**
   * Written only through setValue; getValue returns it as stored, which may be null.
   */
  @Bindable
  protected UserInputItem mValue;

  protected DialogNumericBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText text, TextInputLayout textLayout) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.textLayout = textLayout;
  }

  public abstract void setValue(@Nullable UserInputItem Value);

  @Nullable
  public UserInputItem getValue() {
    return mValue;
  }

  @NonNull
  public static DialogNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_numeric, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNumericBinding>inflateInternal(inflater, R.layout.dialog_numeric, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNumericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_numeric, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogNumericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNumericBinding>inflateInternal(inflater, R.layout.dialog_numeric, null, false, component);
  }

  public static DialogNumericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogNumericBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the dialog_numeric layout id and casts the result to
    // this abstract type.
    return (DialogNumericBinding)bind(component, view, R.layout.dialog_numeric);
  }
}
