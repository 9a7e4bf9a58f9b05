/*
 * Declares the binding for the Mapco survey screen: view references for paired TextInputLayout and
 * TextInputEditText fields covering address, birthday, city, state and zip code, plus send and
 * skip buttons, a bindable MapcoSurveyViewModel, and factories for R.layout.fragment_mapco_survey.
 * The inflate and bind overloads funnel into inflateInternal or the base class's bind, using
 * DataBindingUtil's default component when none is given.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.p97.authui.R;
import com.p97.authui.mapco.signup.survey.MapcoSurveyViewModel;

/**
 * Subclasses provide setViewModel and the rebind logic; this class stores views and the model
 * only.
 */
public abstract class FragmentMapcoSurveyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etBirthday;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etState;

  @NonNull
  public final TextInputEditText etZipCode;

  @NonNull
  public final TextView mapSurveyDescription;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * The til fields are the layouts wrapping the matching et edit texts; each name pair refers to
   * the same form field.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilState;

  @NonNull
  public final TextInputLayout tilZipCode;

  /**
   * Last model passed to setViewModel, set by subclasses and returned by getViewModel.
   */
  @Bindable
  protected MapcoSurveyViewModel mViewModel;

  /**
   * Views arrive in this parameter order from the subclass. A swap between two views of the same
   * type would compile but point a field at the wrong view.
   */
  protected FragmentMapcoSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton btnSend, MaterialButton btnSkip,
      NestedScrollView container, TextInputEditText etAddress, TextInputEditText etBirthday,
      TextInputEditText etCity, TextInputEditText etState, TextInputEditText etZipCode,
      TextView mapSurveyDescription, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, TextInputLayout tilAddress, TextInputLayout tilBirthday,
      TextInputLayout tilCity, TextInputLayout tilState, TextInputLayout tilZipCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnSend = btnSend;
    this.btnSkip = btnSkip;
    this.container = container;
    this.etAddress = etAddress;
    this.etBirthday = etBirthday;
    this.etCity = etCity;
    this.etState = etState;
    this.etZipCode = etZipCode;
    this.mapSurveyDescription = mapSurveyDescription;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.tilAddress = tilAddress;
    this.tilBirthday = tilBirthday;
    this.tilCity = tilCity;
    this.tilState = tilState;
    this.tilZipCode = tilZipCode;
  }

  /**
   * Implementations store the model and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable MapcoSurveyViewModel viewModel);

  @Nullable
  public MapcoSurveyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapcoSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapcoSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both what is inflated and which binding class is built.
    return ViewDataBinding.<FragmentMapcoSurveyBinding>inflateInternal(inflater, R.layout.fragment_mapco_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapcoSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapcoSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is detached and has no parent layout params.
    return ViewDataBinding.<FragmentMapcoSurveyBinding>inflateInternal(inflater, R.layout.fragment_mapco_survey, null, false, component);
  }

  public static FragmentMapcoSurveyBinding bind(@NonNull View view) {
    // For a view tree of this layout that was inflated without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapcoSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (FragmentMapcoSurveyBinding)bind(component, view, R.layout.fragment_mapco_survey);
  }
}
