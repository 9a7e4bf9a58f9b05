/*
 * Declares the transaction-details screen binding: final references to each view of the
 * fragment_transaction_details layout, plus the fragment and view model the layout binds to. A
 * generated subclass calls the constructor with the views it has mapped and implements the two
 * abstract setters, which decide how a new value triggers a rebind. The getters only return the
 * stored fields. Every inflate and bind factory ends in a ViewDataBinding call for that layout id,
 * and the overloads without a component pass DataBindingUtil's default component.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;
import com.p97.uitransactiondetails.details.TransactionDetailsFragment;
import com.p97.uitransactiondetails.details.TransactionDetailsViewModel;

public abstract class FragmentTransactionDetailsBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and is annotated non-null, so the layout is
     * expected to supply every one of them.
     */
    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final MaterialButton btnReload;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final LinearLayout discountContainer;

    @NonNull
    public final View discountDivider;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final ImageView iVLogo;

    @NonNull
    public final LinearLayout llReload;

    @NonNull
    public final MaterialToolbar materialtoolbar;

    @NonNull
    public final ImageView mobilePayIv;

    @NonNull
    public final LinearLayout offerContainer;

    @NonNull
    public final MaterialTextView p97Discount;

    @NonNull
    public final MaterialTextView p97DiscountTitle;

    @NonNull
    public final RelativeLayout paperReceiptContainer;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final TextView receipt;

    @NonNull
    public final RecyclerView rvLineItems;

    @NonNull
    public final NestedScrollView scrollviewContent;

    @NonNull
    public final ConstraintLayout stationDetailInfoContainer;

    @NonNull
    public final MaterialTextView stationDiscount;

    @NonNull
    public final MaterialTextView stationDiscountTitle;

    @NonNull
    public final View termsDivider;

    @NonNull
    public final AppCompatImageView termsImageview;

    @NonNull
    public final TextView termsTitle;

    @NonNull
    public final MaterialTextView textviewPaymentDateTitle;

    @NonNull
    public final MaterialTextView textviewPaymentDateValue;

    @NonNull
    public final MaterialTextView textviewPaymentType;

    @NonNull
    public final MaterialTextView textviewPaymentTypeTitle;

    @NonNull
    public final MaterialTextView textviewTax;

    @NonNull
    public final MaterialTextView textviewTaxTitle;

    @NonNull
    public final MaterialTextView textviewTotal;

    @NonNull
    public final MaterialTextView textviewTotalTitle;

    @NonNull
    public final MaterialTextView tvDiscountTitle;

    @NonNull
    public final MaterialTextView tvDiscountValue;

    @NonNull
    public final MaterialTextView tvKickbackTitle;

    @NonNull
    public final MaterialTextView tvKickbackValue;

    @NonNull
    public final TextView tvNearestStoreAddress;

    @NonNull
    public final MaterialTextView tvReload;

    /**
     * Stored by the subclass's setView; getView returns it as is, possibly null.
     */
    @Bindable
    protected TransactionDetailsFragment mView;

    /**
     * Stored by the subclass's setViewModel and returned as is by getViewModel, possibly null.
     */
    @Bindable
    protected TransactionDetailsViewModel mViewModel;

    /**
     * The parameters must stay in the same order as the subclass's call, since views are matched
     * by position, not by name; _localFieldCount tells ViewDataBinding how many observable fields
     * the subclass tracks.
     */
    protected FragmentTransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appbarlayout, MaterialButton btnReload, CoordinatorLayout container,
        LinearLayout discountContainer, View discountDivider, View divider1, View divider2, View divider3,
        View divider4, ImageView iVLogo, LinearLayout llReload, MaterialToolbar materialtoolbar,
        ImageView mobilePayIv, LinearLayout offerContainer, MaterialTextView p97Discount,
        MaterialTextView p97DiscountTitle, RelativeLayout paperReceiptContainer,
        ContentLoadingProgressBar progressBar, TextView receipt, RecyclerView rvLineItems,
        NestedScrollView scrollviewContent, ConstraintLayout stationDetailInfoContainer,
        MaterialTextView stationDiscount, MaterialTextView stationDiscountTitle, View termsDivider,
        AppCompatImageView termsImageview, TextView termsTitle, MaterialTextView textviewPaymentDateTitle,
        MaterialTextView textviewPaymentDateValue, MaterialTextView textviewPaymentType,
        MaterialTextView textviewPaymentTypeTitle, MaterialTextView textviewTax, MaterialTextView textviewTaxTitle,
        MaterialTextView textviewTotal, MaterialTextView textviewTotalTitle, MaterialTextView tvDiscountTitle,
        MaterialTextView tvDiscountValue, MaterialTextView tvKickbackTitle, MaterialTextView tvKickbackValue,
        TextView tvNearestStoreAddress, MaterialTextView tvReload) {
        // The superclass must be built before any field is assigned, as Java requires the super
        // call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnReload = btnReload;
        this.container = container;
        this.discountContainer = discountContainer;
        this.discountDivider = discountDivider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.iVLogo = iVLogo;
        this.llReload = llReload;
        this.materialtoolbar = materialtoolbar;
        this.mobilePayIv = mobilePayIv;
        this.offerContainer = offerContainer;
        this.p97Discount = p97Discount;
        this.p97DiscountTitle = p97DiscountTitle;
        this.paperReceiptContainer = paperReceiptContainer;
        this.progressBar = progressBar;
        this.receipt = receipt;
        this.rvLineItems = rvLineItems;
        this.scrollviewContent = scrollviewContent;
        this.stationDetailInfoContainer = stationDetailInfoContainer;
        this.stationDiscount = stationDiscount;
        this.stationDiscountTitle = stationDiscountTitle;
        this.termsDivider = termsDivider;
        this.termsImageview = termsImageview;
        this.termsTitle = termsTitle;
        this.textviewPaymentDateTitle = textviewPaymentDateTitle;
        this.textviewPaymentDateValue = textviewPaymentDateValue;
        this.textviewPaymentType = textviewPaymentType;
        this.textviewPaymentTypeTitle = textviewPaymentTypeTitle;
        this.textviewTax = textviewTax;
        this.textviewTaxTitle = textviewTaxTitle;
        this.textviewTotal = textviewTotal;
        this.textviewTotalTitle = textviewTotalTitle;
        this.tvDiscountTitle = tvDiscountTitle;
        this.tvDiscountValue = tvDiscountValue;
        this.tvKickbackTitle = tvKickbackTitle;
        this.tvKickbackValue = tvKickbackValue;
        this.tvNearestStoreAddress = tvNearestStoreAddress;
        this.tvReload = tvReload;
    }

    /**
     * Abstract so the subclass can record the value and schedule a rebind; this class keeps no
     * dirty state of its own.
     */
    public abstract void setView(@Nullable TransactionDetailsFragment view);

    @Nullable
    public TransactionDetailsFragment getView() {
        return mView;
    }

    /**
     * Same contract as setView: the subclass stores the model and requests the rebind.
     */
    public abstract void setViewModel(@Nullable TransactionDetailsViewModel viewModel);

    @Nullable
    public TransactionDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTransactionDetailsBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params from the root tag are not applied and the
        // view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransactionDetailsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return the view unattached; the caller adds it to
        // a parent itself.
        return (FragmentTransactionDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_details, null, false, component);
    }

    @NonNull
    public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTransactionDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_transaction_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTransactionDetailsBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is used for binding
        // adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTransactionDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks the view up against the fragment_transaction_details id and casts the result, so
        // it must be given a view inflated from that layout.
        return (FragmentTransactionDetailsBinding)bind(component, view, R.layout.fragment_transaction_details);
    }
}
