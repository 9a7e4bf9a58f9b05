/*
 * Gives typed access to the eight views of fragment_add_gift_card: the two containers, toolbar,
 * card number and PIN fields with their layouts, and the add button. Unlike the add-card binding,
 * this one declares no variables, so it has no setters or getters, only view fields. Its inflate
 * and bind methods all pass this layout id to ViewDataBinding, which builds the matching subclass.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.walletui.R;

/**
 * Binding for R.layout.fragment_add_gift_card.
 */
public abstract class FragmentAddGiftCardBinding extends ViewDataBinding {
  /**
   * Every view field is set once by the constructor and stays non-null, because the layout holds a
   * view with each id.
   */
  @NonNull
  public final MaterialButton buttonAdd;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText edittextCardnumber;

  @NonNull
  public final TextInputEditText edittextPin;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextInputLayout textinputlayoutCardnumber;

  @NonNull
  public final TextInputLayout textinputlayoutPin;

  /**
   * Takes the views in the order the subclass reads them from its bindings array. _localFieldCount
   * is the number of observable fields to watch.
   */
  protected FragmentAddGiftCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAdd, LinearLayout container, LinearLayout content, TextInputEditText edittextCardnumber, TextInputEditText edittextPin, MaterialToolbar materialtoolbar, TextInputLayout textinputlayoutCardnumber, TextInputLayout textinputlayoutPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.container = container;
    this.content = content;
    this.edittextCardnumber = edittextCardnumber;
    this.edittextPin = edittextPin;
    this.materialtoolbar = materialtoolbar;
    this.textinputlayoutCardnumber = textinputlayoutCardnumber;
    this.textinputlayoutPin = textinputlayoutPin;
  }

  /**
   * Inflates with the default component. root only supplies layout parameters unless attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit binding component replaces the app-wide default.
   */
  @NonNull
  @Deprecated
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddGiftCardBinding>inflateInternal(inflater, R.layout.fragment_add_gift_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddGiftCardBinding>inflateInternal(inflater, R.layout.fragment_add_gift_card, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of fragment_add_gift_card.
   */
  public static FragmentAddGiftCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is fragment_add_gift_card.
    return (FragmentAddGiftCardBinding)bind(component, view, R.layout.fragment_add_gift_card);
  }
}
