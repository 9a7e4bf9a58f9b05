/*
 * Binds the stations screen layout to a StationsViewModel, a FilterViewModel and an authorization
 * flag. It keeps the search hint, filter chips, location button, progress indicator, empty-state
 * panel and list visibility in step with them. Setters and LiveData change callbacks only record
 * work as bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits in one step and re-reads and re-applies just the values whose bits are set. Five LiveData
 * sources are observed under local field ids 0 to 4, and onFieldChange maps each id back to its
 * bit. The location button's click forwards to the view model's showMyPosition.
 */
package com.p97.ui.stations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.stations.BR;
import com.p97.ui.stations.R;

public class FragmentStationsBindingImpl extends FragmentStationsBinding implements com.p97.ui.stations.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array,
        // 12 to 20, after the tagged views that fill slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarCard, 12);
        sViewsWithIds.put(R.id.materialtoolbar, 13);
        sViewsWithIds.put(R.id.coordinator, 14);
        sViewsWithIds.put(R.id.control_bar_disabled_2, 15);
        sViewsWithIds.put(R.id.control_bar_disabled, 16);
        sViewsWithIds.put(R.id.empty_icon, 17);
        sViewsWithIds.put(R.id.control_bar, 18);
        sViewsWithIds.put(R.id.stores_list, 19);
        sViewsWithIds.put(R.id.snackbar_container, 20);
    }
    // views
    @NonNull
    private final com.google.android.material.chip.ChipGroup mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Collects every view of the inflated hierarchy into a 21-slot array (indices 0 to 20) and
     * hands it to the private constructor.
     */
    public FragmentStationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type for the base class; the 5 passed to super is the number
     * of LiveData fields observed, matching local ids 0 to 4 used in onFieldChange.
     */
    private FragmentStationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.p97.ui.stations.widgets.RoundCornerLayout) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            );
        // The tags that let mapBindings locate these views are cleared once the references are
        // held.
        this.cardBackLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.constraintlayoutEmpty.setTag(null);
        this.container.setTag(null);
        this.emptyText.setTag(null);
        this.emptyTitle.setTag(null);
        this.locationBtn.setTag(null);
        // The chip group has no public field in the base class, so its reference is kept here for
        // the filter chip adapter in executeBindings.
        this.mboundView4 = (com.google.android.material.chip.ChipGroup) bindings[4];
        this.mboundView4.setTag(null);
        this.more.setTag(null);
        this.progress.setTag(null);
        this.searchView.setTag(null);
        this.storesListLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 1);
        // Must come last so the first pass sees mCallback2 already created; it replaces the
        // all-ones initial value of mDirtyFlags with 0x400, so every block in executeBindings runs
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is included in every mask tested in
                // executeBindings, so this single bit makes every value be re-read and every view
                // updated.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed, whether it came from a setter, a LiveData change
        // or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id that is not a variable of this layout, so the caller can tell the
     * value was not taken; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isShowPayButton == variableId) {
            setIsShowPayButton((java.lang.Boolean) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.ui.stations.StationsFragment) variable);
        }
        else if (BR.filterViewModel == variableId) {
            setFilterViewModel((com.p97.ui.stations.filter.FilterViewModel) variable);
        }
        else if (BR.isAuthorized == variableId) {
            setIsAuthorized((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.stations.StationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read this field.
     */
    public void setIsShowPayButton(@Nullable java.lang.Boolean IsShowPayButton) {
        this.mIsShowPayButton = IsShowPayButton;
    }
    /**
     * Like setIsShowPayButton, stores the fragment without marking anything dirty.
     */
    public void setView(@Nullable com.p97.ui.stations.StationsFragment View) {
        this.mView = View;
    }
    /**
     * Bit 0x80 is in the 0x581 group, so the next pass fetches the filters LiveData from the new
     * model, moves the observation to it and rebuilds the chip group.
     */
    public void setFilterViewModel(@Nullable com.p97.ui.stations.filter.FilterViewModel FilterViewModel) {
        this.mFilterViewModel = FilterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.filterViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100 also falls in the 0x581 group, because the chip group adapter takes the
     * authorization flag together with the filters.
     */
    public void setIsAuthorized(@Nullable java.lang.Boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.isAuthorized);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every view-model mask (0x61e and its subgroups), so all four view-model
     * LiveData sources are fetched again from the new model and re-registered.
     */
    public void setViewModel(@Nullable com.p97.ui.stations.StationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterViewModelFilters((androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters>) object, fieldId);
            case 1 :
                return onChangeViewModelLocationPermission((androidx.lifecycle.LiveData<com.p97.location.PermissionStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelStations((androidx.lifecycle.LiveData<java.util.List<com.p97.stations.data.network.response.gasstation.Station>>) object, fieldId);
            case 3 :
                return onChangeViewModelGpsStatus((androidx.lifecycle.LiveData<com.p97.location.data.GPSStatus>) object, fieldId);
            case 4 :
                return onChangeViewModelInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId BR._all; only then is the bit set and true returned,
     * which lets the base class schedule a rebind.
     */
    private boolean onChangeFilterViewModelFilters(androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> FilterViewModelFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 works with the GPS status bit 0x8 in the 0x60a group that drives the location
     * button.
     */
    private boolean onChangeViewModelLocationPermission(androidx.lifecycle.LiveData<com.p97.location.PermissionStatus> ViewModelLocationPermission, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-runs the empty-state panel, list visibility and empty-state title and subtitle.
     */
    private boolean onChangeViewModelStations(androidx.lifecycle.LiveData<java.util.List<com.p97.stations.data.network.response.gasstation.Station>> ViewModelStations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, paired with 0x2, re-runs hideIfNoGPS on the location button.
     */
    private boolean onChangeViewModelGpsStatus(androidx.lifecycle.LiveData<com.p97.location.data.GPSStatus> ViewModelGpsStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs the progress visibility and also the two adapters that take the in-progress
     * LiveData alongside the stations list.
     */
    private boolean onChangeViewModelInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.stations.filter.FilterViewModel filterViewModel = mFilterViewModel;
        boolean isAuthorized = false;
        androidx.lifecycle.LiveData<com.p97.location.PermissionStatus> viewModelLocationPermission = null;
        com.p97.location.PermissionStatus viewModelLocationPermissionGetValue = null;
        java.lang.Boolean isAuthorized_ = mIsAuthorized;
        java.util.List<com.p97.stations.data.network.response.gasstation.Station> viewModelStationsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.p97.stations.data.network.response.gasstation.Station>> viewModelStations = null;
        androidx.lifecycle.LiveData<com.p97.location.data.GPSStatus> viewModelGpsStatus = null;
        com.p97.ui.stations.StationsViewModel viewModel = mViewModel;
        com.p97.stations.data.repository.Filters filterViewModelFiltersGetValue_ = null;
        int viewModelInProgressViewVISIBLEViewINVISIBLE = 0;
        com.p97.location.data.GPSStatus viewModelGpsStatusGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInProgress = null;
        java.lang.Boolean viewModelInProgressGetValue = null;
        boolean viewModelInProgressGetValueBooleanValue = false;
        androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> filterViewModelFilters = null;

        // Filter chip group: the filters LiveData (0x1), filterViewModel (0x80), isAuthorized
        // (0x100) or full invalidation (0x400).
        if ((dirtyFlags & 0x581L) != 0) {

                // read filterViewModel != null
                boolean filterViewModelJavaLangObjectNull = false;



                filterViewModelJavaLangObjectNull = (filterViewModel) != (null);
            if ((dirtyFlags & 0x581L) != 0) {

                    if (filterViewModelJavaLangObjectNull) {
                            // read filterViewModel.getFilters()
                            filterViewModelFilters = filterViewModel.getFilters();
                    }
                    // Also called when filterViewModel is null; registering null drops the
                    // observation of any earlier filters LiveData, so a replaced model stops
                    // triggering rebinds.
                    updateLiveDataRegistration(0, filterViewModelFilters);

                // safeUnbox turns a null isAuthorized into false.
                isAuthorized = androidx.databinding.ViewDataBinding.safeUnbox(isAuthorized_);


                    if (filterViewModelFilters != null) {
                        // read filterViewModel.getFilters().getValue()
                        filterViewModelFiltersGetValue_ = filterViewModelFilters.getValue();
                    }
            }
        }
        // Covers everything built from the StationsViewModel: its four LiveData bits, the variable
        // bit 0x200 or 0x400; the nested masks then narrow to the pair of sources each view needs.
        if ((dirtyFlags & 0x61eL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Location permission and GPS status are fetched as a pair because hideIfNoGPS takes
            // both values.
            if ((dirtyFlags & 0x60aL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.getLocationPermission()
                            viewModelLocationPermission = viewModel.getLocationPermission();
                            // read viewModel.getGpsStatus()
                            viewModelGpsStatus = viewModel.getGpsStatus();
                    }
                    updateLiveDataRegistration(1, viewModelLocationPermission);
                    updateLiveDataRegistration(3, viewModelGpsStatus);


                    if (viewModelLocationPermission != null) {
                        // read viewModel.getLocationPermission().getValue()
                        viewModelLocationPermissionGetValue = viewModelLocationPermission.getValue();
                    }
                    if (viewModelGpsStatus != null) {
                        // read viewModel.getGpsStatus().getValue()
                        viewModelGpsStatusGetValue = viewModelGpsStatus.getValue();
                    }
            }
            // Stations and in-progress are fetched as a pair because two adapters below take both
            // as LiveData objects rather than values.
            if ((dirtyFlags & 0x614L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                            // read viewModel.getStations()
                            viewModelStations = viewModel.getStations();
                            // read viewModel.getInProgress()
                            viewModelInProgress = viewModel.getInProgress();
                    }
                    updateLiveDataRegistration(2, viewModelStations);
                    updateLiveDataRegistration(4, viewModelInProgress);


                // Only the stations value is needed for the empty-state texts, so it is read just
                // when 0x4, 0x200 or 0x400 is set and the LiveData exists.
                if ((dirtyFlags & 0x604L) != 0 && viewModelStations != null) {
                    // read viewModel.getStations().getValue()
                    viewModelStationsGetValue = viewModelStations.getValue();
                }
                // Example: inProgress holding true gives View.VISIBLE; false or a null value
                // (unboxed to false) gives View.INVISIBLE, which hides the indicator but keeps its
                // space in the layout.
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelInProgress != null) {
                        // read viewModel.getInProgress().getValue()
                        viewModelInProgressGetValue = viewModelInProgress.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getInProgress().getValue())
                    viewModelInProgressGetValueBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInProgressGetValue);
                    if(viewModelInProgressGetValueBooleanValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getInProgress().getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelInProgressViewVISIBLEViewINVISIBLE = ((viewModelInProgressGetValueBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
        }
        // Runs only on full invalidation, since no setter or LiveData sets 0x400: it applies
        // window insets to both cards, attaches the click listener and sets localized texts, none
        // of which depend on bound data.
        if ((dirtyFlags & 0x400L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.cardBackLayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.cardLayout, false, true, false, false, false, false, false, false);
            this.locationBtn.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.more, true);
            // The hint string resource is passed through getLocalizedString before being shown.
            this.searchView.setQueryHint(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.searchView.getResources().getString(R.string.p66_custom_map_search_label)));
        }
        // Example: a new stations list arrives, so flags are 0x4; this block and the 0x604 block
        // run, while the GPS, filter chip and progress blocks are skipped because their masks lack
        // 0x4.
        if ((dirtyFlags & 0x614L) != 0) {

            // These adapters receive the LiveData objects themselves, which are null when no view
            // model is set.
            com.p97.ui.stations.bindingadapters.MapBindingAdapters.listEmptyState(this.constraintlayoutEmpty, viewModelStations, viewModelInProgress);
            com.p97.ui.stations.bindingadapters.MapBindingAdapters.hideListWhenEmptyOrCameraMove(this.storesListLayout, viewModelStations, viewModelInProgress);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            com.p97.ui.stations.bindingadapters.MapBindingAdapters.listEmptyStateSubtitle(this.emptyText, viewModelStations);
            com.p97.ui.stations.bindingadapters.MapBindingAdapters.listEmptyStateTitle(this.emptyTitle, viewModelStations);
        }
        if ((dirtyFlags & 0x60aL) != 0) {

            // Either value may be null when the view model is absent or a LiveData holds no value
            // yet.
            com.p97.ui.stations.bindingadapters.MapBindingAdapters.hideIfNoGPS(this.locationBtn, viewModelLocationPermissionGetValue, viewModelGpsStatusGetValue);
        }
        if ((dirtyFlags & 0x581L) != 0) {

            // The chip group receives the current filters value, the filter view model in two
            // argument positions and the unboxed authorization flag.
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.topFiltersChipGroup(this.mboundView4, filterViewModelFiltersGetValue_, filterViewModel, filterViewModel, isAuthorized);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.progress.setVisibility(viewModelInProgressViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Invoked through mCallback2 when the location button is clicked; mViewModel is read at
        // click time, so a model set after binding is used, and with no model the click does
        // nothing.
        com.p97.ui.stations.StationsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.showMyPosition();
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
