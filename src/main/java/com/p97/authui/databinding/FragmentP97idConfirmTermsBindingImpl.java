/*
 * Fills the confirm-terms binding. The id table maps seven views to slots 1 to 7, and mapBindings
 * walks the inflated tree into an array with the root CoordinatorLayout at slot 0. The private
 * constructor then passes the slots up in the same order as the parent's parameters. The fragment
 * and view model variables are stored when set, yet no expression uses them, so each rebind only
 * clears the dirty flag.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/** Binds the layout fragment_p97id_confirm_terms: its views are found by id; the screen code fills them itself. */
public class FragmentP97idConfirmTermsBindingImpl extends FragmentP97idConfirmTermsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must match the indexes cast in the private constructor. For
        // example, pdf_view is slot 5 and is read back as bindings[5], typed as PDFView.
        sViewsWithIds.put(R.id.button_agree, 1);
        sViewsWithIds.put(R.id.button_disagree, 2);
        sViewsWithIds.put(R.id.buttons_layout, 3);
        sViewsWithIds.put(R.id.materialtoolbar, 4);
        sViewsWithIds.put(R.id.pdf_view, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.webview, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentP97idConfirmTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: seven ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentP97idConfirmTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.webkit.WebView) bindings[7]
            );
        // Untagging the root and storing the binding on it come before invalidateAll, so the first
        // scheduled pass sees a complete object.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for view or viewModel. An object of the wrong class for either id
        // throws on the cast.
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.terms.ConfirmTermsFragment) variable);
            return true;
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.terms.ConfirmTermsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.terms.ConfirmTermsFragment View) {
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.terms.ConfirmTermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is watched and this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 under the lock ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
