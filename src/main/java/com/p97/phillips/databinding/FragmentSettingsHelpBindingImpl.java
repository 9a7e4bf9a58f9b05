/*
 * Connects the settings help layout to SettingsHelpViewModel. The constructor locates the views
 * via mapBindings, creates three OnClickListener callbacks with source ids 1 to 3, and calls
 * invalidateAll. That sets bit 0x2, so the first executeBindings applies window insets, translates
 * the titles and attaches the listeners once. Setting a view model only sets bit 0x1, which
 * executeBindings never tests, because clicks read mViewModel at the moment they happen.
 * _internalCallbackOnClick maps each source id to openFAQ, mailToSupport or makeCallToSupport, and
 * does nothing while the model is null.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

public class FragmentSettingsHelpBindingImpl extends FragmentSettingsHelpBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that no binding pass touches to their slots in the array mapBindings fills.
        // Slots 0 to 10 hold the views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.support_faq_imageview, 11);
        sViewsWithIds.put(R.id.faq_divider, 12);
        sViewsWithIds.put(R.id.support_email_layout_imageview, 13);
        sViewsWithIds.put(R.id.email_divider, 14);
        sViewsWithIds.put(R.id.support_phone_layout_imageview, 15);
        sViewsWithIds.put(R.id.call_divider, 16);
        sViewsWithIds.put(R.id.button_log, 17);
        sViewsWithIds.put(R.id.button_clear, 18);
        sViewsWithIds.put(R.id.snackbar_container, 19);
    }
    /**
     * Each listener is created once in the constructor and reused by every rebind, so a row keeps
     * the same listener object for the life of the binding.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;

    public FragmentSettingsHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each index 0 to 19 used by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing in this layout observes LiveData or
        // observable fields. This matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.view.View) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags mapBindings relied on. setRootTag then tags the root so this binding can
        // later be found from the root view.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.faqHeader.setTag(null);
        this.faqLayout.setTag(null);
        this.supportEmailLayout.setTag(null);
        this.supportEmailTitle.setTag(null);
        this.supportFaqTitle.setTag(null);
        this.supportHeader.setTag(null);
        this.supportPhoneLayout.setTag(null);
        this.supportPhoneTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.p97.phillips.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        // Runs last so all three listeners exist before any binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. 0x2 is the one-time setup bit,
                // and the view model bit 0x1 is dropped because executeBindings does not depend on
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true between a setViewModel or invalidateAll and the next executeBindings, which
        // clears all flags.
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
        // 36 is the variable id for viewModel, the same id sent to notifyPropertyChanged below.
        // Any other id returns false to signal it was not handled.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.more.SettingsHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.phillips.ui.more.SettingsHelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind requested here changes no
            // view. The new model simply takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a bit set by another thread during
        // this pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.phillips.ui.more.SettingsHelpViewModel viewModel = mViewModel;

        // Only the setup bit triggers work here. Insets, translation and click listeners are
        // therefore applied after invalidateAll and not on every rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.faqHeader, true);
            this.faqLayout.setOnClickListener(mCallback30);
            this.supportEmailLayout.setOnClickListener(mCallback31);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportEmailTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportFaqTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportHeader, true);
            this.supportPhoneLayout.setOnClickListener(mCallback32);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportPhoneTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
    }

    // sourceId is the id given to each OnClickListener in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local first, so the null check and the call see the
        // same reference even if setViewModel runs in between. With a null model the click is a
        // no-op.
        switch(sourceId) {
            case 1: {
                com.p97.phillips.ui.more.SettingsHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openFAQ();
                }
                break;
            }
            case 2: {
                com.p97.phillips.ui.more.SettingsHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.mailToSupport();
                }
                break;
            }
            case 3: {
                com.p97.phillips.ui.more.SettingsHelpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.makeCallToSupport();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
