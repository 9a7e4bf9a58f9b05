/*
 * Binds the fragment_search_shopping_skip layout, which holds a RadioGroup toggle with codeButton
 * and textButton, two image-and-text pairs for the code and text search modes, a
 * ShoppingHeaderLayout and a ViewPager2. inflate creates the tree and hands its root to bind. bind
 * fetches all nine children by id, and the binding is built only when every one exists. Otherwise
 * a NullPointerException naming the first absent id is thrown and no instance is created.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingHeaderLayout;

public final class FragmentSearchShoppingSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * codeButton and textButton are looked up directly by id, separately from toggle, so bind also
   * requires them even though they may sit inside the group.
   */
  @NonNull
  public final RadioButton codeButton;

  @NonNull
  public final ImageView searchByCodeImage;

  @NonNull
  public final TextView searchByCodeText;

  @NonNull
  public final ImageView searchByTextImage;

  @NonNull
  public final TextView searchByTextText;

  @NonNull
  public final ShoppingHeaderLayout searchHeaderLayout;

  @NonNull
  public final ViewPager2 searchViewPager;

  @NonNull
  public final RadioButton textButton;

  @NonNull
  public final RadioGroup toggle;

  private FragmentSearchShoppingSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton codeButton, @NonNull ImageView searchByCodeImage,
      @NonNull TextView searchByCodeText, @NonNull ImageView searchByTextImage,
      @NonNull TextView searchByTextText, @NonNull ShoppingHeaderLayout searchHeaderLayout,
      @NonNull ViewPager2 searchViewPager, @NonNull RadioButton textButton,
      @NonNull RadioGroup toggle) {
    this.rootView = rootView;
    this.codeButton = codeButton;
    this.searchByCodeImage = searchByCodeImage;
    this.searchByCodeText = searchByCodeText;
    this.searchByTextImage = searchByTextImage;
    this.searchByTextText = searchByTextText;
    this.searchHeaderLayout = searchHeaderLayout;
    this.searchViewPager = searchViewPager;
    this.textButton = textButton;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the root that bind cast, which contains all nine child views.
    return rootView;
  }

  @NonNull
  public static FragmentSearchShoppingSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // Using no parent means the root's layout attributes from XML are not applied, because no
    // parent is available to create layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchShoppingSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only uses parent to shape the root's layout params.
    // addView below performs the attach and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_search_shopping_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchShoppingSkipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checks follow field order, so if searchByTextImage and toggle are both missing, the error
      // reports searchByTextImage and the remaining lookups are skipped.
      id = R.id.codeButton;
      RadioButton codeButton = rootView.findViewById(id);
      if (codeButton == null) {
        break missingId;
      }

      id = R.id.searchByCodeImage;
      ImageView searchByCodeImage = rootView.findViewById(id);
      if (searchByCodeImage == null) {
        break missingId;
      }

      id = R.id.searchByCodeText;
      TextView searchByCodeText = rootView.findViewById(id);
      if (searchByCodeText == null) {
        break missingId;
      }

      id = R.id.searchByTextImage;
      ImageView searchByTextImage = rootView.findViewById(id);
      if (searchByTextImage == null) {
        break missingId;
      }

      id = R.id.searchByTextText;
      TextView searchByTextText = rootView.findViewById(id);
      if (searchByTextText == null) {
        break missingId;
      }

      id = R.id.searchHeaderLayout;
      ShoppingHeaderLayout searchHeaderLayout = rootView.findViewById(id);
      if (searchHeaderLayout == null) {
        break missingId;
      }

      id = R.id.searchViewPager;
      // findViewById returns the ViewPager2 itself, not its pages. Any page content is outside
      // this binding.
      ViewPager2 searchViewPager = rootView.findViewById(id);
      if (searchViewPager == null) {
        break missingId;
      }

      id = R.id.textButton;
      RadioButton textButton = rootView.findViewById(id);
      if (textButton == null) {
        break missingId;
      }

      id = R.id.toggle;
      RadioGroup toggle = rootView.findViewById(id);
      if (toggle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A different root type throws
      // ClassCastException only after all nine lookups succeed.
      return new FragmentSearchShoppingSkipBinding((ConstraintLayout) rootView, codeButton,
          searchByCodeImage, searchByCodeText, searchByTextImage, searchByTextText,
          searchHeaderLayout, searchViewPager, textButton, toggle);
    }
    // getResourceName turns the id held at the break into a full name such as
    // package:id/codeButton. It throws Resources.NotFoundException for an id unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
