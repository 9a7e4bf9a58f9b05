/*
 * Binds the fragment_tobacco_selection_details layout to typed fields for its buttons, three
 * spinner groups, two header views, an explanation text field and several Space spacers. inflate
 * builds the tree and calls bind, which checks twenty-two required ids in alphabetical order and
 * passes the found views, with the root, to the private constructor. Construction happens only
 * after every lookup succeeds, so each public field is non-null. The first missing id aborts with
 * an exception that names it.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.shopping.categories.header.CategoriesHorizontalListHeaderView;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingHeaderLayout;

public final class FragmentTobaccoSelectionDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; it is the same object
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addPhotoButton;

  /**
   * Brand, size and type each bind the same four views: an AppCompatSpinner, a CardView holder, a
   * TextView title and a top Space. They are declared in id order, not grouped.
   */
  @NonNull
  public final AppCompatSpinner brandSpinner;

  @NonNull
  public final CardView brandSpinnerHolder;

  @NonNull
  public final TextView brandTitle;

  /**
   * Space views draw nothing; binding them gives code a handle on their size or visibility.
   */
  @NonNull
  public final Space brandTopSpace;

  @NonNull
  public final Space buttonsBottomSpace;

  /**
   * Both header fields are custom view types, so the implicit cast in bind needs these classes or
   * subclasses under their ids.
   */
  @NonNull
  public final CategoriesHorizontalListHeaderView categoriesHorizontalHeader;

  @NonNull
  public final ShoppingHeaderLayout categoryShoppingHeader;

  @NonNull
  public final Space explanationTopSpace;

  @NonNull
  public final AppCompatSpinner sizeSpinner;

  @NonNull
  public final CardView sizeSpinnerHolder;

  @NonNull
  public final TextView sizeTitle;

  @NonNull
  public final Space sizeTopSpace;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Space titleTopSpace;

  /**
   * The only editable field; its text is user input read back through this reference.
   */
  @NonNull
  public final EditText tobaccoExplanationText;

  @NonNull
  public final TextView tobaccoRequestTitleText;

  @NonNull
  public final AppCompatSpinner typeSpinner;

  @NonNull
  public final CardView typeSpinnerHolder;

  @NonNull
  public final TextView typeTitle;

  @NonNull
  public final Space typeTopSpace;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentTobaccoSelectionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addPhotoButton, @NonNull AppCompatSpinner brandSpinner,
      @NonNull CardView brandSpinnerHolder, @NonNull TextView brandTitle,
      @NonNull Space brandTopSpace, @NonNull Space buttonsBottomSpace,
      @NonNull CategoriesHorizontalListHeaderView categoriesHorizontalHeader,
      @NonNull ShoppingHeaderLayout categoryShoppingHeader, @NonNull Space explanationTopSpace,
      @NonNull AppCompatSpinner sizeSpinner, @NonNull CardView sizeSpinnerHolder,
      @NonNull TextView sizeTitle, @NonNull Space sizeTopSpace, @NonNull Space startSpace,
      @NonNull Button submitButton, @NonNull Space titleTopSpace,
      @NonNull EditText tobaccoExplanationText, @NonNull TextView tobaccoRequestTitleText,
      @NonNull AppCompatSpinner typeSpinner, @NonNull CardView typeSpinnerHolder,
      @NonNull TextView typeTitle, @NonNull Space typeTopSpace) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.brandSpinner = brandSpinner;
    this.brandSpinnerHolder = brandSpinnerHolder;
    this.brandTitle = brandTitle;
    this.brandTopSpace = brandTopSpace;
    this.buttonsBottomSpace = buttonsBottomSpace;
    this.categoriesHorizontalHeader = categoriesHorizontalHeader;
    this.categoryShoppingHeader = categoryShoppingHeader;
    this.explanationTopSpace = explanationTopSpace;
    this.sizeSpinner = sizeSpinner;
    this.sizeSpinnerHolder = sizeSpinnerHolder;
    this.sizeTitle = sizeTitle;
    this.sizeTopSpace = sizeTopSpace;
    this.startSpace = startSpace;
    this.submitButton = submitButton;
    this.titleTopSpace = titleTopSpace;
    this.tobaccoExplanationText = tobaccoExplanationText;
    this.tobaccoRequestTitleText = tobaccoRequestTitleText;
    this.typeSpinner = typeSpinner;
    this.typeSpinnerHolder = typeSpinnerHolder;
    this.typeTitle = typeTitle;
    this.typeTopSpace = typeTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind cast the root; the ViewBinding contract itself only
    // needs a View.
    return rootView;
  }

  @NonNull
  public static FragmentTobaccoSelectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTobaccoSelectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false even when attaching, so parent only shapes LayoutParams. The
    // explicit addView below does the attaching, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tobacco_selection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTobaccoSelectionDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical id order; when several views are missing, that order decides
      // which one is reported.
      id = R.id.addPhotoButton;
      // findViewById checks rootView and all its descendants. A view of another class under this
      // id fails the implicit cast with ClassCastException instead of breaking out.
      Button addPhotoButton = rootView.findViewById(id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.brandSpinner;
      AppCompatSpinner brandSpinner = rootView.findViewById(id);
      if (brandSpinner == null) {
        break missingId;
      }

      id = R.id.brandSpinnerHolder;
      CardView brandSpinnerHolder = rootView.findViewById(id);
      if (brandSpinnerHolder == null) {
        break missingId;
      }

      id = R.id.brandTitle;
      TextView brandTitle = rootView.findViewById(id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.brandTopSpace;
      Space brandTopSpace = rootView.findViewById(id);
      if (brandTopSpace == null) {
        break missingId;
      }

      id = R.id.buttonsBottomSpace;
      Space buttonsBottomSpace = rootView.findViewById(id);
      if (buttonsBottomSpace == null) {
        break missingId;
      }

      id = R.id.categoriesHorizontalHeader;
      // Custom types are cast the same way, so the layout must use
      // CategoriesHorizontalListHeaderView or a subclass under this id.
      CategoriesHorizontalListHeaderView categoriesHorizontalHeader = rootView.findViewById(id);
      if (categoriesHorizontalHeader == null) {
        break missingId;
      }

      id = R.id.categoryShoppingHeader;
      ShoppingHeaderLayout categoryShoppingHeader = rootView.findViewById(id);
      if (categoryShoppingHeader == null) {
        break missingId;
      }

      id = R.id.explanationTopSpace;
      Space explanationTopSpace = rootView.findViewById(id);
      if (explanationTopSpace == null) {
        break missingId;
      }

      id = R.id.sizeSpinner;
      AppCompatSpinner sizeSpinner = rootView.findViewById(id);
      if (sizeSpinner == null) {
        break missingId;
      }

      id = R.id.sizeSpinnerHolder;
      CardView sizeSpinnerHolder = rootView.findViewById(id);
      if (sizeSpinnerHolder == null) {
        break missingId;
      }

      id = R.id.sizeTitle;
      TextView sizeTitle = rootView.findViewById(id);
      if (sizeTitle == null) {
        break missingId;
      }

      id = R.id.sizeTopSpace;
      Space sizeTopSpace = rootView.findViewById(id);
      if (sizeTopSpace == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTopSpace;
      Space titleTopSpace = rootView.findViewById(id);
      if (titleTopSpace == null) {
        break missingId;
      }

      id = R.id.tobaccoExplanationText;
      // An EditText is required here; a plain TextView under this id would fail the cast.
      EditText tobaccoExplanationText = rootView.findViewById(id);
      if (tobaccoExplanationText == null) {
        break missingId;
      }

      id = R.id.tobaccoRequestTitleText;
      TextView tobaccoRequestTitleText = rootView.findViewById(id);
      if (tobaccoRequestTitleText == null) {
        break missingId;
      }

      id = R.id.typeSpinner;
      AppCompatSpinner typeSpinner = rootView.findViewById(id);
      if (typeSpinner == null) {
        break missingId;
      }

      id = R.id.typeSpinnerHolder;
      CardView typeSpinnerHolder = rootView.findViewById(id);
      if (typeSpinnerHolder == null) {
        break missingId;
      }

      id = R.id.typeTitle;
      TextView typeTitle = rootView.findViewById(id);
      if (typeTitle == null) {
        break missingId;
      }

      id = R.id.typeTopSpace;
      Space typeTopSpace = rootView.findViewById(id);
      if (typeTopSpace == null) {
        break missingId;
      }

      // Reached only after all twenty-two checks pass. The cast needs the layout's root to be a
      // ConstraintLayout, since the child checks say nothing about the root's own type.
      return new FragmentTobaccoSelectionDetailsBinding((ConstraintLayout) rootView, addPhotoButton,
          brandSpinner, brandSpinnerHolder, brandTitle, brandTopSpace, buttonsBottomSpace,
          categoriesHorizontalHeader, categoryShoppingHeader, explanationTopSpace, sizeSpinner,
          sizeSpinnerHolder, sizeTitle, sizeTopSpace, startSpace, submitButton, titleTopSpace,
          tobaccoExplanationText, tobaccoRequestTitleText, typeSpinner, typeSpinnerHolder, typeTitle,
          typeTopSpace);
    }
    // id still holds the id of the failed lookup. For example, if sizeTitle is the first absent
    // view, the eleven earlier checks passed and R.id.sizeTitle's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch surfaces as an unchecked NullPointerException, so it propagates out of inflate
    // unless a caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
