/*
 * Holds direct references to every view of the fragment_bim_start_enroll form and a nullable
 * BimSharedViewModel. The views are thirteen labelled inputs, each a TextInputEditText or
 * MaterialAutoCompleteTextView wrapped by a TextInputLayout of the matching name, plus a continue
 * button, a toolbar, a NestedScrollView and two LinearLayouts. The static inflate overloads build
 * R.layout.fragment_bim_start_enroll through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel, and getViewModel
 * returns the field it writes.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

/**
 * Binding for R.layout.fragment_bim_start_enroll.
 */
public abstract class FragmentBimStartEnrollBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final LinearLayout container;

  /**
   * A LinearLayout distinct from container. Code working on the form's rows and code working on
   * the outer layout use different fields.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText inputAddress;

  @NonNull
  public final TextInputEditText inputAddress2;

  @NonNull
  public final TextInputEditText inputBirthDate;

  @NonNull
  public final TextInputEditText inputCity;

  @NonNull
  public final TextInputEditText inputDriverLicenseNumber;

  /**
   * Typed MaterialAutoCompleteTextView rather than TextInputEditText, like inputState. Text for
   * these two comes from typing or from a chosen suggestion.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputDriverLicenseState;

  @NonNull
  public final TextInputEditText inputFirstName;

  @NonNull
  public final TextInputEditText inputHomePhone;

  @NonNull
  public final TextInputEditText inputLastName;

  /**
   * Thirteen TextInputLayout fields follow, one for each input of the matching name: eleven
   * TextInputEditText and two MaterialAutoCompleteTextView. Hint and error display belong to these
   * wrappers.
   */
  @NonNull
  public final TextInputLayout inputLayoutAddress;

  @NonNull
  public final TextInputLayout inputLayoutAddress2;

  @NonNull
  public final TextInputLayout inputLayoutBirthDate;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutDriverLicenseNumber;

  @NonNull
  public final TextInputLayout inputLayoutDriverLicenseState;

  @NonNull
  public final TextInputLayout inputLayoutFirstName;

  @NonNull
  public final TextInputLayout inputLayoutHomePhone;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final TextInputLayout inputLayoutMiddleName;

  @NonNull
  public final TextInputLayout inputLayoutMobilePhone;

  @NonNull
  public final TextInputLayout inputLayoutState;

  @NonNull
  public final TextInputLayout inputLayoutZipCode;

  @NonNull
  public final TextInputEditText inputMiddleName;

  @NonNull
  public final TextInputEditText inputMobilePhone;

  /**
   * The second MaterialAutoCompleteTextView, wrapped by inputLayoutState.
   */
  @NonNull
  public final MaterialAutoCompleteTextView inputState;

  @NonNull
  public final TextInputEditText inputZipCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView scroll;

  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * Takes thirty-one views in alphabetical order of field name and stores each in its final field.
   * Eleven arguments share TextInputEditText and thirteen share TextInputLayout, so swapping two
   * of them still compiles. Only the caller's argument order decides which view lands in which
   * field.
   */
  protected FragmentBimStartEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonContinue, LinearLayout container, LinearLayout content, TextInputEditText inputAddress, TextInputEditText inputAddress2, TextInputEditText inputBirthDate, TextInputEditText inputCity, TextInputEditText inputDriverLicenseNumber, MaterialAutoCompleteTextView inputDriverLicenseState, TextInputEditText inputFirstName, TextInputEditText inputHomePhone, TextInputEditText inputLastName, TextInputLayout inputLayoutAddress, TextInputLayout inputLayoutAddress2, TextInputLayout inputLayoutBirthDate, TextInputLayout inputLayoutCity, TextInputLayout inputLayoutDriverLicenseNumber, TextInputLayout inputLayoutDriverLicenseState, TextInputLayout inputLayoutFirstName, TextInputLayout inputLayoutHomePhone, TextInputLayout inputLayoutLastName, TextInputLayout inputLayoutMiddleName, TextInputLayout inputLayoutMobilePhone, TextInputLayout inputLayoutState, TextInputLayout inputLayoutZipCode, TextInputEditText inputMiddleName, TextInputEditText inputMobilePhone, MaterialAutoCompleteTextView inputState, TextInputEditText inputZipCode, MaterialToolbar materialtoolbar, NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.content = content;
    this.inputAddress = inputAddress;
    this.inputAddress2 = inputAddress2;
    this.inputBirthDate = inputBirthDate;
    this.inputCity = inputCity;
    this.inputDriverLicenseNumber = inputDriverLicenseNumber;
    this.inputDriverLicenseState = inputDriverLicenseState;
    this.inputFirstName = inputFirstName;
    this.inputHomePhone = inputHomePhone;
    this.inputLastName = inputLastName;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutBirthDate = inputLayoutBirthDate;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutDriverLicenseNumber = inputLayoutDriverLicenseNumber;
    this.inputLayoutDriverLicenseState = inputLayoutDriverLicenseState;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutHomePhone = inputLayoutHomePhone;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutMiddleName = inputLayoutMiddleName;
    this.inputLayoutMobilePhone = inputLayoutMobilePhone;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputMiddleName = inputMiddleName;
    this.inputMobilePhone = inputMobilePhone;
    this.inputState = inputState;
    this.inputZipCode = inputZipCode;
    this.materialtoolbar = materialtoolbar;
    this.scroll = scroll;
  }

  /**
   * Implemented by a subclass, which stores the model in mViewModel. getViewModel only reads that
   * field.
   */
  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the form is added to root. Otherwise root, if given, supplies only
    // layout params.
    return ViewDataBinding.<FragmentBimStartEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_start_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimStartEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach binding.getRoot()
    // before it is shown.
    return ViewDataBinding.<FragmentBimStartEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_start_enroll, null, false, component);
  }

  public static FragmentBimStartEnrollBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimStartEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding result to this type. The layout id here must match the layout the
    // view came from.
    return (FragmentBimStartEnrollBinding)bind(component, view, R.layout.fragment_bim_start_enroll);
  }
}
