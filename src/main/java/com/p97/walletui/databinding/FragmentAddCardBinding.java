/*
 * Gives typed access to the views of fragment_add_card and holds its two variables, the fragment
 * and its view model. The static inflate and bind methods all end in ViewDataBinding with this
 * layout id, which returns the subclass FragmentAddCardBindingImpl. Its setters store the
 * variable, mark a dirty flag and request a rebind. The getters here return whatever was last set,
 * or null before any set.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.addcard.AddCardFragment;
import com.p97.walletui.addcard.AddCardViewModel;

/**
 * Binding for R.layout.fragment_add_card.
 */
public abstract class FragmentAddCardBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes. It is non-null because
   * the layout holds a view with that id.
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
  public final TextInputEditText edittextCvv;

  @NonNull
  public final TextInputEditText edittextEpxdate;

  @NonNull
  public final TextInputEditText edittextZip;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextInputLayout textinputlayoutCardnumber;

  @NonNull
  public final TextInputLayout textinputlayoutCvv;

  @NonNull
  public final TextInputLayout textinputlayoutExpdate;

  @NonNull
  public final TextInputLayout textinputlayoutZip;

  @NonNull
  public final MaterialTextView textviewTitle;

  @Bindable
  protected AddCardFragment mView;

  /**
   * Same as mView, but for the view model, with id BR.viewModel.
   */
  @Bindable
  protected AddCardViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the binding watches. The views arrive in the
   * order the subclass reads them from its bindings array.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAdd, LinearLayout container, LinearLayout content, TextInputEditText edittextCardnumber, TextInputEditText edittextCvv, TextInputEditText edittextEpxdate, TextInputEditText edittextZip, MaterialToolbar materialtoolbar, TextInputLayout textinputlayoutCardnumber, TextInputLayout textinputlayoutCvv, TextInputLayout textinputlayoutExpdate, TextInputLayout textinputlayoutZip, MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.container = container;
    this.content = content;
    this.edittextCardnumber = edittextCardnumber;
    this.edittextCvv = edittextCvv;
    this.edittextEpxdate = edittextEpxdate;
    this.edittextZip = edittextZip;
    this.materialtoolbar = materialtoolbar;
    this.textinputlayoutCardnumber = textinputlayoutCardnumber;
    this.textinputlayoutCvv = textinputlayoutCvv;
    this.textinputlayoutExpdate = textinputlayoutExpdate;
    this.textinputlayoutZip = textinputlayoutZip;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Setting the variable also schedules executeBindings through the subclass.
   */
  public abstract void setView(@Nullable AddCardFragment view);

  @Nullable
  public AddCardFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the inflated views.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_add_card layout.
   */
  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view's layout is fragment_add_card.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
