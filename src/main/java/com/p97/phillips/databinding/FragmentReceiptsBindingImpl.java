/*
 * Binds the receipts fragment layout to its fragment and a ReceiptsViewModel. The authorise and
 * login buttons are shown only while the view model's state LiveData holds NO_AUTH. Setting either
 * variable, or a state emission, sets a bit in mDirtyFlags and requests a rebind; executeBindings
 * then consumes the bits under the lock and updates just the affected views. During that pass the
 * current state LiveData is registered as observed slot 0, so later emissions come back through
 * onFieldChange. Button clicks go through _internalCallbackOnClick to the fragment, not the view
 * model.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

public class FragmentReceiptsBindingImpl extends FragmentReceiptsBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only transactionsHistoryFragment is located by id, in slot 5 of the 6-entry bindings
        // array; slots 0 to 4 are the root and the views whose tags are cleared below.
        sViewsWithIds.put(R.id.transactionsHistoryFragment, 5);
    }
    /**
     * Bits: 0x1 means the state LiveData emitted, 0x2 means the fragment was set, 0x4 means the
     * view model was set, and 0x8 means a full rebind. All bits are set until the constructor's
     * invalidateAll reduces them to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    public FragmentReceiptsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses for viewModel.state.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.authoriseButton.setTag(null);
        this.container.setTag(null);
        this.loginButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 35 routes to setView and 36 to setViewModel, the same ids each setter passes to
        // notifyPropertyChanged; any other id returns false.
        if (35 == variableId) {
            setView((com.p97.phillips.ui.receipts.ReceiptsFragment) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.receipts.ReceiptsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.phillips.ui.receipts.ReceiptsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is outside both masks executeBindings checks, so setting the fragment alone
            // updates no view. The new fragment is read at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.p97.phillips.ui.receipts.ReceiptsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside mask 0xd, so a new view model makes executeBindings re-read its state
            // LiveData and move the observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; no other slot is observed.
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.phillips.ui.receipts.ReceiptsViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.phillips.ui.receipts.ReceiptsViewModel.State> ViewModelState, int fieldId) {
        // Only the catch-all field id marks the state dirty; returning true tells the base class
        // that the change needs a rebind.
        if (fieldId == com.p97.phillips.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.phillips.ui.receipts.ReceiptsFragment view = mView;
        androidx.lifecycle.LiveData<com.p97.phillips.ui.receipts.ReceiptsViewModel.State> viewModelState = null;
        com.p97.phillips.ui.receipts.ReceiptsViewModel viewModel = mViewModel;
        com.p97.phillips.ui.receipts.ReceiptsViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateEqualsStateNOAUTH = false;
        int viewModelStateEqualsStateNOAUTHViewVisibleViewGone = 0;

        // 0xd combines state change, view model change and full rebind. Example: a state value of
        // NO_AUTH gives View.VISIBLE, while any other value, a null state or no view model gives
        // View.GONE.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // This runs even when viewModelState is null, so removing the view model also
                // drops the old observation.
                updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // read viewModel.state.getValue() == State.NO_AUTH
                viewModelStateEqualsStateNOAUTH = (viewModelStateGetValue) == (com.p97.phillips.ui.receipts.ReceiptsViewModel.State.NO_AUTH);
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelStateEqualsStateNOAUTH) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.state.getValue() == State.NO_AUTH ? View.VISIBLE : View.GONE
                viewModelStateEqualsStateNOAUTHViewVisibleViewGone = viewModelStateEqualsStateNOAUTH ? View.VISIBLE : View.GONE;
        }
        // Runs only after invalidateAll, so insets, click listeners and translations are set once
        // rather than on every state change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.authoriseButton.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.authoriseButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.loginButton.setOnClickListener(mCallback5);
            com.p97.i18n.BindingAdaptersKt.translate(this.loginButton, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.authoriseButton.setVisibility(viewModelStateEqualsStateNOAUTHViewVisibleViewGone);
            this.loginButton.setVisibility(viewModelStateEqualsStateNOAUTHViewVisibleViewGone);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from authoriseButton and opens sign-up; id 2 comes from loginButton and
            // opens login. With no fragment set, a click does nothing.
            case 1: {
                // localize variables for thread safety
                com.p97.phillips.ui.receipts.ReceiptsFragment view = mView;
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openSignUp();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.p97.phillips.ui.receipts.ReceiptsFragment view = mView;
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openLogin();
                }
                break;
            }
        }
    }

}
