/*
 * Binds the fragment_tobacoo_request layout to typed fields: five category blocks (accessories,
 * cigarettes, cigars, smokeless, vape), each an ImageView icon, a TextView title and a
 * ConstraintLayout, plus two header views, a button, text views and a Space. inflate builds the
 * tree and hands its root to bind, which checks twenty-one required ids alphabetically and passes
 * the found views to the private constructor. A binding exists only when every lookup succeeds, so
 * each public field is non-null. The first missing id throws instead.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.shopping.categories.header.CategoriesHorizontalListHeaderView;
import com.evvalor.skipsdk_ui.shopping.custom.ShoppingHeaderLayout;

public final class FragmentTobacooRequestBinding implements ViewBinding {
  /**
   * The root is also a ConstraintLayout, but it is a different view from the five category
   * ConstraintLayout fields, which are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accessoriesIcon;

  /**
   * The five Layout fields are separate ConstraintLayouts under the root; findViewById from the
   * root reaches them at any depth.
   */
  @NonNull
  public final ConstraintLayout accessoriesLayout;

  @NonNull
  public final TextView accessoriesTitle;

  /**
   * Custom header types are cast like framework widgets, so the layout must use these classes or
   * subclasses under their ids.
   */
  @NonNull
  public final CategoriesHorizontalListHeaderView categoriesHorizontalHeader;

  @NonNull
  public final ShoppingHeaderLayout categoryShoppingHeader;

  @NonNull
  public final ImageView cigarettesIcon;

  @NonNull
  public final ConstraintLayout cigarettesLayout;

  @NonNull
  public final TextView cigarettesTitle;

  @NonNull
  public final ImageView cigarsIcon;

  @NonNull
  public final ConstraintLayout cigarsLayout;

  @NonNull
  public final TextView cigarsTitle;

  /**
   * The only Button in this binding; the category blocks are typed as ConstraintLayout, not as
   * buttons.
   */
  @NonNull
  public final Button recentSelectionButton;

  @NonNull
  public final TextView requestTobaccoInstructions;

  @NonNull
  public final ImageView smokelessIcon;

  @NonNull
  public final ConstraintLayout smokelessLayout;

  @NonNull
  public final TextView smokelessTitle;

  @NonNull
  public final Space startSpace;

  @NonNull
  public final TextView tobaccoRequestTitleText;

  @NonNull
  public final ImageView vapeIcon;

  @NonNull
  public final ConstraintLayout vapeLayout;

  @NonNull
  public final TextView vapeTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentTobacooRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accessoriesIcon, @NonNull ConstraintLayout accessoriesLayout,
      @NonNull TextView accessoriesTitle,
      @NonNull CategoriesHorizontalListHeaderView categoriesHorizontalHeader,
      @NonNull ShoppingHeaderLayout categoryShoppingHeader, @NonNull ImageView cigarettesIcon,
      @NonNull ConstraintLayout cigarettesLayout, @NonNull TextView cigarettesTitle,
      @NonNull ImageView cigarsIcon, @NonNull ConstraintLayout cigarsLayout,
      @NonNull TextView cigarsTitle, @NonNull Button recentSelectionButton,
      @NonNull TextView requestTobaccoInstructions, @NonNull ImageView smokelessIcon,
      @NonNull ConstraintLayout smokelessLayout, @NonNull TextView smokelessTitle,
      @NonNull Space startSpace, @NonNull TextView tobaccoRequestTitleText,
      @NonNull ImageView vapeIcon, @NonNull ConstraintLayout vapeLayout,
      @NonNull TextView vapeTitle) {
    this.rootView = rootView;
    this.accessoriesIcon = accessoriesIcon;
    this.accessoriesLayout = accessoriesLayout;
    this.accessoriesTitle = accessoriesTitle;
    this.categoriesHorizontalHeader = categoriesHorizontalHeader;
    this.categoryShoppingHeader = categoryShoppingHeader;
    this.cigarettesIcon = cigarettesIcon;
    this.cigarettesLayout = cigarettesLayout;
    this.cigarettesTitle = cigarettesTitle;
    this.cigarsIcon = cigarsIcon;
    this.cigarsLayout = cigarsLayout;
    this.cigarsTitle = cigarsTitle;
    this.recentSelectionButton = recentSelectionButton;
    this.requestTobaccoInstructions = requestTobaccoInstructions;
    this.smokelessIcon = smokelessIcon;
    this.smokelessLayout = smokelessLayout;
    this.smokelessTitle = smokelessTitle;
    this.startSpace = startSpace;
    this.tobaccoRequestTitleText = tobaccoRequestTitleText;
    this.vapeIcon = vapeIcon;
    this.vapeLayout = vapeLayout;
    this.vapeTitle = vapeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object bind received, typed as ConstraintLayout because bind cast it.
    return rootView;
  }

  @NonNull
  public static FragmentTobacooRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTobacooRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes LayoutParams; the addView below attaches, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tobacoo_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTobacooRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Checks run in alphabetical id order; when several views are missing, that order decides
      // which one is reported.
      id = R.id.accessoriesIcon;
      // findViewById searches rootView and its descendants. A view of another class under this id
      // fails the implicit cast with ClassCastException instead of breaking out.
      ImageView accessoriesIcon = rootView.findViewById(id);
      if (accessoriesIcon == null) {
        break missingId;
      }

      id = R.id.accessoriesLayout;
      // The layout must declare a ConstraintLayout or a subclass under this id; any other
      // ViewGroup fails the cast.
      ConstraintLayout accessoriesLayout = rootView.findViewById(id);
      if (accessoriesLayout == null) {
        break missingId;
      }

      id = R.id.accessoriesTitle;
      TextView accessoriesTitle = rootView.findViewById(id);
      if (accessoriesTitle == null) {
        break missingId;
      }

      id = R.id.categoriesHorizontalHeader;
      // Cast like the others, so a view of a different custom class under this id throws here.
      CategoriesHorizontalListHeaderView categoriesHorizontalHeader = rootView.findViewById(id);
      if (categoriesHorizontalHeader == null) {
        break missingId;
      }

      id = R.id.categoryShoppingHeader;
      ShoppingHeaderLayout categoryShoppingHeader = rootView.findViewById(id);
      if (categoryShoppingHeader == null) {
        break missingId;
      }

      id = R.id.cigarettesIcon;
      ImageView cigarettesIcon = rootView.findViewById(id);
      if (cigarettesIcon == null) {
        break missingId;
      }

      id = R.id.cigarettesLayout;
      ConstraintLayout cigarettesLayout = rootView.findViewById(id);
      if (cigarettesLayout == null) {
        break missingId;
      }

      id = R.id.cigarettesTitle;
      TextView cigarettesTitle = rootView.findViewById(id);
      if (cigarettesTitle == null) {
        break missingId;
      }

      id = R.id.cigarsIcon;
      ImageView cigarsIcon = rootView.findViewById(id);
      if (cigarsIcon == null) {
        break missingId;
      }

      id = R.id.cigarsLayout;
      ConstraintLayout cigarsLayout = rootView.findViewById(id);
      if (cigarsLayout == null) {
        break missingId;
      }

      id = R.id.cigarsTitle;
      TextView cigarsTitle = rootView.findViewById(id);
      if (cigarsTitle == null) {
        break missingId;
      }

      id = R.id.recentSelectionButton;
      Button recentSelectionButton = rootView.findViewById(id);
      if (recentSelectionButton == null) {
        break missingId;
      }

      id = R.id.requestTobaccoInstructions;
      TextView requestTobaccoInstructions = rootView.findViewById(id);
      if (requestTobaccoInstructions == null) {
        break missingId;
      }

      id = R.id.smokelessIcon;
      ImageView smokelessIcon = rootView.findViewById(id);
      if (smokelessIcon == null) {
        break missingId;
      }

      id = R.id.smokelessLayout;
      ConstraintLayout smokelessLayout = rootView.findViewById(id);
      if (smokelessLayout == null) {
        break missingId;
      }

      id = R.id.smokelessTitle;
      TextView smokelessTitle = rootView.findViewById(id);
      if (smokelessTitle == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      id = R.id.tobaccoRequestTitleText;
      TextView tobaccoRequestTitleText = rootView.findViewById(id);
      if (tobaccoRequestTitleText == null) {
        break missingId;
      }

      id = R.id.vapeIcon;
      ImageView vapeIcon = rootView.findViewById(id);
      if (vapeIcon == null) {
        break missingId;
      }

      id = R.id.vapeLayout;
      ConstraintLayout vapeLayout = rootView.findViewById(id);
      if (vapeLayout == null) {
        break missingId;
      }

      id = R.id.vapeTitle;
      TextView vapeTitle = rootView.findViewById(id);
      if (vapeTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one checks pass; the cast additionally requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentTobacooRequestBinding((ConstraintLayout) rootView, accessoriesIcon,
          accessoriesLayout, accessoriesTitle, categoriesHorizontalHeader, categoryShoppingHeader,
          cigarettesIcon, cigarettesLayout, cigarettesTitle, cigarsIcon, cigarsLayout, cigarsTitle,
          recentSelectionButton, requestTobaccoInstructions, smokelessIcon, smokelessLayout,
          smokelessTitle, startSpace, tobaccoRequestTitleText, vapeIcon, vapeLayout, vapeTitle);
    }
    // id holds the failed lookup's id. For example, if vapeIcon is the first absent view, the
    // eighteen earlier checks passed and R.id.vapeIcon's full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it propagates out of inflate unless a
    // caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
