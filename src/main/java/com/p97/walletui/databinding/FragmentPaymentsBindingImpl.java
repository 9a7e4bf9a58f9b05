/*
 * Drives the payments screen from a BaseRepository.State and hosts an included promo layout as a
 * child binding. Setting the state marks bit 0x1, and the next executeBindings enables the add
 * button, shows the empty state and sets the refresh spinner from it. Views not tied to state are
 * set up once, on a full bind (bit 0x4). The child binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed along with this one. A pull to refresh asks the
 * view model to reload the wallets.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;

public class FragmentPaymentsBindingImpl extends FragmentPaymentsBinding implements com.p97.walletui.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 5, a LinearLayout, holds one include of layout_wallets_promo, whose binding is
        // placed at slot 9 of the 14-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"layout_wallets_promo"},
            new int[] {9},
            new int[] {com.p97.walletui.R.layout.layout_wallets_promo});
        // Views located by id rather than by tag, placed at slots 10 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.p97.walletui.R.id.empty_icon, 10);
        sViewsWithIds.put(com.p97.walletui.R.id.rvContent, 11);
        sViewsWithIds.put(com.p97.walletui.R.id.view, 12);
        sViewsWithIds.put(com.p97.walletui.R.id.snackbar_container, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Child binding for the promo include, taken from slot 9 of the bindings array.
     */
    @NonNull
    private final com.p97.walletui.databinding.LayoutWalletsPromoBinding mboundView51;
    // variables
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback9;

    public FragmentPaymentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed here, which is why onFieldChange never marks
        // anything dirty.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[12]
            );
        this.addPaymentButton.setTag(null);
        this.appBarLayout.setTag(null);
        this.container.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        // mboundView4 has no public field; it is kept so that a full bind can apply bottom insets
        // to it.
        this.mboundView4 = (androidx.core.widget.NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.p97.walletui.databinding.LayoutWalletsPromoBinding) bindings[9];
        // Makes the promo binding a child of this one, so it is bound as part of this binding's
        // passes.
        setContainedBinding(this.mboundView51);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.p97.walletui.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit; the child is invalidated too, so its views are
                // refreshed in the same pass.
                mDirtyFlags = 0x4L;
        }
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since executeBindingsOn runs the child
        // from this binding's pass.
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel and state.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.wallets.PaymentsViewModel) variable);
        }
        else if (BR.state == variableId) {
            setState((com.p97.base.BaseRepository.State) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.wallets.PaymentsViewModel ViewModel) {
        // The refresh callback reads mViewModel only when a refresh happens, so a new view model
        // takes effect from the next pull.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.p97.base.BaseRepository.State State) {
        this.mState = State;
        synchronized(this) {
                // Bit 0x1 is the state bit; mask 0x5 in executeBindings picks it up together with
                // the full-bind bit.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change is reported as ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits a setter sets during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.base.BaseRepository.State state = mState;
        com.p97.walletui.wallets.PaymentsViewModel viewModel = mViewModel;
        boolean stateEmpty = false;
        boolean stateLoading = false;
        boolean stateNotLoading = false;
        int stateEmptyInt0Int8 = 0;

        // Example: EMPTY gives 0 (View.VISIBLE) for the empty layout, an enabled button and no
        // spinner; LOADING gives 8 (View.GONE), a disabled button and a spinner; null gives GONE,
        // enabled and no spinner.
        if ((dirtyFlags & 0x5L) != 0) {



                // read state == State.LOADING
                stateLoading = (state) == (com.p97.base.BaseRepository.State.LOADING);
                // read state == State.EMPTY
                stateEmpty = (state) == (com.p97.base.BaseRepository.State.EMPTY);
                // read state != State.LOADING
                stateNotLoading = (state) != (com.p97.base.BaseRepository.State.LOADING);
            if((dirtyFlags & 0x5L) != 0) {
                if(stateEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read state == State.EMPTY ? 0 : 8
                stateEmptyInt0Int8 = ((stateEmpty) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.addPaymentButton.setEnabled(stateNotLoading);
            this.emptyStateLayout.setVisibility(stateEmptyInt0Int8);
            this.refreshLayout.setRefreshing(stateLoading);
        }
        // Bit 0x4 alone: one-time inset, translation and listener setup on the first bind or after
        // invalidateAll, not repeated on state changes.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.p97.i18n.BindingAdaptersKt.translate(this.addPaymentButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView4, false, false, false, true, false, false, false, false);
            // The refresh listener is attached once here; it was built with source id 1 and
            // targets this binding.
            this.refreshLayout.setOnRefreshListener(mCallback9);
        }
        // Runs after this binding's own views on every pass, so the promo include is rebound
        // whenever it has pending changes.
        executeBindingsOn(mboundView51);
    }

    // ==================start com.p97.walletui.generated.callback.OnRefreshListener._internalCallbackOnRefresh==================
    // Listener. (generated)
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // Listener Dispatch. (generated)
        // localize variables for thread safety. (generated)
        // viewModel
        com.p97.walletui.wallets.PaymentsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model a pull to refresh calls nothing; the state, set separately, still
        // decides when the spinner stops.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Reloading is left to the view model; the spinner goes off only when setState is next
            // called with a value other than LOADING.
            viewModel.refreshWallets();
        }
    }
    // ==================end com.p97.walletui.generated.callback.OnRefreshListener._internalCallbackOnRefresh==================

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): state == State.EMPTY ? 0 : 8
        flag 4 (0x10L): state == State.EMPTY ? 0 : 8
    flag mapping end*/
}
