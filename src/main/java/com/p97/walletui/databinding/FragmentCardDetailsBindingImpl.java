/*
 * Binds a card-details screen to a Wallet and a CardDetailsViewModel. The constructor maps the
 * inflated view tree into fields. Setters and LiveData changes set bits in mDirtyFlags and request
 * a rebind. executeBindings later reads and clears those bits and pushes only the affected values
 * into views. Wallet changes drive texts, the card image, the toolbar title and which card-number,
 * management and support sections show; the view model's loading LiveData drives the progress bar
 * and whether the preferred-payment container is enabled. Setup that is done once, such as inset
 * handling, translation and the click listener, runs only when every binding is invalidated.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

/**
 * Implements the click-listener callback interface so that clicks on the management container come
 * back into _internalCallbackOnClick.
 */
public class FragmentCardDetailsBindingImpl extends FragmentCardDetailsBinding implements com.p97.walletui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 21 through 28 in the
        // bindings array, so the superclass can receive them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 21);
        sViewsWithIds.put(R.id.switch_preferred_payment, 22);
        sViewsWithIds.put(R.id.imageview_wallet_arrow, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.rlMail, 25);
        sViewsWithIds.put(R.id.ivMail, 26);
        sViewsWithIds.put(R.id.rlCall, 27);
        sViewsWithIds.put(R.id.ivCall, 28);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView16;
    /**
     * mboundView16 to mboundView19 have no id, so they exist only here, taken from bindings slots
     * 16 to 19, and executeBindings uses them only for translation.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView17;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView18;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView19;
    /**
     * A single click listener, created in the constructor with source id 1; it is attached to
     * cardManagementContainer only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    /**
     * mapBindings walks root and fills a 29-slot array (indices 0 to 28). It finds bound views by
     * their tags and the others through sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public FragmentCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the number of observed local fields; slot 0 is the view model's
        // loading LiveData, registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[24]
            );
        // Clears the tag each bound view carried for mapping, so the view's tag is free once
        // binding is set up.
        this.appBarLayout.setTag(null);
        this.cardManagementContainer.setTag(null);
        this.cardNumberTitle.setTag(null);
        this.container.setTag(null);
        this.containerBimSupport.setTag(null);
        this.containerCardNumber.setTag(null);
        this.containerPreferredPayment.setTag(null);
        this.divider1.setTag(null);
        this.editTextCardName.setTag(null);
        this.inputLayoutCardName.setTag(null);
        this.ivCardBackground.setTag(null);
        this.materialtoolbar.setTag(null);
        // Views the superclass does not hold are cast out of the array here and kept in this
        // class.
        this.mboundView16 = (com.google.android.material.textview.MaterialTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textview.MaterialTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.textview.MaterialTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.textview.MaterialTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.preferredPaymentTitle.setTag(null);
        this.progressBar.setTag(null);
        this.textviewSyncSubtitle.setTag(null);
        this.textviewSyncTitle.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.p97.walletui.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone stands for everything, and
                // executeBindings treats it as covering wallet, loading and the one-time setup
                // through the masks 0xa, 0xd and 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending; executeBindings zeroes the flags under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false, so the caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.carddetails.CardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the wallet before setting bit 0x2, so the rebind that follows already sees the new
     * value. Null is allowed; it hides the card-number views and both provider sections.
     */
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next bind re-read loading from the new view model and move the LiveData
     * observer to it.
     */
    public void setViewModel(@Nullable com.p97.walletui.carddetails.CardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes made during binding land in
        // mDirtyFlags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String WalletNickName = null;
        boolean hasLastFour = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading = null;
        java.lang.Boolean ViewModelLoadingValue = null;
        boolean isLoading = false;
        int isSyncViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean notLoading = false;
        com.p97.wallets.data.response.Wallet Wallet = mWallet;
        java.lang.String WalletFundingProviderName = null;
        java.lang.String lastFourMasked = null;
        java.lang.String WalletLastFour = null;
        com.p97.walletui.carddetails.CardDetailsViewModel ViewModel = mViewModel;
        java.lang.String WalletBrandName = null;
        int WalletLastFourViewVISIBLEViewGONE = 0;
        boolean isSync = false;
        boolean isBIM = false;
        int isBIMViewVISIBLEViewGONE = 0;
        java.lang.String tvCardNumberText = null;

        // Mask 0xa means a wallet change (0x2) or full invalidation (0x8). The wallet's fields are
        // read once here and reused by every wallet-driven view below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Wallet != null) {
                    // read wallet.lastFour
                    WalletLastFour = Wallet.getLastFour();
                    // read wallet.fundingProviderName
                    WalletFundingProviderName = Wallet.getFundingProviderName();
                    // read wallet.nickName
                    WalletNickName = Wallet.getNickName();
                    // read wallet.brandName
                    WalletBrandName = Wallet.getBrandName();
                }


                // read wallet.lastFour != null
                hasLastFour = (WalletLastFour) != (null);
                // Bits 0x40 to 0x800 exist only in the local copy and record which branch each
                // condition took; only 0x200 is read later.
                if((dirtyFlags & 0xaL) != 0) {
                    if(hasLastFour) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read wallet.fundingProviderName.equals("synchrony")
                if (WalletFundingProviderName != null) {
                    // The match is case-sensitive: "synchrony" shows cardManagementContainer,
                    // while "Synchrony" or a null provider name leaves it GONE.
                    isSync = WalletFundingProviderName.equals("synchrony");
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isSync) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read wallet.getFundingProviderName().equalsIgnoreCase("bim")
                if (WalletFundingProviderName != null) {
                    // The match ignores case, so "bim", "BIM" and "Bim" all show
                    // containerBimSupport; a null provider name hides it.
                    isBIM = WalletFundingProviderName.equalsIgnoreCase("bim");
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isBIM) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

            // GONE removes the views from layout, so hidden sections take no space.
            WalletLastFourViewVISIBLEViewGONE = ((hasLastFour) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            isSyncViewVISIBLEViewGONE = (isSync) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            isBIMViewVISIBLEViewGONE = (isBIM) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Bit 0x200 is set only when lastFour is non-null, so the masked string is never built
        // from null; for lastFour "1234" the text is "• • • • 1234".
        if ((dirtyFlags & 0x200L) != 0) {

                // read ("• • • • ") + wallet.lastFour
                lastFourMasked = ("• • • • ") + (WalletLastFour);
        }

        // Mask 0xd covers a loading value change (0x1), a new view model (0x4) or full
        // invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.loading
                ViewModelLoading = ViewModel != null ? ViewModel.getLoading() : null;
                // Registering again on each pass moves the observer to the current view model's
                // LiveData, or drops it when the view model or its LiveData is null.
                updateLiveDataRegistration(0, ViewModelLoading);


                // read viewModel.loading.value
                if (ViewModelLoading != null) {
                    ViewModelLoadingValue = ViewModelLoading.getValue();
                }
                // safeUnbox turns a null value into false, so with no view model the progress bar
                // is INVISIBLE and the preferred-payment container stays enabled.
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read viewModel.loading.value ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                // read !viewModel.loading.value
                notLoading = !isLoading;
        }
        // When lastFour is null the text is "", because lastFourMasked stays null in that case.
        if ((dirtyFlags & 0xaL) != 0) {

                // read wallet.lastFour != null ? "• • • • " + wallet.lastFour : ""
                tvCardNumberText = ((hasLastFour) ? (lastFourMasked) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // This setup runs only under bit 0x8, so inset handling, translation and the click
            // listener are applied on full invalidation and not on each wallet or loading change.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            this.cardManagementContainer.setOnClickListener(mCallback8);
            com.p97.i18n.BindingAdaptersKt.translate(this.cardNumberTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCardName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView16, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView17, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView18, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView19, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.preferredPaymentTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewSyncSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewSyncTitle, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Updates driven by the wallet; a null wallet is still passed to the two
            // PaymentItemBindingAdapter2 calls.
            this.cardManagementContainer.setVisibility(isSyncViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberTitle, WalletBrandName);
            this.containerBimSupport.setVisibility(isBIMViewVISIBLEViewGONE);
            this.containerCardNumber.setVisibility(WalletLastFourViewVISIBLEViewGONE);
            this.divider1.setVisibility(WalletLastFourViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextCardName, WalletNickName);
            com.p97.walletui.utils.PaymentItemBindingAdapter2.loadImageByFullUrl(this.ivCardBackground, Wallet);
            com.p97.walletui.utils.PaymentItemBindingAdapter2.cardDetailsTitle(this.materialtoolbar, Wallet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, tvCardNumberText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The container is disabled while loading. INVISIBLE keeps the progress bar's space in
            // layout, unlike the GONE used for the wallet sections.
            this.containerPreferredPayment.setEnabled(notLoading);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.p97.walletui.carddetails.CardDetailsViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // sourceId is ignored because there is only one click source; with no view model set, a
        // click does nothing.
        if (ViewModelJavaLangObjectNull) {
            ViewModel.managePhillipsCreditCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): wallet
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): wallet.fundingProviderName.equalsIgnoreCase("bim") ? View.VISIBLE : View.GONE
        flag 5 (0x20L): wallet.fundingProviderName.equalsIgnoreCase("bim") ? View.VISIBLE : View.GONE
        flag 6 (0x40L): wallet.lastFour != null ? View.VISIBLE : View.GONE
        flag 7 (0x80L): wallet.lastFour != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): wallet.lastFour != null ? "• • • • " + wallet.lastFour : ""
        flag 9 (0x200L): wallet.lastFour != null ? "• • • • " + wallet.lastFour : ""
        flag 10 (0x400L): wallet.fundingProviderName.equals("synchrony") ? View.VISIBLE : View.GONE
        flag 11 (0x800L): wallet.fundingProviderName.equals("synchrony") ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.loading.value ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.loading.value ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
