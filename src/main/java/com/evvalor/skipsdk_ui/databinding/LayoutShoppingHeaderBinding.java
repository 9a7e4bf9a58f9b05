/*
 * Binds a shopping header layout: typed, final references to its five required children (three
 * images, a title text and an invisible button) plus the ConstraintLayout root. Callers either
 * inflate the layout through an inflate overload or pass an already inflated tree to bind. Both
 * paths end in bind, which resolves every id in turn and throws if any one is absent, so a
 * returned instance never holds a null view.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

/**
 * A view binding class for the {@link com.evvalor.skipsdk_ui.R.layout#layout_shopping_header layout_shopping_header.xml} layout file.
 */
public final class LayoutShoppingHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anonymousSupportIcon;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView menuButtonImage;

  @NonNull
  public final Button menubuttonInvisible;

  @NonNull
  public final ImageView shoppingHeaderBackButton;

  /**
   * Private; construction goes through bind, which supplies only non-null views.
   */
  private LayoutShoppingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView anonymousSupportIcon, @NonNull TextView headerTitle,
      @NonNull ImageView menuButtonImage, @NonNull Button menubuttonInvisible,
      @NonNull ImageView shoppingHeaderBackButton) {
    this.rootView = rootView;
    this.anonymousSupportIcon = anonymousSupportIcon;
    this.headerTitle = headerTitle;
    this.menuButtonImage = menuButtonImage;
    this.menubuttonInvisible = menubuttonInvisible;
    this.shoppingHeaderBackButton = shoppingHeaderBackButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view stays detached and, lacking a parent, gets
    // no layout params from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params; attachment is done explicitly below so
    // the returned root is the inflated view.
    View root = inflater.inflate(R.layout.layout_shopping_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under an expected id but of a different class, e.g. a TextView where
   * menuButtonImage expects an ImageView, fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static LayoutShoppingHeaderBinding bind(@NonNull View rootView) {
    // On the first view not found, leave the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.anonymousSupportIcon;
      ImageView anonymousSupportIcon = rootView.findViewById(id);
      if (anonymousSupportIcon == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.menuButtonImage;
      ImageView menuButtonImage = rootView.findViewById(id);
      if (menuButtonImage == null) {
        break missingId;
      }

      id = R.id.menubuttonInvisible;
      Button menubuttonInvisible = rootView.findViewById(id);
      if (menubuttonInvisible == null) {
        break missingId;
      }

      id = R.id.shoppingHeaderBackButton;
      ImageView shoppingHeaderBackButton = rootView.findViewById(id);
      if (shoppingHeaderBackButton == null) {
        break missingId;
      }

      return new LayoutShoppingHeaderBinding((ConstraintLayout) rootView, anonymousSupportIcon,
          headerTitle, menuButtonImage, menubuttonInvisible, shoppingHeaderBackButton);
    }
    // Maps the stored id to a name such as package:id/menuButtonImage for the exception message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
