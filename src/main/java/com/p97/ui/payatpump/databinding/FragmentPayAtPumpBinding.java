/*
 * Exposes each view of the pay-at-pump layout as a final field and holds three bindable variables:
 * the fragment, its view model and a warning flag. Callers get an instance from an inflate
 * overload, which inflates R.layout.fragment_pay_at_pump, or from bind on a view already inflated
 * from that layout. The setters are abstract, so a concrete subclass decides how a new value is
 * stored and when the views refresh. The getters only return the stored fields.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.payatpump.PayAtPumpFragment;
import com.p97.ui.payatpump.PayAtPumpViewModel;
import com.p97.ui.payatpump.R;

public abstract class FragmentPayAtPumpBinding extends ViewDataBinding {
  /**
   * The view references below are assigned once in the constructor and, being final, are never
   * reassigned for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ConstraintLayout constraintlayoutCarwash;

  @NonNull
  public final ConstraintLayout constraintlayoutWallet;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextPumpNumber;

  /**
   * A Guideline only positions constraints for sibling views inside a ConstraintLayout and draws
   * nothing itself.
   */
  @NonNull
  public final Guideline guidelineCardCenter;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final AppCompatImageView imageviewCarwashArrow;

  @NonNull
  public final AppCompatImageView imageviewWalletArrow;

  @NonNull
  public final AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextInputLayout inputLayoutPumpNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * There are two separate progress widgets. progressBar is a ContentLoadingProgressBar, whose
   * show and hide calls are delayed to avoid a brief flicker. progressWallets is a Material
   * circular indicator.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final CircularProgressIndicator progressWallets;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final ConstraintLayout stationDetailInfoContainer;

  @NonNull
  public final SwitchMaterial switchFillUp;

  @NonNull
  public final MaterialTextView textAmountError;

  @NonNull
  public final MaterialTextView textPumpError;

  @NonNull
  public final MaterialTextView textviewCarwashSubtitle;

  @NonNull
  public final MaterialTextView textviewCarwashTitle;

  @NonNull
  public final MaterialTextView textviewPrice;

  @NonNull
  public final TextView textviewStoreaddress;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final MaterialTextView textviewTitle;

  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvBimWarning;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final MaterialTextView tvPumpNumber;

  @NonNull
  public final View view2;

  /**
   * The bindable variables stay null until their setter runs, and the getters return them
   * unchanged, so callers must handle null.
   */
  @Bindable
  protected PayAtPumpFragment mView;

  @Bindable
  protected PayAtPumpViewModel mViewModel;

  /**
   * A boxed Boolean has three states: true, false, and not set (null).
   */
  @Bindable
  protected Boolean mBimWarning;

  /**
   * Receives the views in the same order as the field list. _localFieldCount tells the superclass
   * how many observable fields this binding tracks.
   */
  protected FragmentPayAtPumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonContinue,
      ConstraintLayout constraintlayoutCarwash, ConstraintLayout constraintlayoutWallet,
      View divider2, View divider3, TextInputEditText editTextAmount,
      TextInputEditText editTextPumpNumber, Guideline guidelineCardCenter, ImageView iVLogo,
      AppCompatImageView imageviewCarwashArrow, AppCompatImageView imageviewWalletArrow,
      AppCompatImageView imageviewWalletIcon, TextInputLayout inputLayoutAmount,
      TextInputLayout inputLayoutPumpNumber, MaterialToolbar materialtoolbar,
      NestedScrollView nestedScrollView, ContentLoadingProgressBar progressBar,
      CircularProgressIndicator progressWallets, FrameLayout snackbarContainer,
      ConstraintLayout stationDetailInfoContainer, SwitchMaterial switchFillUp,
      MaterialTextView textAmountError, MaterialTextView textPumpError,
      MaterialTextView textviewCarwashSubtitle, MaterialTextView textviewCarwashTitle,
      MaterialTextView textviewPrice, TextView textviewStoreaddress, TextView textviewStoretitle,
      MaterialTextView textviewTitle, MaterialTextView tvAmount, MaterialTextView tvBimWarning,
      TextView tvDistance, MaterialTextView tvPumpNumber, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.constraintlayoutCarwash = constraintlayoutCarwash;
    this.constraintlayoutWallet = constraintlayoutWallet;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.editTextAmount = editTextAmount;
    this.editTextPumpNumber = editTextPumpNumber;
    this.guidelineCardCenter = guidelineCardCenter;
    this.iVLogo = iVLogo;
    this.imageviewCarwashArrow = imageviewCarwashArrow;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutPumpNumber = inputLayoutPumpNumber;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.progressWallets = progressWallets;
    this.snackbarContainer = snackbarContainer;
    this.stationDetailInfoContainer = stationDetailInfoContainer;
    this.switchFillUp = switchFillUp;
    this.textAmountError = textAmountError;
    this.textPumpError = textPumpError;
    this.textviewCarwashSubtitle = textviewCarwashSubtitle;
    this.textviewCarwashTitle = textviewCarwashTitle;
    this.textviewPrice = textviewPrice;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoretitle = textviewStoretitle;
    this.textviewTitle = textviewTitle;
    this.tvAmount = tvAmount;
    this.tvBimWarning = tvBimWarning;
    this.tvDistance = tvDistance;
    this.tvPumpNumber = tvPumpNumber;
    this.view2 = view2;
  }

  /**
   * Abstract, so the concrete binding decides how the fragment is stored and applied. getView only
   * reads mView and returns whatever that implementation last stored.
   */
  public abstract void setView(@Nullable PayAtPumpFragment view);

  @Nullable
  public PayAtPumpFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PayAtPumpViewModel viewModel);

  @Nullable
  public PayAtPumpViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBimWarning(@Nullable Boolean bimWarning);

  @Nullable
  public Boolean getBimWarning() {
    return mBimWarning;
  }

  /**
   * Uses the default DataBindingComponent registered through DataBindingUtil, which is null if
   * none was set.
   */
  @NonNull
  public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters for the new view.
    return ViewDataBinding.<FragmentPayAtPumpBinding>inflateInternal(inflater, R.layout.fragment_pay_at_pump, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayAtPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is detached and its layout_ attributes
    // have no parent to resolve against. The caller must attach the view itself.
    return ViewDataBinding.<FragmentPayAtPumpBinding>inflateInternal(inflater, R.layout.fragment_pay_at_pump, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_pay_at_pump instead of inflating a new
   * one.
   */
  public static FragmentPayAtPumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayAtPumpBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup returns a binding chosen by layout id, and the cast assumes that
    // binding is of this type.
    return (FragmentPayAtPumpBinding)bind(component, view, R.layout.fragment_pay_at_pump);
  }
}
