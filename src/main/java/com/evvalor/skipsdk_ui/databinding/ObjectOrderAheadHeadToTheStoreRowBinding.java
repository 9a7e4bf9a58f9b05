/*
 * Binds the order-ahead head-to-the-store row: a ConstraintLayout with title, retailer store and
 * address text, a distance icon and distance text, a SpinKit loading view, and start and end Space
 * views. Instances come only from bind, reached directly or via the inflate overloads. bind
 * resolves the eight children in a fixed order, storing each id before its lookup, and builds the
 * binding only once all eight are found; otherwise it throws a NullPointerException whose message
 * carries the resource name of the first absent id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evvalor.skipsdk_ui.R;

public final class ObjectOrderAheadHeadToTheStoreRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ImageView distanceIcon;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final Space headToStoreEndSpace;

  /**
   * If the view with this id is of another class, the typed findViewById assignment in bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SpinKitView headToStoreLoader;

  @NonNull
  public final Space headToStoreStartSpace;

  @NonNull
  public final TextView headToStoreTitleText;

  @NonNull
  public final TextView retailerStoreText;

  private ObjectOrderAheadHeadToTheStoreRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressText, @NonNull ImageView distanceIcon,
      @NonNull TextView distanceText, @NonNull Space headToStoreEndSpace,
      @NonNull SpinKitView headToStoreLoader, @NonNull Space headToStoreStartSpace,
      @NonNull TextView headToStoreTitleText, @NonNull TextView retailerStoreText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.distanceIcon = distanceIcon;
    this.distanceText = distanceText;
    this.headToStoreEndSpace = headToStoreEndSpace;
    this.headToStoreLoader = headToStoreLoader;
    this.headToStoreStartSpace = headToStoreStartSpace;
    this.headToStoreTitleText = headToStoreTitleText;
    this.retailerStoreText = retailerStoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectOrderAheadHeadToTheStoreRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectOrderAheadHeadToTheStoreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.object_order_ahead_head_to_the_store_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectOrderAheadHeadToTheStoreRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Example trace: if everything through headToStoreLoader exists but headToStoreStartSpace does
    // not, six lookups run, id ends as R.id.headToStoreStartSpace, and the title and retailer text
    // are never searched.
    missingId: {
      id = R.id.addressText;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.distanceIcon;
      ImageView distanceIcon = rootView.findViewById(id);
      if (distanceIcon == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = rootView.findViewById(id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.headToStoreEndSpace;
      Space headToStoreEndSpace = rootView.findViewById(id);
      if (headToStoreEndSpace == null) {
        break missingId;
      }

      id = R.id.headToStoreLoader;
      SpinKitView headToStoreLoader = rootView.findViewById(id);
      if (headToStoreLoader == null) {
        break missingId;
      }

      id = R.id.headToStoreStartSpace;
      Space headToStoreStartSpace = rootView.findViewById(id);
      if (headToStoreStartSpace == null) {
        break missingId;
      }

      id = R.id.headToStoreTitleText;
      TextView headToStoreTitleText = rootView.findViewById(id);
      if (headToStoreTitleText == null) {
        break missingId;
      }

      id = R.id.retailerStoreText;
      TextView retailerStoreText = rootView.findViewById(id);
      if (retailerStoreText == null) {
        break missingId;
      }

      // Three TextView and two Space arguments sit side by side here, so a reordering would
      // compile yet point fields at the wrong children; the order matches the lookups above and
      // the constructor's parameters.
      return new ObjectOrderAheadHeadToTheStoreRowBinding((ConstraintLayout) rootView, addressText,
          distanceIcon, distanceText, headToStoreEndSpace, headToStoreLoader,
          headToStoreStartSpace, headToStoreTitleText, retailerStoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
