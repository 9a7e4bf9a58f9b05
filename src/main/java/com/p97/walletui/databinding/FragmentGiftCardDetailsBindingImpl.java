/*
 * Binds a gift card details screen to a Wallet and a GiftCardDetailsViewModel held in the base
 * binding. Setting either variable, or a change in the view model's loading LiveData, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose inputs changed. Wallet data fills the card number,
 * nickname, toolbar title, background image and section visibility, while the loading flag drives
 * the progress bar, the refresh spinner, the payment switch and the balance text. A pull to
 * refresh calls back into the view model with the current wallet.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.wallets.data.response.PrePaidCardInfoResponse;
import com.p97.wallets.data.response.TermsAndConditions;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.BR;
import com.p97.walletui.R;
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel;

/**
 * Serves as the target of the refresh listener built in the constructor; its refresh events are
 * handled in _internalCallbackOnRefresh.
 */
public class FragmentGiftCardDetailsBindingImpl extends FragmentGiftCardDetailsBinding implements com.p97.walletui.generated.callback.OnRefreshListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array so mapBindings can also place views found by
     * id: nestedScrollView goes to slot 16 and balance_container to slot 17.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.balance_container, 17);
    }
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback6;

    public FragmentGiftCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 18-slot array, indices 0 to 17, and hands it to the
        // private constructor; the size must cover the highest slot used, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGiftCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only slot, 0, holds the view model's
        // loading LiveData, registered in executeBindings. The array indices must match the slots
        // chosen by mapBindings, e.g. the root CoordinatorLayout is at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clears the tag on each view that mapBindings located by tag; the two views placed by id
        // (slots 16 and 17) are not touched.
        this.appBarLayout.setTag(null);
        this.balance.setTag(null);
        this.balanceLabel.setTag(null);
        this.cardNumber.setTag(null);
        this.cardNumberContainer.setTag(null);
        this.cardNumberLabel.setTag(null);
        this.container.setTag(null);
        this.etCardName.setTag(null);
        this.ivCardBackground.setTag(null);
        this.materialtoolbar.setTag(null);
        this.nickNameContainer.setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.switchPreferredpayment.setTag(null);
        this.tcContainer.setTag(null);
        this.tcLabel.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.p97.walletui.generated.callback.OnRefreshListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets every view, including the
        // one-time inset, translation and listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-bind bit, and each mask in
                // executeBindings (0xa, 0xd, 0xf) includes it, so every branch runs on the next
                // pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one ORed in by a LiveData change, means at least one view is
            // stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than wallet and viewModel, so the caller can
        // tell the variable is not used by this layout.
        boolean variableSet = true;
        if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            // Bit 0x2 selects the wallet-driven views (mask 0xa) and the balance text (mask 0xf)
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 selects the loading-driven views (mask 0xd) and the balance text, and makes
            // executeBindings re-read getLoading() so the observer moves to the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model's loading LiveData, the only observed field; any other
        // id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all marks bit 0x1; any other fieldId is ignored and returns false.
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
        long dirtyFlags = 0;
        // Takes a snapshot of the dirty bits and clears them under the lock, so a setter that runs
        // during this pass leaves its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works on one pair of inputs even if
        // a setter runs meanwhile.
        Wallet wallet = mWallet;
        GiftCardDetailsViewModel viewModel = mViewModel;
        PrePaidCardInfoResponse walletPrePaidCardInfo = null;
        TermsAndConditions walletPrePaidCardInfoTermsAndConditions = null;
        String walletPrePaidCardInfoTermsAndConditionsEn = null;
        String walletPrePaidCardInfoCardId = null;
        String walletNickName = null;
        String walletBrandName = null;
        String walletMainDisplayText = null;
        boolean walletPrePaidCardInfoNull = false;
        boolean walletPrePaidCardInfoTermsAndConditionsEnNull = false;
        int walletPrePaidCardInfoNullInt8Int0 = 0;
        int walletPrePaidCardInfoTermsAndConditionsEnNullInt8Int0 = 0;
        MutableLiveData<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        boolean notViewModelLoadingGetValue = false;
        int viewModelLoadingGetValueInt0Int4 = 0;
        String balanceText = null;

        // Mask 0xa: a full bind or a new wallet. A null wallet leaves every wallet string null and
        // prePaidCardInfo null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (wallet != null) {
                    // read wallet.prePaidCardInfo
                    walletPrePaidCardInfo = wallet.getPrePaidCardInfo();
                    // read wallet.nickName
                    walletNickName = wallet.getNickName();
                    // read wallet.brandName
                    walletBrandName = wallet.getBrandName();
                }

                if (walletPrePaidCardInfo != null) {
                    // read wallet.prePaidCardInfo.termsAndConditions
                    walletPrePaidCardInfoTermsAndConditions = walletPrePaidCardInfo.getTermsAndConditions();
                    // read wallet.prePaidCardInfo.cardId
                    walletPrePaidCardInfoCardId = walletPrePaidCardInfo.getCardId();
                }
                    // read wallet.prePaidCardInfo == null
                    walletPrePaidCardInfoNull = (walletPrePaidCardInfo) == (null);

                if((dirtyFlags & 0xaL) != 0) {
                    if(walletPrePaidCardInfoNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // The en text stays null when the card info or its termsAndConditions is null, so all
            // of these cases hide the terms section further down.
            if (walletPrePaidCardInfoTermsAndConditions != null) {
                    // read wallet.prePaidCardInfo.termsAndConditions.en
                    walletPrePaidCardInfoTermsAndConditionsEn = walletPrePaidCardInfoTermsAndConditions.getEn();
            }
                    // read wallet.prePaidCardInfo == null ? 8 : 0
                    walletPrePaidCardInfoNullInt8Int0 = ((walletPrePaidCardInfoNull) ? (8) : (0));

                // read wallet.prePaidCardInfo.termsAndConditions.en == null
                walletPrePaidCardInfoTermsAndConditionsEnNull = (walletPrePaidCardInfoTermsAndConditionsEn) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(walletPrePaidCardInfoTermsAndConditionsEnNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read wallet.prePaidCardInfo.termsAndConditions.en == null ? 8 : 0
                walletPrePaidCardInfoTermsAndConditionsEnNullInt8Int0 = ((walletPrePaidCardInfoTermsAndConditionsEnNull) ? (8) : (0));
        }
        // Mask 0xf covers all four inputs, because the balance text depends on both the loading
        // flag and the wallet.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.loading
                viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                // Moves the observer in local field slot 0 to the current LiveData; with a null
                // view model the slot is emptied, and later value changes arrive through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Mask 0xd leaves out the wallet bit, since these values depend only on loading.
            // Loading true gives 0 (View.VISIBLE) and a disabled switch; false or a null value
            // gives 4 (View.INVISIBLE) and an enabled switch.
            if((dirtyFlags & 0xdL) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                notViewModelLoadingGetValue = !viewModelLoadingGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? 0 : 4
                viewModelLoadingGetValueInt0Int4 = ((viewModelLoadingGetValue) ? (0) : (4));
            }
        }
        // Bit 0x100 is set just above only when loading is false, so the main display text is read
        // only when the balance will actually show it.
        if ((dirtyFlags & 0x100L) != 0) {

                if (wallet != null) {
                    // read wallet.mainDisplayText
                    walletMainDisplayText = wallet.getMainDisplayText();
                }
        }
        // Example: a null wallet while not loading leaves balanceText null, so the balance view is
        // given null text.
        if ((dirtyFlags & 0xfL) != 0) {
                // while loading the balance shows the localized loading text instead of the wallet text
                balanceText = ((viewModelLoadingGetValue) ? (LocalizationUtilsKt.getLocalizedString(balance.getResources().getString(R.string.p66_custom_common_loading))) : (walletMainDisplayText));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            // These translate calls, the inset calls and the listener attach run only with bit
            // 0x8, that is on the first bind or after invalidateAll, not on each wallet or loading
            // change.
            com.p97.i18n.BindingAdaptersKt.translate(this.balanceLabel, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.cardNumberLabel, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.nickNameContainer, true);
            // The listener is attached here rather than in the constructor, so it is set once
            // during the first full pass.
            this.refreshLayout.setOnRefreshListener(mCallback6);
            com.p97.i18n.BindingAdaptersKt.translate(this.switchPreferredpayment, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tcLabel, true);
        }
        // Uses the same mask, 0xf, under which balanceText was computed, so the text set is never
        // left over from an earlier pass.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.balance, balanceText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.cardNumber, walletPrePaidCardInfoCardId);
            // Visibility 8 is View.GONE and 0 is View.VISIBLE: a wallet with no prePaidCardInfo,
            // or a null wallet, hides the card number section.
            this.cardNumberContainer.setVisibility(walletPrePaidCardInfoNullInt8Int0);
            TextViewBindingAdapter.setText(this.etCardName, walletNickName);
            // Receives the whole wallet, which may be null, and the adapter chooses the image from
            // it.
            com.p97.walletui.utils.PaymentItemBindingAdapter2.loadImageByFullUrl(this.ivCardBackground, wallet);
            this.materialtoolbar.setTitle(walletBrandName);
            // Hidden (8) whenever the terms text is null, e.g. card info present but
            // termsAndConditions missing.
            this.tcContainer.setVisibility(walletPrePaidCardInfoTermsAndConditionsEnNullInt8Int0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.progressBar.setVisibility(viewModelLoadingGetValueInt0Int4);
            // The spinner mirrors loading, so it stops when loading turns false or the view model
            // is replaced by one with a null value.
            this.refreshLayout.setRefreshing(viewModelLoadingGetValue);
            this.switchPreferredpayment.setEnabled(notViewModelLoadingGetValue);
        }
    }

    // ==================start com.p97.walletui.generated.callback.OnRefreshListener._internalCallbackOnRefresh==================
    // Listener. (generated)
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Listener Dispatch. (generated)
        // localize variables for thread safety. (generated)
        // viewModel
        com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel viewModel = mViewModel;
        // wallet
        com.p97.wallets.data.response.Wallet wallet = mWallet;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read into a local once, so the null check and the call use the same
        // instance; with no view model a pull to refresh calls nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // The wallet is passed as read at refresh time and may be null; sourceId is not
            // consulted because this binding has only one listener.
            viewModel.getPrePaidCardInfo(wallet);
        }
    }
    // ==================end com.p97.walletui.generated.callback.OnRefreshListener._internalCallbackOnRefresh==================

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): wallet
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): wallet.prePaidCardInfo.termsAndConditions.en == null ? 8 : 0
        flag 5 (0x20L): wallet.prePaidCardInfo.termsAndConditions.en == null ? 8 : 0
        flag 6 (0x40L): wallet.prePaidCardInfo == null ? 8 : 0
        flag 7 (0x80L): wallet.prePaidCardInfo == null ? 8 : 0
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? loading text : wallet.mainDisplayText
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? loading text : wallet.mainDisplayText
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? 0 : 4
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? 0 : 4
    flag mapping end*/
}
