/*
 * Concrete binding for the sign-in layout: it collects the views into a twelve-slot array, hands
 * them to the parent constructor, and on its first bind applies window-inset and translation
 * adapters to eight of them. A dirty-flag word guarded by synchronized blocks records pending
 * work; invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it before
 * running the adapters. The two variables are only stored, so nothing the layout shows depends on
 * them.
 */
package com.p97.uiscango.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiscango.BR;
import com.p97.uiscango.R;

public class FragmentZiplineScangoSignInBindingImpl extends FragmentZiplineScangoSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id; each id maps to its slot in the bindings
        // array, here slots 8 to 11 of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedscrollview, 8);
        sViewsWithIds.put(R.id.textInput_ziplineAccount, 9);
        sViewsWithIds.put(R.id.textInput_ziplinePin, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }

    public FragmentZiplineScangoSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array, slots 0 to 7 from tagged views and slots 8 to 11
        // from the id table above; 0 is passed as the local field count because no observable is
        // tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentZiplineScangoSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Slots 0 to 7 were located through their tags, which are cleared here once mapped; the
        // id-based views in slots 8 to 11 are left alone.
        this.appbarlayout.setTag(null);
        this.btnZiplineCancelPin.setTag(null);
        this.btnZiplineCheckPin.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.textinputlayoutAccount.setTag(null);
        this.textinputlayoutPin.setTag(null);
        this.ziplinePinDescription.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find the same
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings so the adapters run at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this sets pending state to exactly
                // that one bit, replacing the all-ones value from the field initializer.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids come from this module's BR; any other id returns false and leaves both variables
        // unchanged.
        if (BR.view == variableId) {
            setView((com.p97.uiscango.ziplinescangosignin.ZiplineScanGoSignInFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiscango.ziplinescangosignin.ZiplineScanGoSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; executeBindings reads neither variable, so no rebind is
     * requested.
     */
    public void setView(@Nullable com.p97.uiscango.ziplinescangosignin.ZiplineScanGoSignInFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.uiscango.ziplinescangosignin.ZiplineScanGoSignInViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (0 local fields), so no change is ever handled.
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one synchronized block means a concurrent
            // invalidateAll is either seen in this pass or kept for the next one, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags hold 0x4, so 0x4 & 0x4 is nonzero and the adapters
        // run; the next call sees 0 and does nothing until invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnZiplineCancelPin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnZiplineCheckPin, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutAccount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.ziplinePinDescription, true);
        }
    }
    /**
     * Starts with every bit set so the binding reads as pending before the constructor body runs;
     * invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
