/*
 * Binds the views of the wallet_view_layout resource: inflate creates the layout and passes its
 * root to bind, which looks up each of the ten required child views by id and builds a binding
 * that holds them as public final fields. Instances come only from these static factories, since
 * the constructor is private. bind fails with a NullPointerException naming the first required
 * view it cannot find.
 */
package com.p97.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.p97.components.R;

/** View binding of layout/wallet_view_layout (WalletView's content). */
public final class WalletViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxWalletSelected;

  @NonNull
  public final ImageView imageviewWalletAdd;

  @NonNull
  public final ImageView imageviewWalletArrow;

  @NonNull
  public final ImageView imageviewWalletIcon;

  @NonNull
  public final View progressBackLayout;

  @NonNull
  public final TextView progressLoadingTitle;

  @NonNull
  public final ProgressBar progressWallets;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final TextView walletAddTitle;

  private WalletViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxWalletSelected, @NonNull ImageView imageviewWalletAdd,
      @NonNull ImageView imageviewWalletArrow, @NonNull ImageView imageviewWalletIcon,
      @NonNull View progressBackLayout, @NonNull TextView progressLoadingTitle,
      @NonNull ProgressBar progressWallets, @NonNull TextView textviewSubtitle,
      @NonNull TextView textviewTitle, @NonNull TextView walletAddTitle) {
    this.rootView = rootView;
    this.checkboxWalletSelected = checkboxWalletSelected;
    this.imageviewWalletAdd = imageviewWalletAdd;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.progressBackLayout = progressBackLayout;
    this.progressLoadingTitle = progressLoadingTitle;
    this.progressWallets = progressWallets;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
    this.walletAddTitle = walletAddTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs; the root is then added by hand. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.wallet_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while a full set of views
    // returns from inside it.
    missingId: {
      id = R.id.checkbox_wallet_selected;
      // The lookups run in a fixed order; for example, if both the checkbox and the title are
      // absent, id is still R.id.checkbox_wallet_selected when the block is left, so the message
      // names the checkbox.
      CheckBox checkboxWalletSelected = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWalletSelected == null) {
        break missingId;
      }
      id = R.id.imageview_wallet_add;
      ImageView imageviewWalletAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWalletAdd == null) {
        break missingId;
      }
      id = R.id.imageview_wallet_arrow;
      ImageView imageviewWalletArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWalletArrow == null) {
        break missingId;
      }
      id = R.id.imageview_wallet_icon;
      ImageView imageviewWalletIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewWalletIcon == null) {
        break missingId;
      }
      id = R.id.progress_back_layout;
      View progressBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBackLayout == null) {
        break missingId;
      }
      id = R.id.progress_loading_title;
      TextView progressLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingTitle == null) {
        break missingId;
      }
      id = R.id.progress_wallets;
      ProgressBar progressWallets = ViewBindings.findChildViewById(rootView, id);
      if (progressWallets == null) {
        break missingId;
      }
      id = R.id.textview_subtitle;
      TextView textviewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubtitle == null) {
        break missingId;
      }
      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }
      id = R.id.wallet_add_title;
      TextView walletAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletAddTitle == null) {
        break missingId;
      }
      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WalletViewLayoutBinding((ConstraintLayout) rootView, checkboxWalletSelected,
          imageviewWalletAdd, imageviewWalletArrow, imageviewWalletIcon, progressBackLayout,
          progressLoadingTitle, progressWallets, textviewSubtitle, textviewTitle, walletAddTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
