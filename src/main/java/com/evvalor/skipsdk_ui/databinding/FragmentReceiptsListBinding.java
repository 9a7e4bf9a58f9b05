/*
 * Binds the fragment_receipts_list layout to typed references for its root, a MenuHeaderLayout and
 * a RecyclerView. inflate inflates the layout and calls bind, which finds the two children by id
 * and builds the binding only when both exist, otherwise throwing with the missing id's name.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout;

public final class FragmentReceiptsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a MenuHeaderLayout in the layout for bind to accept it.
   */
  @NonNull
  public final MenuHeaderLayout receiptHeaderLayout;

  @NonNull
  public final RecyclerView receiptsRV;

  private FragmentReceiptsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MenuHeaderLayout receiptHeaderLayout, @NonNull RecyclerView receiptsRV) {
    this.rootView = rootView;
    this.receiptHeaderLayout = receiptHeaderLayout;
    this.receiptsRV = receiptsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment happens below, so bind always
    // gets the layout root.
    View root = inflater.inflate(R.layout.fragment_receipts_list, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptsListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // If receiptHeaderLayout is missing the error names it even when receiptsRV is also missing,
    // because lookups stop at the first failure.
    missingId: {
      id = R.id.receiptHeaderLayout;
      MenuHeaderLayout receiptHeaderLayout = rootView.findViewById(id);
      if (receiptHeaderLayout == null) {
        break missingId;
      }

      id = R.id.receiptsRV;
      RecyclerView receiptsRV = rootView.findViewById(id);
      if (receiptsRV == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new FragmentReceiptsListBinding((ConstraintLayout) rootView, receiptHeaderLayout,
          receiptsRV);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
