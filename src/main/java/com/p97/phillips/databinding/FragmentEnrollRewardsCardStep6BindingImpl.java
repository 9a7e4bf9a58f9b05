/*
 * Binds a layout's views to an EnrollRewardsCardStep6ViewModel. It looks up the views once, then
 * on each rebind reads a loading flag and four input-error values from LiveData and pushes them
 * into the views. All state lives in one bit set, mDirtyFlags: each LiveData, the view model
 * itself and a full refresh own one bit. Setters and change callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock and updates just the
 * views whose bits were set; the constructor calls invalidateAll, so the first pass binds
 * everything.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

public class FragmentEnrollRewardsCardStep6BindingImpl extends FragmentEnrollRewardsCardStep6Binding {

    /**
     * Null because no included layouts are mapped; it is passed straight to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 16 of the bindings array. The views in these slots are handed
     * to the superclass but never written to in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Kept here rather than in the superclass because executeBindings writes to it. It comes from
     * slot 0, the layout root, and textView comes from slot 3.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView textView;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x40. Bits
     * follow the flag mapping at the end of the class, and every read or write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 10);

        sViewsWithIds.put(R.id.tvStep, 11);

        sViewsWithIds.put(R.id.inputQuestion1, 12);

        sViewsWithIds.put(R.id.inputAnswer1, 13);

        sViewsWithIds.put(R.id.inputQuestion2, 14);

        sViewsWithIds.put(R.id.inputAnswer2, 15);

        sViewsWithIds.put(R.id.snackbar_container, 16);

    }

    public FragmentEnrollRewardsCardStep6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, indices 0 to 16. Indices 10 to 16 are filled
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentEnrollRewardsCardStep6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields. It matches LiveData slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root,
                5
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
                , (android.widget.FrameLayout) bindings[16]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
        );
        // Each view that executeBindings later writes to has its tag cleared once it has been
        // mapped.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutAnswer1.setTag(null);
        this.inputLayoutAnswer2.setTag(null);
        this.inputLayoutQuestion1.setTag(null);
        this.inputLayoutQuestion2.setTag(null);
        this.materialtoolbar.setTag(null);
        this.container = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.container.setTag(null);
        this.textView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.textView.setTag(null);
        this.progressbar.setTag(null);
        // The root is linked to this binding before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with just the full-refresh bit 0x40. Every mask tested in
            // executeBindings includes 0x40, so one pass then rebinds every bound view.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bits raised by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is accepted, and it is routed to setViewModel. Any other id returns
        // false and changes nothing. A wrongly typed object makes the cast throw
        // ClassCastException.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep6ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep6ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-read all five LiveData from the new view model and
            // re-register their observers. It does not rerun the 0x40 insets and translate setup.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 question1
        // error, 2 answer1 error, 3 answer2 error, 4 question2 error. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelQuestion1InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2:
                return onChangeViewModelAnswer1InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3:
                return onChangeViewModelAnswer2InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 4:
                return onChangeViewModelQuestion2InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids return false and leave the
        // bits unchanged. The four error handlers below follow the same pattern with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuestion1InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelQuestion1InputError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnswer1InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelAnswer1InputError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAnswer2InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelAnswer2InputError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuestion2InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelQuestion2InputError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Object> viewModelQuestion1InputError = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelQuestion2InputError = null;
        java.lang.Object viewModelQuestion1InputErrorValue = null;
        java.lang.Object viewModelQuestion2InputErrorValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep6ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelAnswer2InputError = null;
        java.lang.Object viewModelAnswer2InputErrorValue = null;
        boolean viewModelLoadingValue = false;
        boolean notViewModelLoadingValue = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelAnswer1InputError = null;
        java.lang.Object viewModelAnswer1InputErrorValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x7f covers all seven bits, so this section is skipped only when nothing observed needs
        // reading.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is loading 0x1 plus view model 0x20 plus full refresh 0x40. Example: a loading
            // change alone leaves dirtyFlags at 0x1, so this block and the enabling block below
            // run, while the four error blocks (0x62, 0x64, 0x68, 0x70) skip.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points observer slot 0 at the current loading LiveData, so after a view model
                // swap the new instance is observed.
                updateLiveDataRegistration(0, viewModelLoading);


                // read viewModel.loading.getValue(), null counts as false
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelLoadingValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read !viewModelLoadingValue
                notViewModelLoadingValue = !viewModelLoadingValue;
                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = viewModelLoadingValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Each error block reads one LiveData and registers it in its own slot. With a null
            // view model or a null LiveData the value stays null and is passed to setInputError as
            // null.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.question1InputError
                    viewModelQuestion1InputError = viewModel.getQuestion1InputError();
                }
                updateLiveDataRegistration(1, viewModelQuestion1InputError);


                if (viewModelQuestion1InputError != null) {
                    // read viewModel.question1InputError.getValue()
                    viewModelQuestion1InputErrorValue = viewModelQuestion1InputError.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.answer1InputError
                    viewModelAnswer1InputError = viewModel.getAnswer1InputError();
                }
                updateLiveDataRegistration(2, viewModelAnswer1InputError);


                if (viewModelAnswer1InputError != null) {
                    // read viewModel.answer1InputError.getValue()
                    viewModelAnswer1InputErrorValue = viewModelAnswer1InputError.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.answer2InputError
                    viewModelAnswer2InputError = viewModel.getAnswer2InputError();
                }
                updateLiveDataRegistration(3, viewModelAnswer2InputError);


                if (viewModelAnswer2InputError != null) {
                    // read viewModel.answer2InputError.getValue()
                    viewModelAnswer2InputErrorValue = viewModelAnswer2InputError.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.question2InputError
                    viewModelQuestion2InputError = viewModel.getQuestion2InputError();
                }
                updateLiveDataRegistration(4, viewModelQuestion2InputError);


                if (viewModelQuestion2InputError != null) {
                    // read viewModel.question2InputError.getValue()
                    viewModelQuestion2InputErrorValue = viewModelQuestion2InputError.getValue();
                }
            }
        }
        // Runs only when bit 0x40 is set, that is after invalidateAll, including the call from the
        // constructor. It applies window-inset handling to the app bar and root and calls
        // translate on the text-bearing views.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAnswer1, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAnswer2, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutQuestion1, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutQuestion2, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textView, true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutAnswer1, viewModelAnswer1InputErrorValue);
        }
        // Uses the values computed under the same 0x61 mask, so the inputs and progress bar are
        // only updated together with a fresh loading read.
        if ((dirtyFlags & 0x61L) != 0) {

            this.inputLayoutAnswer1.setEnabled(notViewModelLoadingValue);
            this.inputLayoutAnswer2.setEnabled(notViewModelLoadingValue);
            this.inputLayoutQuestion1.setEnabled(notViewModelLoadingValue);
            this.inputLayoutQuestion2.setEnabled(notViewModelLoadingValue);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutAnswer2, viewModelAnswer2InputErrorValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutQuestion1, viewModelQuestion1InputErrorValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutQuestion2, viewModelQuestion2InputErrorValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.question1InputError
        flag 2 (0x4L): viewModel.answer1InputError
        flag 3 (0x8L): viewModel.answer2InputError
        flag 4 (0x10L): viewModel.question2InputError
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
