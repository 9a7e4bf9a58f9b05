/*
 * Concrete binding for the filter bottom sheet. The constructor finds the layout's 21 views,
 * clears their tags and requests a first full bind. Afterwards setViewModel or a change in
 * viewModel.filters sets bits in mDirtyFlags, and executeBindings reads those bits to decide what
 * to redo: 0x8 applies window insets and translation once, while 0x1, 0x4 or 0x8 make it read the
 * current Filters and refresh the favorite chip and the chip groups. The filters LiveData is
 * observed through local slot 0, and its changes reach onChangeViewModelFilters.
 */
package com.p97.ui.stations.filter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.stations.filter.BR;
import com.p97.ui.stations.filter.R;

public class BottomsheetdialogfragmentFilterBindingImpl extends BottomsheetdialogfragmentFilterBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expressions get indices 14 to 20; indices 0 to 13
        // belong to views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_content, 14);
        sViewsWithIds.put(R.id.nestedscrollview, 15);
        sViewsWithIds.put(R.id.chipgroup_sort_by_favorite, 16);
        sViewsWithIds.put(R.id.divider1, 17);
        sViewsWithIds.put(R.id.divider2, 18);
        sViewsWithIds.put(R.id.divider_home, 19);
        sViewsWithIds.put(R.id.snackbar_container, 20);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;

    public BottomsheetdialogfragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the number of view slots, indices 0 to 20, that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomsheetdialogfragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the filters LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // mapBindings located these views by their tags; the tags are cleared once each view is
        // held in a field.
        this.appBarLayout.setTag(null);
        this.buttonDone.setTag(null);
        this.buttonReset.setTag(null);
        this.chipSortByFavorite.setTag(null);
        this.chipgroupFuels.setTag(null);
        this.chipgroupServices.setTag(null);
        this.chipgroupSortBy.setTag(null);
        this.layoutSetAsHome.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.rootView.setTag(null);
        this.textviewCategoryFuels.setTag(null);
        this.textviewServices.setTag(null);
        this.textviewSortBy.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Requests the first bind, which is the only one that sets 0x8 unless invalidateAll is
        // called again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; 0x8 alone still matches the
                // 0xd mask, so a full invalidation redoes every step.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, since flags are set from setters and
            // observer callbacks while executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.view (35) and BR.viewModel (36) are accepted; for example, BR.viewmodel (37)
        // returns false and nothing is stored.
        if (BR.view == variableId) {
            setView((com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.stations.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind; executeBindings never reads mView.
     */
    public void setView(@Nullable com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.ui.stations.filter.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 means the view model was replaced; it is part of the 0xd mask that re-reads
            // filters.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings by
        // updateLiveDataRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilters((androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilters(androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> ViewModelFilters, int fieldId) {
        // A LiveData change is reported with BR._all (0), which sets 0x1; any other id is ignored
        // and returns false.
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
        // The locals below default to null or false, so any missing link in the read chain leaves
        // them at those values.
        long dirtyFlags = 0;
        com.p97.ui.stations.filter.FilterViewModel viewModel = mViewModel;
        com.p97.stations.data.repository.Filters.Filter<java.lang.String> viewModelFiltersSortByFavoriteFilter = null;
        java.lang.Boolean viewModelFiltersSortByFavoriteFilterGetValue = false;
        androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> viewModelFilters = null;
        com.p97.stations.data.repository.Filters viewModelFiltersValue = null;

        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change made while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd is 0x8 | 0x4 | 0x1: a full invalidation, a new view model or a filters change all
        // re-read the data.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.filters
                    viewModelFilters = viewModel.getFilters();
                }
                // Passing null when there is no view model drops any observer on the previous
                // LiveData; otherwise the new LiveData is observed in slot 0.
                updateLiveDataRegistration(0, viewModelFilters);


                // Each read is guarded, so a null view model, LiveData value or favorite filter
                // stops the chain without an exception.
                if (viewModelFilters != null) {
                    // read viewModel.filters.getValue()
                    viewModelFiltersValue = viewModelFilters.getValue();
                }


                if (viewModelFiltersValue != null) {
                    // read viewModel.filters.getValue().getSortByFavoriteFilter()
                    viewModelFiltersSortByFavoriteFilter = viewModelFiltersValue.getSortByFavoriteFilter();
                }


                // getValue may still return a null Boolean; safeUnbox below turns that into false.
                if (viewModelFiltersSortByFavoriteFilter != null) {
                    // read viewModel.filters.getValue().getSortByFavoriteFilter().getValue()
                    viewModelFiltersSortByFavoriteFilterGetValue = viewModelFiltersSortByFavoriteFilter.getValue();
                }
        }
        // Only the 0x8 bit runs these, so insets and translation are applied on the first bind and
        // after invalidateAll, not on filter or view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonDone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonReset, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.chipSortByFavorite, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.chipgroupServices, false, false, false, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.layoutSetAsHome, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView10, false, false, false, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootView, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewCategoryFuels, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewServices, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewSortBy, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox maps null to false, so with no view model or filters the favorite chip is
            // shown unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chipSortByFavorite, androidx.databinding.ViewDataBinding.safeUnbox(viewModelFiltersSortByFavoriteFilterGetValue));
            // The adapters receive viewModelFiltersValue and viewModel as they are, so they must
            // handle null for both.
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.hideIfEmptyFuelsFilter(this.chipgroupFuels, viewModelFiltersValue);
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.fuelsChipGroup(this.chipgroupFuels, viewModelFiltersValue, viewModel);
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.servicesChipGroup(this.chipgroupServices, viewModelFiltersValue, viewModel);
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.sortByChipGroup(this.chipgroupSortBy, viewModelFiltersValue, viewModel, false, false, true);
            // The fuels heading gets the same adapter and value as the fuels chip group, so the
            // two show or hide together.
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.hideIfEmptyFuelsFilter(this.textviewCategoryFuels, viewModelFiltersValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
