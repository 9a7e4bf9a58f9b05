/*
 * Binds an offer-details screen to three variables: an Offer, an authorization Boolean, and an
 * OffersViewModel whose loading LiveData is observed. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. A change in loading arrives through onFieldChange and
 * sets a bit of its own. executeBindings then takes and clears the flags under the lock and uses
 * masks over those bits to recompute only what depends on them: the offer text, image and coupon
 * state; the action buttons, which need both the offer and authorization; and control enablement
 * plus spinner visibility, which follow loading. Bit 0x10 is set only by invalidateAll and belongs
 * to every mask, so a full invalidation refreshes everything and also runs the one-time inset and
 * toolbar setup.
 */
package com.p97.phillips.databinding;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.offers.data.response.Link;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.R;
import com.p97.phillips.ui.bindingadapters.FullImageBindingAdapter;
import com.p97.phillips.ui.bindingadapters.OffersListBindingAdapter;
import com.p97.phillips.ui.offers.OffersViewModel;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have no binding expressions and are found by id. They fill slots 14 to 18 of
        // the view array, while the constructor's casts take the bound views from slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.divider3, 16);
        sViewsWithIds.put(R.id.divider2, 17);
        sViewsWithIds.put(R.id.snackbar_container, 18);
    }

    public FragmentOfferDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the view array, one more than the highest slot, 18, that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    @SuppressLint("unchecked")
    private FragmentOfferDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is viewModel.loading,
        // registered under id 0 in executeBindings. Each cast takes a view from its slot, so this
        // argument order must match the superclass constructor's parameter order exactly.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (AppBarLayout) bindings[1]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[12]
            , (CoordinatorLayout) bindings[0]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (View) bindings[15]
            , (View) bindings[17]
            , (View) bindings[16]
            , (AppCompatImageView) bindings[3]
            , (NestedScrollView) bindings[14]
            , (ContentLoadingProgressBar) bindings[13]
            , (FrameLayout) bindings[18]
            , (TextView) bindings[4]
            , (MaterialToolbar) bindings[2]
            , (TextView) bindings[7]
            );
        // Clears the tags of the bound views once they have been located, then tags the root with
        // this binding. invalidateAll then schedules the first full bind.
        this.addButton.setTag(null);
        this.appbarlayout.setTag(null);
        this.buttonCta1.setTag(null);
        this.buttonCta2.setTag(null);
        this.container.setTag(null);
        this.couponContainer.setTag(null);
        this.description.setTag(null);
        this.description2.setTag(null);
        this.descriptionContainer.setTag(null);
        this.image.setTag(null);
        this.progress.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        this.tvCouponTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x10 remains. Because 0x10 is in every
                // mask in executeBindings, the next pass rebuilds every view value and repeats the
                // inset setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value that mDirtyFlags starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller that the variable is not part of this layout; a value
        // of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (21 == variableId) {
            setOffer((Offer) variable);
        }
        else if (14 == variableId) {
            setIsAuthorized((Boolean) variable);
        }
        else if (36 == variableId) {
            setViewModel((OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable Offer Offer) {
        // The field is written before the flag so that the next executeBindings sees the new
        // offer. Bit 0x2 feeds both the 0x12 text-and-image block and the 0x16 action-button
        // block.
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsAuthorized(@Nullable Boolean IsAuthorized) {
        // Bit 0x4 is covered only by mask 0x16, so a change of authorization refreshes the action
        // buttons but leaves the offer text alone.
        this.mIsAuthorized = IsAuthorized;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable OffersViewModel ViewModel) {
        // Bit 0x8 is covered by mask 0x19, so a new view model makes the next pass read its
        // loading LiveData and move the observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings. Returning true
        // makes the library schedule a rebind; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the whole value changed. Setting 0x1 re-runs only the 0x19 loading
        // block, not the offer blocks.
        if (fieldId == 0) {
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
        // The flags are copied and reset inside the lock. A setter that runs while the views are
        // being updated therefore sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Offer offer = mOffer;
        Boolean isAuthorized = mIsAuthorized;
        OffersViewModel viewModel = mViewModel;
        String offerImageUrl = null;
        String offerSubtitle = null;
        String offerDescription = null;
        String offerTitle = null;
        Drawable addButtonDrawable = null;
        String couponTitleText = null;
        boolean addButtonEnabled = false;
        int descriptionContainerVisibility = 0;
        Link link1 = null;
        Link link2 = null;
        boolean isAuthorizedUnboxed = false;
        boolean controlsEnabled = false;
        int progressVisibility = 0;
        MutableLiveData<Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x16L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {
                boolean offerIsCouponRedeemed = false;
                boolean offerIsInProgress = false;

                // With a null offer, every string stays null and both booleans stay false. The
                // screen then shows the not-redeemed drawable and title, an enabled add button and
                // a hidden description container.
                if (offer != null) {
                    // read offer.imageUrl
                    offerImageUrl = offer.getImageUrl();
                    // read offer.isCouponRedeemed()
                    offerIsCouponRedeemed = offer.isCouponRedeemed();
                    // read offer.subtitle
                    offerSubtitle = offer.getSubtitle();
                    // read offer.isInProgress()
                    offerIsInProgress = offer.isInProgress();
                    // read offer.description
                    offerDescription = offer.getDescription();
                    // read offer.title
                    offerTitle = offer.getTitle();
                }
                if(offerIsCouponRedeemed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }

                // Example: when isCouponRedeemed is true, this picks ic_coupon_applied and the
                // applied-title string. When it is false, it picks ic_baseline_add_circle and the
                // apply-coupon title. In both cases the title is passed through
                // getLocalizedString.
                addButtonDrawable = AppCompatResources.getDrawable(addButton.getContext(),
                        offerIsCouponRedeemed ? R.drawable.ic_coupon_applied : R.drawable.ic_baseline_add_circle);
                couponTitleText = LocalizationUtilsKt.getLocalizedString(offerIsCouponRedeemed
                        ? tvCouponTitle.getResources().getString(R.string.p66_custom_coupon_applied_title)
                        : tvCouponTitle.getResources().getString(R.string.p66_custom_apply_coupon_title));
                // the coupon can't be added again while it is being processed
                addButtonEnabled = !offerIsInProgress;

                // read TextUtils.isEmpty(offer.description) ? View.GONE : View.VISIBLE
                boolean offerDescriptionIsEmpty = TextUtils.isEmpty(offerDescription);
                if(offerDescriptionIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // TextUtils.isEmpty is true for a null or zero-length description, so the
                // container is GONE in either case and VISIBLE otherwise.
                descriptionContainerVisibility = ((offerDescriptionIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }

                // The links are read outside the 0x12 block because this part also runs when only
                // isAuthorized changed, and the button adapters need the links, the offer and the
                // flag together. safeUnbox turns a null isAuthorized into false.
                if (offer != null) {
                    // read offer.link1
                    link1 = offer.getLink1();
                    // read offer.link2
                    link2 = offer.getLink2();
                }

                // read isAuthorized
                isAuthorizedUnboxed = ViewDataBinding.safeUnbox(isAuthorized);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Without a view model, viewModelLoading stays null, and the registration below
                // then drops any observer kept from before.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Registers the current LiveData as local field 0, replacing whichever one was
            // observed before, so onFieldChange follows the object the view model holds now. A
            // null LiveData or a null value unboxes to false, which leaves the controls enabled
            // and the spinner INVISIBLE.
            updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                boolean viewModelIsLoading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // read !viewModel.loading.getValue()
                controlsEnabled = !viewModelIsLoading;
                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                progressVisibility = ((viewModelIsLoading) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        // Offer views are written only when the offer changed or everything was invalidated. They
        // use the values computed in the matching 0x12 block above.
        if ((dirtyFlags & 0x12L) != 0) {
            this.addButton.setEnabled(addButtonEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.addButton, addButtonDrawable);
            TextViewBindingAdapter.setText(this.description, offerSubtitle);
            TextViewBindingAdapter.setText(this.description2, offerDescription);
            this.descriptionContainer.setVisibility(descriptionContainerVisibility);
            FullImageBindingAdapter.loadImage(this.image, offerImageUrl);
            TextViewBindingAdapter.setText(this.title, offerTitle);
            TextViewBindingAdapter.setText(this.tvCouponTitle, couponTitleText);
        }
        // Bit 0x10 is set only by invalidateAll. The inset and toolbar adapters therefore run,
        // with fixed arguments, on the first bind and after later full invalidations, but not when
        // a variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // While loading, both call-to-action buttons and the coupon container are disabled and
            // the spinner shows. INVISIBLE rather than GONE keeps the spinner's space in the
            // layout.
            this.buttonCta1.setEnabled(controlsEnabled);
            this.buttonCta2.setEnabled(controlsEnabled);
            this.couponContainer.setEnabled(controlsEnabled);
            this.progress.setVisibility(progressVisibility);
        }
        // Runs when the offer or authorization changed. The adapters receive the unboxed flag, the
        // matching link and the offer itself, any of which may be null or false when no offer is
        // set.
        if ((dirtyFlags & 0x16L) != 0) {
            OffersListBindingAdapter.offerActionButton1(this.buttonCta1, isAuthorizedUnboxed, link1, offer);
            OffersListBindingAdapter.offerActionButton2(this.buttonCta2, isAuthorizedUnboxed, link2, offer);
            OffersListBindingAdapter.couponActionButton(this.couponContainer, isAuthorizedUnboxed, offer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): offer
        flag 2 (0x4L): isAuthorized
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
