/*
 * Gives typed access to the bottom_sheet_add_favorites layout. Its ConstraintLayout root holds a
 * RecyclerView, a LoaderSkip, two texts, a ConstraintLayout named buttonsLayout, cancel and save
 * MaterialButtons, and a BottomSheetDraggableCloseView. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass it to bind. bind resolves all eight children by id in a
 * fixed order and either returns a fully populated holder or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;
import com.evvalor.skipsdk_ui.helpers.BottomSheetDraggableCloseView;

public final class BottomSheetAddFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final BottomSheetDraggableCloseView closeSheetView;

  @NonNull
  public final RecyclerView favoriteItemsList;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final TextView retailerNameText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView tapToAddText;

  private BottomSheetAddFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonsLayout, @NonNull MaterialButton cancelButton,
      @NonNull BottomSheetDraggableCloseView closeSheetView,
      @NonNull RecyclerView favoriteItemsList, @NonNull LoaderSkip loader,
      @NonNull TextView retailerNameText, @NonNull MaterialButton saveButton,
      @NonNull TextView tapToAddText) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.closeSheetView = closeSheetView;
    this.favoriteItemsList = favoriteItemsList;
    this.loader = loader;
    this.retailerNameText = retailerNameText;
    this.saveButton = saveButton;
    this.tapToAddText = tapToAddText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the explicit addView
    // attaches the view, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.bottom_sheet_add_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddFavoritesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Eight lookups run in constructor order. If saveButton and tapToAddText are both absent, the
    // first six succeed, the break comes at saveButton, and only its name reaches the message.
    missingId: {
      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeSheetView;
      BottomSheetDraggableCloseView closeSheetView = rootView.findViewById(id);
      if (closeSheetView == null) {
        break missingId;
      }

      id = R.id.favoriteItemsList;
      RecyclerView favoriteItemsList = rootView.findViewById(id);
      if (favoriteItemsList == null) {
        break missingId;
      }

      // This id name matches the loader in ActivitySkipSdkBinding, but findViewById searches only
      // below this binding's own root, so the two lookups do not collide.
      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.retailerNameText;
      TextView retailerNameText = rootView.findViewById(id);
      if (retailerNameText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tapToAddText;
      TextView tapToAddText = rootView.findViewById(id);
      if (tapToAddText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match getRoot's return type; a root of another
      // class throws ClassCastException here, after all eight children were found.
      return new BottomSheetAddFavoritesBinding((ConstraintLayout) rootView, buttonsLayout,
          cancelButton, closeSheetView, favoriteItemsList, loader, retailerNameText, saveButton,
          tapToAddText);
    }
    // Reached only via break; if the id had no resource name, getResourceName would throw
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
