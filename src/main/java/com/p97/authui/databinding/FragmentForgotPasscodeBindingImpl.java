/*
 * Binds the forgot-passcode screen to a ForgotPasscodeViewModel: the continue button calls
 * forgotConfirmed, and the progress bar is visible only while the model's progress LiveData holds
 * true. A bit mask records what is stale: 0x1 for a progress change, 0x2 for a new view model and
 * 0x4 for a full refresh. executeBindings reads and clears the mask under the lock. The click
 * listener, text translation and window insets are set only on a 0x4 pass, while progress is
 * re-read and re-observed when any of the three bits is on.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.authui.BR;
import com.p97.authui.R;
import com.p97.authui.generated.callback.OnClickListener;
import com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentForgotPasscodeBindingImpl extends FragmentForgotPasscodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // empty_icon has no bound expression here and is mapped by its id into slot 6, giving
        // seven slots in all with slots 0 to 5 for the bound views.
        sViewsWithIds.put(R.id.empty_icon, 6);
    }
    /**
     * Starts with every bit set so the binding is pending until the constructor's invalidateAll
     * sets the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentForgotPasscodeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPasscodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the count of observable slots; slot 0 holds the progress LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ContentLoadingProgressBar) bindings[5]
            , (MaterialToolbar) bindings[1]
            );
        this.buttonContinue.setTag(null);
        this.emptyText.setTag(null);
        this.emptyTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is created once and reused; its clicks come back through
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted; any other id returns false.
            setViewModel((ForgotPasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgotPasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read progress from the new model and move the
            // LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the progress LiveData registered in executeBindings; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(MutableLiveData<Boolean> ViewModelProgress, int fieldId) {
        // A LiveData change arrives with BR._all. It sets bit 0x1 and returns true so a rebind is
        // scheduled; other property ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgotPasscodeViewModel viewModel = mViewModel;
        boolean viewModelProgressGetValue = false;
        MutableLiveData<Boolean> viewModelProgress = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
                // Registering slot 0 replaces any earlier LiveData, so after a model swap updates
                // come only from the new model; with no model, null is registered and nothing is
                // observed.
                updateLiveDataRegistration(0, viewModelProgress);

                if (viewModelProgress != null) {
                    // safeUnbox turns a null value into false, so a LiveData with no value keeps
                    // the bar hidden.
                    viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgress.getValue());
                }
            // Records in the local copy which visibility branch applies: 0x10 for true and 0x8 for
            // false.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelProgressGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // After setViewModel alone the mask is 0x2; 0x2 & 0x4 is zero, so this block is skipped
        // while 0x2 & 0x7 still updates the progress bar.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonContinue.setOnClickListener(mCallback1);
            BindingAdaptersKt.translate(this.buttonContinue, true);
            BindingAdaptersKt.translate(this.emptyText, true);
            BindingAdaptersKt.translate(this.emptyTitle, true);
            // The root and the toolbar get different flag sets, so each handles its own
            // window-inset sides.
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(this.toolbar, false, true, false, false, false, false, false, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift when
            // progress starts or stops.
            this.progressBar.setVisibility(viewModelProgressGetValue ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ForgotPasscodeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The flag is true when a model is bound; with none bound a click does nothing, and
        // sourceId is not checked because there is only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.forgotConfirmed();
        }
    }
}
