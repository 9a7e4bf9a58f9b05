/*
 * Keeps the create-PIN screen's views in step with its view model through Android data binding.
 * The constructor maps the inflated view tree into an array, passes the views to the base class
 * and schedules a full pass. setViewModel and the two LiveData observers each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and updates
 * only the views whose inputs changed. The loading value drives the progress bar and whether the
 * Next button and PIN field are enabled, and the PIN error value is pushed into the PIN input
 * layout.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentEnrollRewardsCardCreatePinBindingImpl extends FragmentEnrollRewardsCardCreatePinBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, keyed by id to their slot in the
        // bindings array; the other slots are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputPin, 7);
        sViewsWithIds.put(R.id.snackbar_container, 8);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    /**
     * The bindings array is sized 9, one slot for each index 0 through 8 that the private
     * constructor reads.
     */
    public FragmentEnrollRewardsCardCreatePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardCreatePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 (loading) and slot 1 (PIN error), the
        // same ids used by updateLiveDataRegistration and onFieldChange; each cast assumes the
        // layout puts that view type at that index, otherwise a ClassCastException is thrown.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that were used to find these views during mapping, so the views' tags
        // are left free.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutPin.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        // Marks the root view as owned by this binding, then invalidateAll schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 alone; every mask tested in executeBindings includes 0x8, so the
     * next pass recomputes all views and also runs the adapters that run only on full
     * invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, meaning a rebind was requested but executeBindings
     * has not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 36 is accepted and routed to setViewModel, which passes the same id to
     * notifyPropertyChanged; any other id returns false and changes nothing. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardCreatePinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both the 0xd and 0xe masks, so the next pass re-reads both LiveData from the
     * new model; with null, the controls end up enabled, the progress bar invisible and the error
     * null.
     */
    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardCreatePinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData in slot 0 or 1 changes; the slot picks the handler, and a
     * true result tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPinInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the loading value; it sets bit 0x1, which of the update
     * masks only 0xd covers.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the PIN error: bit 0x2 is picked up only by the 0xe mask.
     */
    private boolean onChangeViewModelPinInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPinInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelPinInputErrorGet = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPinInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetProgressBarINVISIBLEProgressBarVISIBLE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardCreatePinViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits; 0xd (0x8 | 0x4 | 0x1) guards the loading reads and
        // 0xe (0x8 | 0x4 | 0x2) guards the PIN error reads.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points observer slot 0 at the current loading LiveData, even when it is null, so
                // the LiveData of a replaced view model no longer drives this view.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGet = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet;


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? progressBar.INVISIBLE : progressBar.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetProgressBarINVISIBLEProgressBarVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1) ? (progressBar.INVISIBLE) : (progressBar.VISIBLE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet1);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinInputError
                    viewModelPinInputError = viewModel.getPinInputError();
                }
                // Slot 1 is re-pointed the same way for the PIN error LiveData.
                updateLiveDataRegistration(1, viewModelPinInputError);


                if (viewModelPinInputError != null) {
                    // read viewModel.pinInputError.getValue()
                    viewModelPinInputErrorGet = viewModelPinInputError.getValue();
                }
            }
        }
        // Runs only on a full invalidation, from the constructor or invalidateAll, and not on view
        // model or LiveData changes, so the inset and translation adapters are applied once per
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPin, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        // Example: loading holds true, so safeUnbox gives true and its negation false; the
        // progress bar becomes VISIBLE and btnNext and inputLayoutPin are disabled. A null value
        // unboxes to false, which gives the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

                this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
                this.inputLayoutPin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
                this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetProgressBarINVISIBLEProgressBarVISIBLE1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives the value exactly as read, including null when there is no view model, no
            // LiveData or no value yet.
            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutPin, viewModelPinInputErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
