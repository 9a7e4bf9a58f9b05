/*
 * Declares the typed binding for fragment_apply_and_buy_add_card. It exposes twelve views and one
 * bindable ApplyAndBuyAddCardViewModel. The views are a title text view, the inputs
 * edittextCardnumber, edittextEpxdate and edittextZip with their TextInputLayouts, an add button,
 * a progress bar, a toolbar and two layouts. The subclass fills each final field once in the
 * constructor and implements setViewModel, so a change is flagged for the next binding pass. The
 * static inflate and bind helpers differ only in whether a parent, an attach flag or a binding
 * component is given; the short forms use DataBindingUtil's default component.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel;

/**
 * Binding for R.layout.fragment_apply_and_buy_add_card.
 */
public abstract class FragmentApplyAndBuyAddCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAdd;

  /**
   * The root FrameLayout, which is slot 0 in the subclass's bindings array.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText edittextCardnumber;

  @NonNull
  public final TextInputEditText edittextEpxdate;

  @NonNull
  public final TextInputEditText edittextZip;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * An androidx ContentLoadingProgressBar, which delays showing and hiding to avoid brief flashes.
   * executeBindings sets nothing on it, so callers control its visibility.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextInputLayout textinputlayoutCardnumber;

  @NonNull
  public final TextInputLayout textinputlayoutExpdate;

  @NonNull
  public final TextInputLayout textinputlayoutZip;

  @NonNull
  public final MaterialTextView textviewTitle;

  /**
   * Protected, so only the subclass setter writes it. The getter returns whatever was last set, or
   * null before that.
   */
  @Bindable
  protected ApplyAndBuyAddCardViewModel mViewModel;

  /**
   * The parameter order is the contract with the subclass, which passes bindings[10] first as
   * buttonAdd. Reordering here without reordering there would swap views of the same type, such as
   * the three TextInputEditText fields.
   */
  protected FragmentApplyAndBuyAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAdd, FrameLayout container, LinearLayout content, TextInputEditText edittextCardnumber, TextInputEditText edittextEpxdate, TextInputEditText edittextZip, MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar, TextInputLayout textinputlayoutCardnumber, TextInputLayout textinputlayoutExpdate, TextInputLayout textinputlayoutZip, MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.container = container;
    this.content = content;
    this.edittextCardnumber = edittextCardnumber;
    this.edittextEpxdate = edittextEpxdate;
    this.edittextZip = edittextZip;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.textinputlayoutCardnumber = textinputlayoutCardnumber;
    this.textinputlayoutExpdate = textinputlayoutExpdate;
    this.textinputlayoutZip = textinputlayoutZip;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Implementations must flag the change so that executeBindings runs again.
   */
  public abstract void setViewModel(@Nullable ApplyAndBuyAddCardViewModel viewModel);

  @Nullable
  public ApplyAndBuyAddCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-default component lets the caller supply its own binding adapters.
    return ViewDataBinding.<FragmentApplyAndBuyAddCardBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so attachToRoot is fixed to false.
    return ViewDataBinding.<FragmentApplyAndBuyAddCardBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_add_card, null, false, component);
  }

  public static FragmentApplyAndBuyAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAndBuyAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyAndBuyAddCardBinding)bind(component, view, R.layout.fragment_apply_and_buy_add_card);
  }
}
