/*
 * Keeps the offers filter chip group in step with the view model. When the view model is set or
 * its filters LiveData emits, executeBindings reads the current OfferFilters and hands them, with
 * the view model, to OffersFilterBindingAdapter.offersFilter. Three dirty bits drive this: 0x1
 * comes from the observed LiveData, 0x2 from setViewModel and 0x4 from invalidateAll, and any of
 * them triggers the same single pass.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.p97.offers.data.filter.OfferFilters;
import com.p97.phillips.R;
import com.p97.phillips.ui.bindingadapters.OffersFilterBindingAdapter;
import com.p97.phillips.ui.offers.filter.OfferFiltersViewModel;

/**
 * Binds the view model's filters (observed) to the chip group, each chip reporting to the view
 * model.
 */
public class BottomsheetdialogfragmentOffersfilterBindingImpl extends BottomsheetdialogfragmentOffersfilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The id map fills slots 2 to 5; slots 0, 1 and 6 (root, content layout, chip group) are
        // found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.materialtoolbar, 3);
        sViewsWithIds.put(R.id.button_reset, 4);
        sViewsWithIds.put(R.id.button_done, 5);
    }

    private long mDirtyFlags = -1L;

    public BottomsheetdialogfragmentOffersfilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, matching the highest index 6 used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomsheetdialogfragmentOffersfilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved here: the filters LiveData, which executeBindings registers
        // as field 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.chip.ChipGroup) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
        this.chipgroupFilters.setTag(null);
        this.linearlayoutContent.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no view model yet, that pass binds nothing to the chips.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full pass; the 0x7 mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 36 is routed to setViewModel; any other id is reported as not handled by
        // returning false.
        if (36 == variableId) {
            setViewModel((OfferFiltersViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable OfferFiltersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 36, then schedules a rebind that will see bit 0x2.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the filters LiveData, is tracked; a change there sets bit 0x1, and
        // returning true asks the framework to rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes arriving during the pass set
            // fresh bits and schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferFiltersViewModel viewModel = mViewModel;
        LiveData<OfferFilters> viewModelFilters = null;
        OfferFilters filters = null;
        // 0x7 covers all three bits, so flags of 0x1 (filters emitted) or 0x2 (view model swapped)
        // both take this path and re-read everything.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelFilters = viewModel.getFilters();
            }
            // Re-points observation at the current LiveData, or at none when the view model is
            // null, so later emissions reach onFieldChange as field 0.
            updateLiveDataRegistration(0, viewModelFilters);
            if (viewModelFilters != null) {
                filters = viewModelFilters.getValue();
            }
            if (viewModel != null) {
                // Skipped with a null view model, so the chips keep whatever the last pass gave
                // them; filters may still be null here if the LiveData has no value yet.
                OffersFilterBindingAdapter.offersFilter(this.chipgroupFilters, filters, viewModel);
            }
        }
    }
}
