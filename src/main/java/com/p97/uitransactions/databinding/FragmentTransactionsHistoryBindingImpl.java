/*
 * Implements the history layout binding. It maps the inflated tree into nine slots, keeps the view
 * model and fragment references, and watches the model's state LiveData through observer slot 0.
 * Each pass shows or hides a Group depending on that state. Three events mark work in mDirtyFlags:
 * invalidateAll sets 0x8, setViewModel sets 0x4, and a state change sets 0x1 through
 * onFieldChange. executeBindings reads and clears these flags, runs the translate calls only for
 * 0x8, and runs the visibility update for any of the three.
 */
package com.p97.uitransactions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.uitransactions.BR;
import com.p97.uitransactions.R;

public class FragmentTransactionsHistoryBindingImpl extends FragmentTransactionsHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 hold views found by id, after the tagged views in slots 0 to 3, giving nine
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 4);
        sViewsWithIds.put(R.id.title_container, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.history_list, 7);
        sViewsWithIds.put(R.id.snackbar_container, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView1;

    public FragmentTransactionsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for viewModel.state.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.container.setTag(null);
        this.emptyTitle.setTag(null);
        // The Group has no id, so it is reached only through its slot and is kept here rather than
        // in the base class.
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8, so the first pass both translates the
        // titles and computes the Group's visibility.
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
        // Any id other than view and viewModel returns false, telling the caller the variable is
        // not part of this layout.
        if (BR.view == variableId) {
            setView((com.p97.uitransactions.history.TransactionsHistoryFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uitransactions.history.TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: no flag is set, no rebind is requested, and executeBindings never
     * reads mView.
     */
    public void setView(@Nullable com.p97.uitransactions.history.TransactionsHistoryFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.uitransactions.history.TransactionHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xd mask, so the next pass re-reads state from the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings, and it is the only slot.
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.uitransactions.history.TransactionHistoryViewModel.State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.uitransactions.history.TransactionHistoryViewModel.State> ViewModelState, int fieldId) {
        // Returning true marks the change as relevant, so the base class schedules a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change arriving mid-pass sets
            // fresh flags for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.uitransactions.history.TransactionHistoryViewModel viewModel = mViewModel;
        int emptyLayoutVisibility = 0;
        com.p97.uitransactions.history.TransactionHistoryViewModel.State viewModelStateValue = null;
        androidx.lifecycle.LiveData<com.p97.uitransactions.history.TransactionHistoryViewModel.State> viewModelState = null;
        boolean viewModelStateEqualsStateEMPTY = false;
        boolean viewModelStateEqualsStateNOAUTH = false;
        boolean showEmptyLayout = false;

        // 0xd combines 0x1, 0x4 and 0x8, that is a state change, a new model or a full
        // invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // With a null model this registers null, which drops any observer left on a
                // previous model's LiveData.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }

                // read viewModel.state.getValue() == State.EMPTY
                viewModelStateEqualsStateEMPTY = viewModelStateValue == com.p97.uitransactions.history.TransactionHistoryViewModel.State.EMPTY;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelStateEqualsStateEMPTY) {
                        // These bits go only into the local copy and steer later steps of this
                        // same pass; they are never written back to mDirtyFlags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // NO_AUTH is compared only when the state is not EMPTY, because an EMPTY state already
        // settles the result.
        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel.state.getValue() == State.NO_AUTH
                viewModelStateEqualsStateNOAUTH = viewModelStateValue == com.p97.uitransactions.history.TransactionHistoryViewModel.State.NO_AUTH;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // the empty layout is shown for the EMPTY and NO_AUTH states
                showEmptyLayout = viewModelStateEqualsStateEMPTY ? true : viewModelStateEqualsStateNOAUTH;
            if((dirtyFlags & 0xdL) != 0) {
                if(showEmptyLayout) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // For example, state NO_AUTH gives EMPTY false and then NO_AUTH true, so the Group
            // becomes VISIBLE; a null model or an unset LiveData value leaves both false and gives
            // GONE.
            emptyLayoutVisibility = ((showEmptyLayout) ? (View.VISIBLE) : (View.GONE));
        }
        // Only invalidateAll sets 0x8, so a new model or a state change does not re-run the
        // translate calls.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.title, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(emptyLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): empty layout hidden
        flag 5 (0x20L): empty layout shown
        flag 6 (0x40L): viewModel.state.getValue() != State.EMPTY
        flag 7 (0x80L): viewModel.state.getValue() == State.EMPTY
    flag mapping end*/
}
