/*
 * Collects typed references to the views of the object_aisle_location_search_result layout: two
 * text fields for a product name and aisle, framed by a start space and an end space inside a
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind, which
 * searches the root for each id in turn. A binding comes back only when all four children are
 * found; otherwise bind throws and names the absent id.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectAisleLocationSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space endSpace;

  @NonNull
  public final TextView productAisleText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final Space startSpace;

  private ObjectAisleLocationSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space endSpace, @NonNull TextView productAisleText,
      @NonNull TextView productNameText, @NonNull Space startSpace) {
    this.rootView = rootView;
    this.endSpace = endSpace;
    this.productAisleText = productAisleText;
    this.productNameText = productNameText;
    this.startSpace = startSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectAisleLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectAisleLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so the inflater never attaches the root; the parent
    // still supplies layout params when given.
    View root = inflater.inflate(R.layout.object_aisle_location_search_result, parent, false);
    // Attaching this way requires a non-null parent, since parent.addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectAisleLocationSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Any null lookup jumps past the return to the throw, with id left set to the id that failed.
    missingId: {
      id = R.id.endSpace;
      // Assigning the result to a Space makes Java cast it, so a view of another class under this
      // id throws ClassCastException rather than being skipped.
      Space endSpace = rootView.findViewById(id);
      if (endSpace == null) {
        break missingId;
      }

      id = R.id.productAisleText;
      TextView productAisleText = rootView.findViewById(id);
      if (productAisleText == null) {
        break missingId;
      }

      id = R.id.productNameText;
      TextView productNameText = rootView.findViewById(id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.startSpace;
      Space startSpace = rootView.findViewById(id);
      if (startSpace == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, or this cast fails.
      return new ObjectAisleLocationSearchResultBinding((ConstraintLayout) rootView, endSpace,
          productAisleText, productNameText, startSpace);
    }
    // With both product texts missing, the message names productAisleText, since its lookup comes
    // before productNameText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
