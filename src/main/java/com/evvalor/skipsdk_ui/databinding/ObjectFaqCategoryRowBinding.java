/*
 * Binds the FAQ category row layout, a ConstraintLayout root holding a category text view and a
 * leading Space, to typed fields. inflate builds the view tree and delegates to bind, and bind
 * either returns a fully populated binding or throws a NullPointerException for the first child id
 * it cannot find.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectFaqCategoryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView faqCategoryText;

  @NonNull
  public final Space startSpace;

  private ObjectFaqCategoryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView faqCategoryText, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.faqCategoryText = faqCategoryText;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectFaqCategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the layout file are not turned into
    // layout params, since LayoutInflater needs a parent to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectFaqCategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.object_faq_category_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectFaqCategoryRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, text first then Space, so when both are absent the message
    // names faqCategoryText, the first failure.
    missingId: {
      id = R.id.faqCategoryText;
      TextView faqCategoryText = rootView.findViewById(id);
      if (faqCategoryText == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      return new ObjectFaqCategoryRowBinding((ConstraintLayout) rootView, faqCategoryText,
          startSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
