/*
 * Binds the views of the fragment_stores_map_skip layout to typed fields. inflate builds the view
 * tree and passes its root to bind, which looks up five required children by id and hands them,
 * with the root, to the private constructor. A binding is created only when every lookup succeeds,
 * so each public field is non-null for the binding's lifetime, and any miss throws instead.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.common.LoaderSkip;

public final class FragmentStoresMapSkipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button listOfStoresButton;

  @NonNull
  public final LoaderSkip loader;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ImageView menuButtonImage;

  @NonNull
  public final Button menuButtonInvisible;

  private FragmentStoresMapSkipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button listOfStoresButton, @NonNull LoaderSkip loader,
      @NonNull FragmentContainerView map, @NonNull ImageView menuButtonImage,
      @NonNull Button menuButtonInvisible) {
    this.rootView = rootView;
    this.listOfStoresButton = listOfStoresButton;
    this.loader = loader;
    this.map = map;
    this.menuButtonImage = menuButtonImage;
    this.menuButtonInvisible = menuButtonInvisible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresMapSkipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_ attributes, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresMapSkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the adding happens below, so parent only shapes the
    // root's LayoutParams; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stores_map_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresMapSkipBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.listOfStoresButton;
      // findViewById searches rootView and all its descendants; a view of another class under this
      // id fails the implicit cast with ClassCastException rather than breaking out.
      Button listOfStoresButton = rootView.findViewById(id);
      if (listOfStoresButton == null) {
        break missingId;
      }

      id = R.id.loader;
      LoaderSkip loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.menuButtonImage;
      ImageView menuButtonImage = rootView.findViewById(id);
      if (menuButtonImage == null) {
        break missingId;
      }

      id = R.id.menuButtonInvisible;
      Button menuButtonInvisible = rootView.findViewById(id);
      if (menuButtonInvisible == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout, or this cast throws.
      return new FragmentStoresMapSkipBinding((ConstraintLayout) rootView, listOfStoresButton,
          loader, map, menuButtonImage, menuButtonInvisible);
    }
    // Only the first missing id is reported: if loader is absent, R.id.loader's resource name is
    // reported even when map is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
