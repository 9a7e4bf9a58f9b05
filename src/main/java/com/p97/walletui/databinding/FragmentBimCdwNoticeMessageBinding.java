/*
 * Holds the seven views of the CDW notice message layout, among them the rows rlCall and rlMail
 * with their text views textviewCall and textviewMail. It also keeps a bindable BimSharedViewModel
 * that the subclass sets through setViewModel. The static inflate and bind methods create the
 * binding. The plain forms pass DataBindingUtil's default component to the deprecated forms, which
 * call ViewDataBinding.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

/**
 * Binding for R.layout.fragment_bim_cdw_notice_message.
 */
public abstract class FragmentBimCdwNoticeMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final MaterialTextView textviewCall;

  @NonNull
  public final MaterialTextView textviewMail;

  @NonNull
  public final MaterialTextView textviewMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected so the subclass can assign it. Other code reads it through getViewModel.
   */
  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * The seven views follow _localFieldCount in the order the fields are declared, and each is
   * stored unchanged.
   */
  protected FragmentBimCdwNoticeMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RelativeLayout rlCall, RelativeLayout rlMail, MaterialTextView textviewCall, MaterialTextView textviewMail, MaterialTextView textviewMessage, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rlCall = rlCall;
    this.rlMail = rlMail;
    this.textviewCall = textviewCall;
    this.textviewMail = textviewMail;
    this.textviewMessage = textviewMessage;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The two-flag contract of root and attachToRoot is kept
    // as passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_bim_cdw_notice_message and returns the binding built for it, typed by the
    // generic parameter.
    return ViewDataBinding.<FragmentBimCdwNoticeMessageBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCdwNoticeMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attach, so the root view stays detached until the caller adds it.
    return ViewDataBinding.<FragmentBimCdwNoticeMessageBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice_message, null, false, component);
  }

  public static FragmentBimCdwNoticeMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimCdwNoticeMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this class.
    return (FragmentBimCdwNoticeMessageBinding)bind(component, view, R.layout.fragment_bim_cdw_notice_message);
  }
}
