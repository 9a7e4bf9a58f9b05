/*
 * Binds the transaction details screen's views to the TransactionDetailsViewModel held in
 * mViewModel. Three LiveData sources of that model (loading, transactionDetails and status) are
 * observed under local ids 0, 1 and 2. A change to one of them sets its bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes those bits, recomputes texts and visibilities
 * only for the dirty sections, and writes them to the views. A full refresh (bit 0x20) also runs
 * the one-time setup of click listeners, insets and translation, and the two click callbacks end
 * in _internalCallbackOnClick, which forwards them to the view model.
 */
package com.p97.uitransactiondetails.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactiondetails.BR;
import com.p97.uitransactiondetails.R;
import com.p97.uitransactiondetails.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two callback objects built in the constructor can
 * hand clicks back to this binding with a numeric source id.
 */
public class FragmentTransactionDetailsBindingImpl extends FragmentTransactionDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no nested bindings to create for this hierarchy.
        sIncludes = null;
        // Views with no bound expression carry no binding tag, so they are located by id and
        // stored at the fixed indices 35 to 43 of the bindings array; all lower indices are filled
        // from the views' tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.station_detail_info_container, 35);
        sViewsWithIds.put(R.id.mobile_pay_iv, 36);
        sViewsWithIds.put(R.id.divider1, 37);
        sViewsWithIds.put(R.id.divider2, 38);
        sViewsWithIds.put(R.id.divider3, 39);
        sViewsWithIds.put(R.id.discount_divider, 40);
        sViewsWithIds.put(R.id.divider4, 41);
        sViewsWithIds.put(R.id.terms_imageview, 42);
        sViewsWithIds.put(R.id.terms_divider, 43);
    }
    // views
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final LinearLayout mboundView26;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending work as bits: 0x1 loading, 0x2 transactionDetails, 0x4 status, 0x10 new view model,
     * 0x20 full refresh. It starts at -1 (every bit set) and is replaced by 0x20 when the
     * constructor calls invalidateAll. Every access is guarded by synchronizing on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings collects the 44 views of the root's hierarchy into an array,
     * indexed by tag or by the id table above, and the private constructor then assigns them to
     * fields.
     */
    public FragmentTransactionDetailsBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds)
        );
    }

    private FragmentTransactionDetailsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 3 is the count of locally observed fields, matching the local ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(
                bindingComponent,
                root,
                3,
                (com.google.android.material.appbar.AppBarLayout) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[6],
                (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0],
                (android.widget.LinearLayout) bindings[19],
                (android.view.View) bindings[40],
                (android.view.View) bindings[37],
                (android.view.View) bindings[38],
                (android.view.View) bindings[39],
                (android.view.View) bindings[41],
                (android.widget.ImageView) bindings[9],
                (android.widget.LinearLayout) bindings[4],
                (com.google.android.material.appbar.MaterialToolbar) bindings[2],
                (android.widget.ImageView) bindings[36],
                (android.widget.LinearLayout) bindings[29],
                (com.google.android.material.textview.MaterialTextView) bindings[31],
                (com.google.android.material.textview.MaterialTextView) bindings[30],
                (android.widget.RelativeLayout) bindings[32],
                (androidx.core.widget.ContentLoadingProgressBar) bindings[34],
                (android.widget.TextView) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[18],
                (androidx.core.widget.NestedScrollView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[35],
                (com.google.android.material.textview.MaterialTextView) bindings[28],
                (com.google.android.material.textview.MaterialTextView) bindings[27],
                (android.view.View) bindings[43],
                (androidx.appcompat.widget.AppCompatImageView) bindings[42],
                (android.widget.TextView) bindings[33],
                (com.google.android.material.textview.MaterialTextView) bindings[10],
                (com.google.android.material.textview.MaterialTextView) bindings[11],
                (com.google.android.material.textview.MaterialTextView) bindings[15],
                (com.google.android.material.textview.MaterialTextView) bindings[14],
                (com.google.android.material.textview.MaterialTextView) bindings[17],
                (com.google.android.material.textview.MaterialTextView) bindings[16],
                (com.google.android.material.textview.MaterialTextView) bindings[13],
                (com.google.android.material.textview.MaterialTextView) bindings[12],
                (com.google.android.material.textview.MaterialTextView) bindings[21],
                (com.google.android.material.textview.MaterialTextView) bindings[22],
                (com.google.android.material.textview.MaterialTextView) bindings[24],
                (com.google.android.material.textview.MaterialTextView) bindings[25],
                (android.widget.TextView) bindings[8],
                (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to find these views, so only the data is
        // left attached to them.
        this.appbarlayout.setTag(null);
        this.btnReload.setTag(null);
        this.container.setTag(null);
        this.discountContainer.setTag(null);
        this.iVLogo.setTag(null);
        this.llReload.setTag(null);
        this.materialtoolbar.setTag(null);
        // These three discount rows have no public field, so this class keeps its own references;
        // their visibility follows the total, Krs and other discount amounts.
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.offerContainer.setTag(null);
        this.p97Discount.setTag(null);
        this.p97DiscountTitle.setTag(null);
        this.paperReceiptContainer.setTag(null);
        this.progressBar.setTag(null);
        this.receipt.setTag(null);
        this.rvLineItems.setTag(null);
        this.scrollviewContent.setTag(null);
        this.stationDiscount.setTag(null);
        this.stationDiscountTitle.setTag(null);
        this.termsTitle.setTag(null);
        this.textviewPaymentDateTitle.setTag(null);
        this.textviewPaymentDateValue.setTag(null);
        this.textviewPaymentType.setTag(null);
        this.textviewPaymentTypeTitle.setTag(null);
        this.textviewTax.setTag(null);
        this.textviewTaxTitle.setTag(null);
        this.textviewTotal.setTag(null);
        this.textviewTotalTitle.setTag(null);
        this.tvDiscountTitle.setTag(null);
        this.tvDiscountValue.setTag(null);
        this.tvKickbackTitle.setTag(null);
        this.tvKickbackValue.setTag(null);
        this.tvNearestStoreAddress.setTag(null);
        this.tvReload.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Forces a first full pass so every view gets its one-time setup and the current data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the pending bits; this is enough because 0x20 lies inside
            // every mask tested in executeBindings, so every section runs on the next pass.
            mDirtyFlags = 32L;
        }
        // Schedules the bind pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means the views lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object variable
    ) {
        // Returns false for any id other than view and viewModel, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.uitransactiondetails.details.TransactionDetailsFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uitransactiondetails.details.TransactionDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.uitransactiondetails.details.TransactionDetailsFragment View) {
        // The fragment is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.uitransactiondetails.details.TransactionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is included in the masks of the loading, details and status sections, so the
            // next pass reads and registers all three LiveData objects of the new model.
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's viewModel property know that it was replaced before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            @Nullable Object object,
            int fieldId
    ) {
        // localFieldId is the id that was passed to updateLiveDataRegistration, so each cast
        // matches the LiveData type registered under that id. A true result asks the base class
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelTransactionDetails(((androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails>) object), fieldId);
            case 2 :
                return onChangeViewModelStatus(((androidx.lifecycle.MutableLiveData<com.p97.common.data.Status>) object), fieldId);
        }
        // An unknown local id marks nothing dirty and triggers no rebind.
        return false;
    }

    private boolean onChangeViewModelLoading(
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading,
            int fieldId
    ) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks loading dirty; any other field id is
            // ignored and returns false.
            case BR._all : {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTransactionDetails(
            androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails> ViewModelTransactionDetails,
            int fieldId
    ) {
        switch (fieldId) {
            // Same rule as for loading: a whole-value change sets bit 0x2, which reruns the entire
            // details section.
            case BR._all : {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelStatus(
            androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> ViewModelStatus,
            int fieldId
    ) {
        switch (fieldId) {
            // A whole-value status change sets bit 0x4, which reruns only the status section.
            case BR._all : {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass works on a local copy of the flags. The branch bits above 0x20 are added only
        // to this copy, and among them only 0x4000 is read later.
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same model even if setViewModel runs at the same
        // time.
        com.p97.uitransactiondetails.details.TransactionDetailsViewModel viewModel = mViewModel;
        boolean viewModelNotLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.p97.transactions.data.response.TransactionDetails viewModelTransactionDetailsValue = null;
        java.lang.String viewModelTransactionDetailsCardType = null;
        java.lang.String viewModelTransactionDetailsLastFour = null;
        boolean viewModelTransactionDetailsLastFourIsEmpty = false;
        java.lang.String viewModelTransactionDetailsPosDatetimeLocal = null;
        java.lang.String viewModelTransactionDetailsFuelBrand = null;
        com.p97.transactions.data.response.TransactionAddress viewModelTransactionDetailsAddress = null;
        java.lang.String taxAmountText = null;
        java.lang.String totalAmountText = null;
        java.lang.String totalDiscountText = null;
        java.lang.String krsDiscountText = null;
        java.lang.String p97DiscountText = null;
        java.lang.String otherDiscountText = null;
        int totalDiscountViewVISIBLEViewGONE = 0;
        int krsDiscountViewVISIBLEViewGONE = 0;
        int p97DiscountViewVISIBLEViewGONE = 0;
        int otherDiscountViewVISIBLEViewGONE = 0;
        int cardTypeViewVISIBLEViewGONE = 0;
        int viewModelStatusSuccessViewVISIBLEViewGONE = 0;
        int viewModelStatusErrorViewVISIBLEViewGONE = 0;
        java.lang.String maskedLastFour = null;
        java.lang.String paymentTypeText = null;

        // Each of the three sections below runs only when its own source, a new view model or a
        // full refresh is dirty.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registration happens on every pass so a replaced model's LiveData is the one
                // being observed; a null LiveData removes the earlier registration for id 0.
                updateLiveDataRegistration(0, viewModelLoading);

                java.lang.Boolean viewModelLoadingValue = null;
                if (viewModelLoading != null) {
                    viewModelLoadingValue = viewModelLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset loading value counts as
                // not loading.
                boolean viewModelLoadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelLoadingUnboxed) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // 0 is View.VISIBLE and 8 is View.GONE: loading true shows the progress bar, and
                // the receipt row is enabled only while not loading.
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingUnboxed ? 0 : 8;
                viewModelNotLoading = !viewModelLoadingUnboxed;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails> viewModelTransactionDetails = null;
                if (viewModel != null) {
                    // read viewModel.transactionDetails
                    viewModelTransactionDetails = viewModel.getTransactionDetails();
                }
                // Registers or clears the details observer under local id 1, just as loading uses
                // id 0.
                updateLiveDataRegistration(1, viewModelTransactionDetails);

                if (viewModelTransactionDetails != null) {
                    viewModelTransactionDetailsValue = viewModelTransactionDetails.getValue();
                }

                // Defaults used while no details are present: the plain amounts are 0.0, while the
                // boxed discounts and the strings are null.
                double viewModelTransactionDetailsTaxAmount = 0.0;
                double viewModelTransactionDetailsTotalDiscount = 0.0;
                double viewModelTransactionDetailsTotalAmount = 0.0;
                java.lang.Double viewModelTransactionDetailsKrsDiscount = null;
                java.lang.Double viewModelTransactionDetailsP97Discount = null;
                java.lang.Double viewModelTransactionDetailsOtherDiscount = null;
                java.lang.String viewModelTransactionDetailsPriceCurrencyCode = null;
                // With a null details value every field keeps its default, so tax and total are
                // formatted from 0.0 and every discount row ends up hidden.
                if (viewModelTransactionDetailsValue != null) {
                    viewModelTransactionDetailsTaxAmount = viewModelTransactionDetailsValue.getTaxAmount();
                    viewModelTransactionDetailsCardType = viewModelTransactionDetailsValue.getCardType();
                    viewModelTransactionDetailsTotalDiscount = viewModelTransactionDetailsValue.getTotalDiscount();
                    viewModelTransactionDetailsKrsDiscount = viewModelTransactionDetailsValue.getKrsDiscount();
                    viewModelTransactionDetailsPriceCurrencyCode = viewModelTransactionDetailsValue.getPriceCurrencyCode();
                    viewModelTransactionDetailsPosDatetimeLocal = viewModelTransactionDetailsValue.getPosDatetimeLocal();
                    viewModelTransactionDetailsTotalAmount = viewModelTransactionDetailsValue.getTotalAmount();
                    viewModelTransactionDetailsAddress = viewModelTransactionDetailsValue.getAddress();
                    viewModelTransactionDetailsP97Discount = viewModelTransactionDetailsValue.getP97Discount();
                    viewModelTransactionDetailsLastFour = viewModelTransactionDetailsValue.getLastFour();
                    viewModelTransactionDetailsOtherDiscount = viewModelTransactionDetailsValue.getOtherDiscount();
                    viewModelTransactionDetailsFuelBrand = viewModelTransactionDetailsValue.getFuelBrand();
                }
                // A null card type keeps length 0 and is therefore handled like an empty one.
                int viewModelTransactionDetailsCardTypeLength = 0;
                if (viewModelTransactionDetailsCardType != null) {
                    viewModelTransactionDetailsCardTypeLength = viewModelTransactionDetailsCardType.length();
                }

                // Only a strictly positive total shows the discount rows; for example 0.0 or -1.5
                // hides both discountContainer and its inner row.
                boolean hasTotalDiscount = viewModelTransactionDetailsTotalDiscount > 0.0;
                // safeUnbox maps a null Krs discount to 0.0, so a missing value hides its row just
                // as a zero value does.
                double krsDiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionDetailsKrsDiscount);
                // Plain amounts go through formatPrice and discounts through formatDiscountPrice,
                // all with the transaction's currency code. The boxed discounts are passed as they
                // are, so they may be null.
                taxAmountText = com.p97.common.utils.FormatUtilsKt.formatPrice(viewModelTransactionDetailsTaxAmount, viewModelTransactionDetailsPriceCurrencyCode);
                krsDiscountText = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(viewModelTransactionDetailsKrsDiscount, viewModelTransactionDetailsPriceCurrencyCode);
                totalDiscountText = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(viewModelTransactionDetailsTotalDiscount, viewModelTransactionDetailsPriceCurrencyCode);
                totalAmountText = com.p97.common.utils.FormatUtilsKt.formatPrice(viewModelTransactionDetailsTotalAmount, viewModelTransactionDetailsPriceCurrencyCode);
                p97DiscountText = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(viewModelTransactionDetailsP97Discount, viewModelTransactionDetailsPriceCurrencyCode);
                double p97DiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionDetailsP97Discount);
                double otherDiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTransactionDetailsOtherDiscount);
                otherDiscountText = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(viewModelTransactionDetailsOtherDiscount, viewModelTransactionDetailsPriceCurrencyCode);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (hasTotalDiscount) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // The empty check stays false when lastFour is null, so a null value counts as not
                // empty.
                if (viewModelTransactionDetailsLastFour != null) {
                    viewModelTransactionDetailsLastFourIsEmpty = viewModelTransactionDetailsLastFour.isEmpty();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // 0x4000 (last four not empty) is the one branch bit read later, where it
                    // decides whether the masked digits are built.
                    if (viewModelTransactionDetailsLastFourIsEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // Example: a cardType of "" gives length 0, so the payment type, its title and
                // both date views are hidden below.
                boolean hasCardType = viewModelTransactionDetailsCardTypeLength > 0;
                totalDiscountViewVISIBLEViewGONE = hasTotalDiscount ? 0 : 8;
                // Each extra discount follows the same rule as the total: shown only when its
                // unboxed value is above 0.0.
                boolean hasKrsDiscount = krsDiscountUnboxed > 0.0;
                boolean hasP97Discount = p97DiscountUnboxed > 0.0;
                boolean hasOtherDiscount = otherDiscountUnboxed > 0.0;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (hasCardType) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (hasKrsDiscount) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (hasP97Discount) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (hasOtherDiscount) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The card-type visibility is shared by four views, including the date title and
                // date value, so the dates show only when a card type is present.
                cardTypeViewVISIBLEViewGONE = hasCardType ? 0 : 8;
                krsDiscountViewVISIBLEViewGONE = hasKrsDiscount ? 0 : 8;
                p97DiscountViewVISIBLEViewGONE = hasP97Discount ? 0 : 8;
                otherDiscountViewVISIBLEViewGONE = hasOtherDiscount ? 0 : 8;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // The status observer uses local id 2, the last of the three ids declared in the
                // constructor.
                updateLiveDataRegistration(2, viewModelStatus);

                com.p97.common.data.Status viewModelStatusValue = null;
                if (viewModelStatus != null) {
                    viewModelStatusValue = viewModelStatus.getValue();
                }

                // Status is compared by identity with SUCCESS and ERROR; any other value,
                // including null, leaves both false and hides both the content and the reload row.
                boolean viewModelStatusSuccess = viewModelStatusValue == com.p97.common.data.Status.SUCCESS;
                boolean viewModelStatusError = viewModelStatusValue == com.p97.common.data.Status.ERROR;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelStatusSuccess) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelStatusError) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                viewModelStatusSuccessViewVISIBLEViewGONE = viewModelStatusSuccess ? 0 : 8;
                viewModelStatusErrorViewVISIBLEViewGONE = viewModelStatusError ? 0 : 8;
            }
        }

        // the masked last four digits are only built when they are not empty
        if ((dirtyFlags & 0x4000L) != 0) {
            // Example: a lastFour of "1234" gives "...1234".
            maskedLastFour = "..." + viewModelTransactionDetailsLastFour;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: cardType "CARD" with lastFour "1234" shows "CARD...1234"; with lastFour ""
            // it shows only "CARD".
            paymentTypeText = viewModelTransactionDetailsCardType + (viewModelTransactionDetailsLastFourIsEmpty ? "" : maskedLastFour);
        }

        // Applies the loading result: the receipt row can't be tapped while the progress bar is
        // visible.
        if ((dirtyFlags & 0x31L) != 0) {
            this.paperReceiptContainer.setEnabled(viewModelNotLoading);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Runs only on a full refresh (bit 0x20), not when the view model changes. It attaches
        // both click listeners, applies system window insets to the app bar and the container, and
        // translates the fixed texts.
        if ((dirtyFlags & 0x20L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.btnReload.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnReload, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.p97DiscountTitle, true);
            this.paperReceiptContainer.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.receipt, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.stationDiscountTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.termsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPaymentTypeTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTaxTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTotalTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvDiscountTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvKickbackTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvReload, true);
        }
        // Every view that depends on the details is rewritten whenever the details, the model or a
        // full refresh is dirty, even if only one field changed.
        if ((dirtyFlags & 0x32L) != 0) {
            this.discountContainer.setVisibility(totalDiscountViewVISIBLEViewGONE);
            // The brand image, line items and address adapters receive whatever was read, which is
            // null when no details are present.
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.transactionDetailsBrandImage(this.iVLogo, viewModelTransactionDetailsFuelBrand);
            this.mboundView20.setVisibility(totalDiscountViewVISIBLEViewGONE);
            this.mboundView23.setVisibility(krsDiscountViewVISIBLEViewGONE);
            this.mboundView26.setVisibility(otherDiscountViewVISIBLEViewGONE);
            // offerContainer follows the discount whose text is set on p97Discount in the next
            // line.
            this.offerContainer.setVisibility(p97DiscountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.p97Discount, p97DiscountText);
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.transactionDetailsApplyLineItems(this.rvLineItems, viewModelTransactionDetailsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stationDiscount, otherDiscountText);
            this.textviewPaymentDateTitle.setVisibility(cardTypeViewVISIBLEViewGONE);
            // The same local date-time string feeds both date views: one adapter formats the date,
            // the other the time.
            com.p97.uitransactiondetails.bindingadapters.FormatterBindingAdapters.transactionDetailsDateFromString(this.textviewPaymentDateTitle, viewModelTransactionDetailsPosDatetimeLocal);
            this.textviewPaymentDateValue.setVisibility(cardTypeViewVISIBLEViewGONE);
            com.p97.uitransactiondetails.bindingadapters.FormatterBindingAdapters.transactionDetailsTimeFromString(this.textviewPaymentDateValue, viewModelTransactionDetailsPosDatetimeLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPaymentType, paymentTypeText);
            this.textviewPaymentType.setVisibility(cardTypeViewVISIBLEViewGONE);
            this.textviewPaymentTypeTitle.setVisibility(cardTypeViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTax, taxAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTotal, totalAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountValue, totalDiscountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKickbackValue, krsDiscountText);
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.transactionDetailsAddressFull(this.tvNearestStoreAddress, viewModelTransactionDetailsAddress);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The reload row is shown only on ERROR and the scroll content only on SUCCESS, so at
            // most one of them is visible.
            this.llReload.setVisibility(viewModelStatusErrorViewVISIBLEViewGONE);
            this.scrollviewContent.setVisibility(viewModelStatusSuccessViewVISIBLEViewGONE);
        }
    }

    /**
     * mViewModel is read once so the null check and the call use the same object; with no view
     * model the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.uitransactiondetails.details.TransactionDetailsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // sourceId 1 comes from mCallback1 on btnReload, which sits in llReload and so is
                // shown only when status is ERROR.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The reload button loads the transaction's details again.
                    viewModel.loadTransactionDetails();
                }
                break;
            }
            case 2: {
                // sourceId 2 comes from mCallback2 on paperReceiptContainer, which is disabled
                // while loading, so this path runs only once loading is false.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onViewPaperReceiptClick();
                }
                break;
            }
        }
    }
}
