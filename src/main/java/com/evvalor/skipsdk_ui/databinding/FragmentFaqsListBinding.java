/*
 * Wraps an inflated fragment_faqs_list layout so callers reach its recycler list and menu header
 * as typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind, which resolves each view once and fails fast naming the first absent id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentFaqsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView faqsList;

  @NonNull
  public final MenuHeaderLayout supportHeaderLayout;

  /**
   * Private, so an instance only comes from bind, after both views have been found non-null.
   */
  private FragmentFaqsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView faqsList, @NonNull MenuHeaderLayout supportHeaderLayout) {
    this.rootView = rootView;
    this.faqsList = faqsList;
    this.supportHeaderLayout = supportHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // that parent and leaves attachment to the addView below; a caller asking to attach must
    // therefore supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faqs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.faqs_list;
      RecyclerView faqsList = rootView.findViewById(id);
      if (faqsList == null) {
        break missingId;
      }

      id = R.id.supportHeaderLayout;
      MenuHeaderLayout supportHeaderLayout = rootView.findViewById(id);
      if (supportHeaderLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even when both child views were found.
      return new FragmentFaqsListBinding((ConstraintLayout) rootView, faqsList,
          supportHeaderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
