/*
 * Gives typed access to the eight children of the fragment_search_by_text layout, using the same
 * field names and types as the code-search binding: a SearchView, a results RecyclerView, an
 * instructions block and a no-results block. inflate builds the tree from the layout and passes
 * its root to bind. bind resolves each child by id and constructs the binding only when none is
 * missing, otherwise it throws. All fields are final and refer to views inside the one root.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class FragmentSearchByTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkSpellingText;

  @NonNull
  public final ConstraintLayout noResultsLayout;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final TextView resultsAreFromCategoriesText;

  @NonNull
  public final ConstraintLayout searchResultsInstructions;

  @NonNull
  public final RecyclerView searchResultsRV;

  @NonNull
  public final TextView searchResultsWillAppearText;

  @NonNull
  public final SearchView searchTextField;

  private FragmentSearchByTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkSpellingText, @NonNull ConstraintLayout noResultsLayout,
      @NonNull TextView noResultsText, @NonNull TextView resultsAreFromCategoriesText,
      @NonNull ConstraintLayout searchResultsInstructions, @NonNull RecyclerView searchResultsRV,
      @NonNull TextView searchResultsWillAppearText, @NonNull SearchView searchTextField) {
    this.rootView = rootView;
    this.checkSpellingText = checkSpellingText;
    this.noResultsLayout = noResultsLayout;
    this.noResultsText = noResultsText;
    this.resultsAreFromCategoriesText = resultsAreFromCategoriesText;
    this.searchResultsInstructions = searchResultsInstructions;
    this.searchResultsRV = searchResultsRV;
    this.searchResultsWillAppearText = searchResultsWillAppearText;
    this.searchTextField = searchTextField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the same ConstraintLayout that bind cast and searched, so each field above
    // lives inside it.
    return rootView;
  }

  @NonNull
  public static FragmentSearchByTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its XML layout attributes are ignored until
    // whoever adds it supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, only to use parent for the root's layout params.
    // Attaching happens below and throws NullPointerException if attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_search_by_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchByTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The order of these checks decides which id the error names. If checkSpellingText and
      // searchTextField are both absent, checkSpellingText is reported and the later lookups never
      // run.
      id = R.id.checkSpellingText;
      TextView checkSpellingText = rootView.findViewById(id);
      if (checkSpellingText == null) {
        break missingId;
      }

      id = R.id.noResultsLayout;
      ConstraintLayout noResultsLayout = rootView.findViewById(id);
      if (noResultsLayout == null) {
        break missingId;
      }

      id = R.id.noResultsText;
      TextView noResultsText = rootView.findViewById(id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.resultsAreFromCategoriesText;
      TextView resultsAreFromCategoriesText = rootView.findViewById(id);
      if (resultsAreFromCategoriesText == null) {
        break missingId;
      }

      id = R.id.searchResultsInstructions;
      ConstraintLayout searchResultsInstructions = rootView.findViewById(id);
      if (searchResultsInstructions == null) {
        break missingId;
      }

      id = R.id.searchResultsRV;
      RecyclerView searchResultsRV = rootView.findViewById(id);
      if (searchResultsRV == null) {
        break missingId;
      }

      id = R.id.searchResultsWillAppearText;
      TextView searchResultsWillAppearText = rootView.findViewById(id);
      if (searchResultsWillAppearText == null) {
        break missingId;
      }

      id = R.id.searchTextField;
      SearchView searchTextField = rootView.findViewById(id);
      if (searchTextField == null) {
        break missingId;
      }

      // Casting assumes a ConstraintLayout root. A layout whose root is another type passes every
      // child check and then fails here with ClassCastException.
      return new FragmentSearchByTextBinding((ConstraintLayout) rootView, checkSpellingText,
          noResultsLayout, noResultsText, resultsAreFromCategoriesText, searchResultsInstructions,
          searchResultsRV, searchResultsWillAppearText, searchTextField);
    }
    // The id still holds the value from the step that broke out, so the message reads like
    // "Missing required view with ID: package:id/searchResultsRV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
