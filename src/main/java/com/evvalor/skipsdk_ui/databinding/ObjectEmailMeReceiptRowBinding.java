/*
 * Holds direct references to the button and text view of one email-receipt row whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which resolves every child by id before
 * building the object, so a returned binding has all fields set and a missing child raises a
 * NullPointerException naming its id instead.
 */
package com.evvalor.skipsdk_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evvalor.skipsdk_ui.R;

public final class ObjectEmailMeReceiptRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button emailMyReceiptButton;

  @NonNull
  public final TextView emailMyReceiptText;

  private ObjectEmailMeReceiptRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button emailMyReceiptButton, @NonNull TextView emailMyReceiptText) {
    this.rootView = rootView;
    this.emailMyReceiptButton = emailMyReceiptButton;
    this.emailMyReceiptText = emailMyReceiptText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectEmailMeReceiptRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectEmailMeReceiptRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is left to
    // the addView call below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.object_email_me_receipt_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectEmailMeReceiptRowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // If the button is found but the text view is not, id still holds R.id.emailMyReceiptText when
    // the block breaks, so that name goes into the message.
    missingId: {
      id = R.id.emailMyReceiptButton;
      Button emailMyReceiptButton = rootView.findViewById(id);
      if (emailMyReceiptButton == null) {
        break missingId;
      }

      id = R.id.emailMyReceiptText;
      TextView emailMyReceiptText = rootView.findViewById(id);
      if (emailMyReceiptText == null) {
        break missingId;
      }

      return new ObjectEmailMeReceiptRowBinding((ConstraintLayout) rootView, emailMyReceiptButton,
          emailMyReceiptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
