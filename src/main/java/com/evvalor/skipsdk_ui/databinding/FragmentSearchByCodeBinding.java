/*
 * Gives typed access to the eight children of the fragment_search_by_code layout: a SearchView, a
 * results RecyclerView, an instructions block and a no-results block with their texts. inflate
 * builds the tree and passes its root to bind. bind looks up every child by id and constructs the
 * binding only once all eight are found, so a half-filled instance never exists. The fields are
 * final, so they stay tied to the one tree they were found in.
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

public final class FragmentSearchByCodeBinding implements ViewBinding {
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

  private FragmentSearchByCodeBinding(@NonNull ConstraintLayout rootView,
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
    // This is the root that bind cast, so it is the tree that contains every field above.
    return rootView;
  }

  @NonNull
  public static FragmentSearchByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout attributes from XML are dropped, because
    // no parent exists to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only borrows parent to build the root's layout
    // params. The explicit addView below does the attach and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchByCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first
      // one. For example, with both noResultsText and searchResultsRV absent, it reports
      // noResultsText.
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

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all eight child lookups have passed.
      return new FragmentSearchByCodeBinding((ConstraintLayout) rootView, checkSpellingText,
          noResultsLayout, noResultsText, resultsAreFromCategoriesText, searchResultsInstructions,
          searchResultsRV, searchResultsWillAppearText, searchTextField);
    }
    // getResourceName returns the full name, e.g. package:id/searchTextField, for the id left over
    // from the failed step. It throws Resources.NotFoundException if rootView's resources have no
    // such id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
