/*
 * View binding for a layout whose root view is itself the disclaimer TextView, so rootView and
 * tvDisclaimer refer to the same object. Both inflate paths end in bind, which checks for null and
 * casts the root. The three-argument inflate never lets the inflater attach the view and adds it
 * to the parent itself when asked.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p97.authui.R;

import java.util.Objects;

public final class AuthInputMarketingDisclaimerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDisclaimer;

  private AuthInputMarketingDisclaimerItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvDisclaimer) {
    this.rootView = rootView;
    this.tvDisclaimer = tvDisclaimer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthInputMarketingDisclaimerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthInputMarketingDisclaimerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.auth_input_marketing_disclaimer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthInputMarketingDisclaimerItemBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the layout's root is not a TextView.
    TextView tvDisclaimer = (TextView) rootView;

    return new AuthInputMarketingDisclaimerItemBinding((TextView) rootView, tvDisclaimer);
  }
}
