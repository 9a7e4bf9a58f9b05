/*
 * Binds the splash layout to SplashViewModel. The progress bar follows loading, an error TextView
 * and the retry button follow error, and a retry click calls the model's retry. executeBindings
 * reads both LiveData values and registers them in local field slots 0 and 1. onFieldChange then
 * maps later emissions to dirty bits 0x1 and 0x2, so only the affected views update. Bit 0x4 is
 * set when a new model arrives and re-reads both values. Bit 0x8, from invalidateAll, also
 * installs insets, translation and the click listener once.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSplashBindingImpl extends FragmentSplashBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts and no views left without a binding, so
        // mapBindings fills all four slots with views the passes write to.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the bindings array. It shows the error text and has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local field slots 0 (loading) and 1 (error) for updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        // The root and the error text view are kept only in private fields, because the binding
        // writes to them but callers do not need them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressbar.setTag(null);
        this.retry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback3 exists, since the first pass attaches it to retry.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for the first pass: it lies inside the 0xd and 0xe masks, so
                // the loading and error blocks also run, reading both values and registering their
                // observers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the variable id for viewmodel, also sent to notifyPropertyChanged. Any other id
        // returns false.
        if (37 == variableId) {
            setViewmodel((com.p97.phillips.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.p97.phillips.ui.splash.SplashViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model re-reads loading and error and moves
            // the LiveData observers to the new model's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for loading, 1 for
        // error. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelLoading, int fieldId) {
        // A LiveData change reports fieldId 0. Only the loading bit is set, so the error views are
        // not rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelError, int fieldId) {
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
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes that arrive during the
        // pass set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoading = null;
        com.p97.phillips.ui.splash.SplashViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelError = null;
        int viewmodelErrorViewINVISIBLEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue = false;
        java.lang.String viewmodelErrorGetValue = null;
        int viewmodelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewmodelErrorGetValueAndroidTextTextUtilsIsEmptyViewmodelErrorGetValue = false;

        // 0xf covers every input bit (loading, error, viewmodel and setup). The inner masks split
        // the work: 0xd for values that depend on loading, 0xe for values that depend on error.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.loading
                            viewmodelLoading = viewmodel.getLoading();
                        }
                        // Called even when viewmodelLoading is null, so with a null model the
                        // observer of the previous model is removed.
                        updateLiveDataRegistration(0, viewmodelLoading);


                        // A null model or an unset value leaves the Boolean null, and safeUnbox
                        // turns that into false. So the progress bar starts INVISIBLE; the same
                        // variable is then negated and reused as retry's enabled state, which
                        // makes it true.
                        if (viewmodelLoading != null) {
                            // read viewmodel.loading.getValue()
                            viewmodelLoadingGetValue = viewmodelLoading.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewmodelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.error
                            viewmodelError = viewmodel.getError();
                        }
                        // Slot 1 holds error. As with loading, a null model removes the previous
                        // observer.
                        updateLiveDataRegistration(1, viewmodelError);


                        // TextUtils.isEmpty treats null and empty text alike. With no error, retry
                        // is INVISIBLE and the text view gets null; any non-empty message makes
                        // retry VISIBLE and shows that message.
                        if (viewmodelError != null) {
                            // read viewmodel.error.getValue()
                            viewmodelErrorGetValue = viewmodelError.getValue();
                        }


                        // read android.text.TextUtils.isEmpty(viewmodel.error.getValue())
                        viewmodelErrorGetValueAndroidTextTextUtilsIsEmptyViewmodelErrorGetValue = android.text.TextUtils.isEmpty(viewmodelErrorGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewmodelErrorGetValueAndroidTextTextUtilsIsEmptyViewmodelErrorGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read android.text.TextUtils.isEmpty(viewmodel.error.getValue()) ? View.INVISIBLE : View.VISIBLE
                    viewmodelErrorViewINVISIBLEViewVISIBLE = ((viewmodelErrorGetValueAndroidTextTextUtilsIsEmptyViewmodelErrorGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        // One-time setup from invalidateAll. A call to setViewmodel alone never reaches this
        // block.
        if ((dirtyFlags & 0x8L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, false);
            this.retry.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.retry, true);
        }
        // Runs for the error, viewmodel or setup bits, so the message and retry's visibility are
        // always rewritten together.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelErrorGetValue);
            this.retry.setVisibility(viewmodelErrorViewINVISIBLEViewVISIBLE);
        }
        // Retry is enabled exactly when loading is false, so a new retry cannot start while the
        // progress bar shows.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressbar.setVisibility(viewmodelLoadingViewVISIBLEViewINVISIBLE);
            this.retry.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelLoadingGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because retry holds the only listener. The model is read at
        // click time, and with no model the click does nothing.
        com.p97.phillips.ui.splash.SplashViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;


        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.loading
        flag 1 (0x2L): viewmodel.error
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): android.text.TextUtils.isEmpty(viewmodel.error.getValue()) is false
        flag 5 (0x20L): android.text.TextUtils.isEmpty(viewmodel.error.getValue()) is true
        flag 6 (0x40L): safeUnbox(viewmodel.loading.getValue()) is false
        flag 7 (0x80L): safeUnbox(viewmodel.loading.getValue()) is true
    flag mapping end*/
}
