/*
 * Holds typed references to the views of the aisle-locations search sheet: a title and subtitle, a
 * search field, a results list, and the texts for the empty, no-result and spell-check states. The
 * inflate overloads funnel into bind. bind finds all eight views under a ConstraintLayout root
 * and, if any is missing, throws and names the first absent id.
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
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetAisleLocationsSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after every lookup
   * succeeds, so a wrong root type surfaces as ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aisleLocationsSubtitle;

  @NonNull
  public final TextView aisleLocationsTitle;

  @NonNull
  public final RecyclerView aisleResultsRV;

  /**
   * This is the AndroidX AppCompat SearchView, not the platform one. The layout must declare that
   * class for the lookup in bind to succeed.
   */
  @NonNull
  public final SearchView aisleSearchTextField;

  @NonNull
  public final TextView checkSpellingText;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final TextView resultsWillAppearHere;

  private BottomSheetAisleLocationsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aisleLocationsSubtitle, @NonNull TextView aisleLocationsTitle,
      @NonNull RecyclerView aisleResultsRV, @NonNull SearchView aisleSearchTextField,
      @NonNull TextView checkSpellingText, @NonNull BottomSheetDraggableCloseView closeSheetView,
      @NonNull TextView noResultsText, @NonNull TextView resultsWillAppearHere) {
    this.rootView = rootView;
    this.aisleLocationsSubtitle = aisleLocationsSubtitle;
    this.aisleLocationsTitle = aisleLocationsTitle;
    this.aisleResultsRV = aisleResultsRV;
    this.aisleSearchTextField = aisleSearchTextField;
    this.checkSpellingText = checkSpellingText;
    this.closeSheetView = closeSheetView;
    this.noResultsText = noResultsText;
    this.resultsWillAppearHere = resultsWillAppearHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAisleLocationsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAisleLocationsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this sheet's root rather than the
    // parent, and that root is what bind needs. A non-null parent still turns the root's layout
    // attributes into layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_aisle_locations_search, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and throws NullPointerException if parent is
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAisleLocationsSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The eight lookups run in alphabetical order of the field names. If both noResultsText and
    // resultsWillAppearHere are absent, the error names noResultsText.
    missingId: {
      id = R.id.aisleLocationsSubtitle;
      TextView aisleLocationsSubtitle = rootView.findViewById(id);
      if (aisleLocationsSubtitle == null) {
        break missingId;
      }

      id = R.id.aisleLocationsTitle;
      TextView aisleLocationsTitle = rootView.findViewById(id);
      if (aisleLocationsTitle == null) {
        break missingId;
      }

      id = R.id.aisleResultsRV;
      RecyclerView aisleResultsRV = rootView.findViewById(id);
      if (aisleResultsRV == null) {
        break missingId;
      }

      id = R.id.aisleSearchTextField;
      // findViewById is generic, so a view of another SearchView class under this id passes the
      // lookup. It then fails with ClassCastException on this assignment instead of reaching the
      // null check.
      SearchView aisleSearchTextField = rootView.findViewById(id);
      if (aisleSearchTextField == null) {
        break missingId;
      }

      id = R.id.checkSpellingText;
      TextView checkSpellingText = rootView.findViewById(id);
      if (checkSpellingText == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.noResultsText;
      TextView noResultsText = rootView.findViewById(id);
      if (noResultsText == null) {
        break missingId;
      }

      id = R.id.resultsWillAppearHere;
      TextView resultsWillAppearHere = rootView.findViewById(id);
      if (resultsWillAppearHere == null) {
        break missingId;
      }

      return new BottomSheetAisleLocationsSearchBinding((ConstraintLayout) rootView,
          aisleLocationsSubtitle, aisleLocationsTitle, aisleResultsRV, aisleSearchTextField,
          checkSpellingText, closeSheetView, noResultsText, resultsWillAppearHere);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
