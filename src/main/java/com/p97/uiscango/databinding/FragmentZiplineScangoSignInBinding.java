/*
 * Gives a sign-in screen typed access to the twelve views of layout
 * fragment_zipline_scango_sign_in and to two bound variables, a view model and the fragment. A
 * concrete subclass passes the already-located views into the constructor and supplies the two
 * setters. Callers obtain an instance through one of the static inflate or bind methods, each of
 * which routes into the data binding library with this layout's resource id. The view fields are
 * final and set once, while the two variables change only through the abstract setters.
 */
package com.p97.uiscango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uiscango.R;
import com.p97.uiscango.ziplinescangosignin.ZiplineScanGoSignInFragment;
import com.p97.uiscango.ziplinescangosignin.ZiplineScanGoSignInViewModel;

public abstract class FragmentZiplineScangoSignInBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnZiplineCancelPin;

  @NonNull
  public final MaterialButton btnZiplineCheckPin;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextInputEditText textInputZiplineAccount;

  @NonNull
  public final TextInputEditText textInputZiplinePin;

  @NonNull
  public final TextInputLayout textinputlayoutAccount;

  @NonNull
  public final TextInputLayout textinputlayoutPin;

  @NonNull
  public final MaterialTextView ziplinePinDescription;

  /**
   * Bound view model, read back by getViewModel and written only by the subclass's setViewModel,
   * so it stays null until that is called.
   */
  @Bindable
  protected ZiplineScanGoSignInViewModel mViewModel;

  /**
   * Fragment exposed to the layout as its view variable; null until setView runs.
   */
  @Bindable
  protected ZiplineScanGoSignInFragment mView;

  /**
   * Receives each view already resolved from the inflated hierarchy and stores it unchanged;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentZiplineScangoSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnZiplineCancelPin,
      MaterialButton btnZiplineCheckPin, CoordinatorLayout container, MaterialToolbar materialtoolbar,
      NestedScrollView nestedscrollview, ContentLoadingProgressBar progressBar,
      TextInputEditText textInputZiplineAccount, TextInputEditText textInputZiplinePin,
      TextInputLayout textinputlayoutAccount, TextInputLayout textinputlayoutPin,
      MaterialTextView ziplinePinDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnZiplineCancelPin = btnZiplineCancelPin;
    this.btnZiplineCheckPin = btnZiplineCheckPin;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
    this.progressBar = progressBar;
    this.textInputZiplineAccount = textInputZiplineAccount;
    this.textInputZiplinePin = textInputZiplinePin;
    this.textinputlayoutAccount = textinputlayoutAccount;
    this.textinputlayoutPin = textinputlayoutPin;
    this.ziplinePinDescription = ziplinePinDescription;
  }

  /**
   * Implemented by the subclass, which decides how the new value reaches mViewModel.
   */
  public abstract void setViewModel(@Nullable ZiplineScanGoSignInViewModel viewModel);

  @Nullable
  public ZiplineScanGoSignInViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable ZiplineScanGoSignInFragment view);

  @Nullable
  public ZiplineScanGoSignInFragment getView() {
    return mView;
  }

  /**
   * Inflates with the library's default binding component; when attachToRoot is true the result is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentZiplineScangoSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component; inflateInternal inflates the
   * layout by its resource id and returns the binding the library builds for it.
   */
  @NonNull
  @Deprecated
  public static FragmentZiplineScangoSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineScangoSignInBinding>inflateInternal(inflater, R.layout.fragment_zipline_scango_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentZiplineScangoSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineScangoSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineScangoSignInBinding>inflateInternal(inflater, R.layout.fragment_zipline_scango_sign_in, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout, using the default component.
   */
  public static FragmentZiplineScangoSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineScangoSignInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's tag belonging to this layout, since the library picks the
    // binding class from that tag.
    return (FragmentZiplineScangoSignInBinding)bind(component, view, R.layout.fragment_zipline_scango_sign_in);
  }
}
