/*
 * Binds the p97id_terms_item layout, a RelativeLayout root with a switch and a title text, to
 * typed fields. The inflate overloads create the view and pass it to bind, which finds each child
 * by id and fails fast when one is missing. The root is exposed twice, as rootView for getRoot and
 * as enableTerms, both the same object.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.p97.authui.R;

/** View binding of the layout p97id_terms_item. */
public final class P97idTermsItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final android.widget.RelativeLayout enableTerms;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial switchEnableTerms;

  @NonNull
  public final android.widget.TextView textviewEnableTermsTitle;

  private P97idTermsItemBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.RelativeLayout enableTerms, @NonNull com.google.android.material.switchmaterial.SwitchMaterial switchEnableTerms, @NonNull android.widget.TextView textviewEnableTermsTitle) {
    this.rootView = rootView;
    this.enableTerms = enableTerms;
    this.switchEnableTerms = switchEnableTerms;
    this.textviewEnableTermsTitle = textviewEnableTermsTitle;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no container-specific
   * layout parameters.
   */
  @NonNull
  public static P97idTermsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P97idTermsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in the inflater call so the item root, not the parent, is
    // returned. Attaching is done by addView below when requested.
    View root = inflater.inflate(R.layout.p97id_terms_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P97idTermsItemBinding bind(@NonNull View rootView) {
    // The cast requires the layout's root to be a RelativeLayout, or ClassCastException is thrown.
    android.widget.RelativeLayout enableTerms = (android.widget.RelativeLayout) rootView;
    com.google.android.material.switchmaterial.SwitchMaterial switchEnableTerms = rootView.findViewById(R.id.switch_enable_terms);
    // A missing switch id throws NullPointerException naming the resource, so a broken layout is
    // caught on bind.
    if (switchEnableTerms == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.switch_enable_terms));
    }
    android.widget.TextView textviewEnableTermsTitle = rootView.findViewById(R.id.textview_enable_terms_title);
    if (textviewEnableTermsTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textview_enable_terms_title));
    }
    return new P97idTermsItemBinding((android.widget.RelativeLayout) rootView, enableTerms, switchEnableTerms, textviewEnableTermsTitle);
  }
}
