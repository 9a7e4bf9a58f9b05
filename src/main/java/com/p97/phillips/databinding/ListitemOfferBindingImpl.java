/*
 * Connects an Offer to the offer list item's views through dirty bits. Setters and invalidateAll
 * mark bits in mDirtyFlags under the instance lock and request a rebind. Later, executeBindings
 * takes and clears those bits, reads the offer's image URL, title and subtitle, and writes them to
 * the image and text views. The constructor resolves six views, four by tag and two by id, then
 * marks everything dirty so the first pass fills every bound view.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

public class ListitemOfferBindingImpl extends ListitemOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are found by id rather than by tag, and the value is each view's slot in the
        // bindings array, so title_0 lands in slot 4 and subtitle_0 in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_0, 4);
        sViewsWithIds.put(R.id.subtitle_0, 5);
    }
    /**
     * Bit 0x1 means the offer changed and 0x4 means a full refresh. The field starts as all ones
     * until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListitemOfferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root's tagged views and views with ids, and
        // the private constructor then hands that array to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListitemOfferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false. Note that slot 2 becomes title and slot 3 becomes subtitle.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // The tags that located these views are cleared once the views are captured; title0 and
        // subtitle0 were found by id and are not touched here.
        this.container.setTag(null);
        this.image.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 goes to the offer setter and id 14 to the authorization setter; any other id
        // returns false, telling the caller this layout has no such variable.
        if (21 == variableId) {
            setOffer((com.p97.offers.data.response.Offer) variable);
        } else if (14 == variableId) {
            setIsAuthorized((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOffer(@Nullable com.p97.offers.data.response.Offer Offer) {
        this.mOffer = Offer;
        synchronized (this) {
            // Setting bit 0x1 before requesting a rebind lets executeBindings see that the offer's
            // views need refreshing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public void setIsAuthorized(@Nullable java.lang.Boolean IsAuthorized) {
        // Stores the value only: it sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mIsAuthorized = IsAuthorized;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.offers.data.response.Offer offer = mOffer;
        java.lang.String offerImageUrl = null;
        java.lang.String offerTitle = null;
        java.lang.String offerSubtitle = null;

        // Mask 0x5 matches either an offer change (0x1) or a full refresh (0x4). Right after
        // construction the flags are 0x4, and 0x4 & 0x5 is 0x4, so this block runs. With a null
        // offer all three values stay null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (offer != null) {
                // read offer.imageUrl
                offerImageUrl = offer.getImageUrl();
                // read offer.title
                offerTitle = offer.getTitle();
                // read offer.subtitle
                offerSubtitle = offer.getSubtitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Because this runs whenever the offer changes, a null offer pushes null values to the
            // views instead of leaving the previous item's content showing.
            com.p97.phillips.ui.bindingadapters.FullImageBindingAdapter.loadImage(this.image, offerImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, offerSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, offerTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): IsAuthorized
        flag 2 (0x4L): null
    flag mapping end*/
}
