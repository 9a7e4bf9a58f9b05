/*
 * Binds the privacy-and-terms screen layout to a PrivacyAndTermsViewModel. The constructor
 * resolves 27 view slots from the inflated root, builds five click listeners and marks everything
 * dirty. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Four account-management views are shown only while the view model
 * has a non-null user input response. Each of the five row containers forwards its click through
 * _internalCallbackOnClick to one view-model action.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

public class FragmentPrivacyAndTermsBindingImpl extends FragmentPrivacyAndTermsBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These twelve ids fill slots 15 to 26 of the bindings array, so mapBindings can find
        // those views by resource id; the private constructor then casts each slot to its widget
        // type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 15);
        sViewsWithIds.put(R.id.terms_imageview, 16);
        sViewsWithIds.put(R.id.terms_divider, 17);
        sViewsWithIds.put(R.id.privacy_imageview, 18);
        sViewsWithIds.put(R.id.privacy_divider, 19);
        sViewsWithIds.put(R.id.archive_imageview, 20);
        sViewsWithIds.put(R.id.archive_divider, 21);
        sViewsWithIds.put(R.id.withdraw_imageview, 22);
        sViewsWithIds.put(R.id.withdraw_divider, 23);
        sViewsWithIds.put(R.id.delete_account_imageview, 24);
        sViewsWithIds.put(R.id.delete_account_divider, 25);
        sViewsWithIds.put(R.id.snackbar_container, 26);
    }
    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full rebind. The field starts
     * with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback39
     * uses id 1 on termsContainer, mCallback40 uses id 2 on privacyPolicyContainer, mCallback41
     * uses id 3 on archiveContainer, mCallback42 uses id 4 on withdrawContainer, and mCallback43
     * uses id 5 on deleteAccountContainer.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;

    public FragmentPrivacyAndTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 27-entry array whose indexes match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyAndTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[12]
            );
        // Each mapped view's tag is cleared after lookup, and setRootTag then attaches this
        // binding to the root view so it can be found from that view.
        this.accountManagementHeader.setTag(null);
        this.appbarlayout.setTag(null);
        this.archiveContainer.setTag(null);
        this.archiveTitle.setTag(null);
        this.container.setTag(null);
        this.deleteAccountContainer.setTag(null);
        this.deleteAccountTitle.setTag(null);
        this.documentsHeader.setTag(null);
        this.materialtoolbar.setTag(null);
        this.privacyPolicyContainer.setTag(null);
        this.privacyTitle.setTag(null);
        this.termsContainer.setTag(null);
        this.termsTitle.setTag(null);
        this.withdrawContainer.setTag(null);
        this.withdrawTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.p97.phillips.generated.callback.OnClickListener(this, 5);
        mCallback42 = new com.p97.phillips.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.p97.phillips.generated.callback.OnClickListener(this, 3);
        // Schedules the first executeBindings, which applies translations, insets and listeners
        // because bit 0x2 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x2 alone is enough because every block in
                // executeBindings checks a mask that contains it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the variable id routed to setViewModel, and it is the same id that setViewModel
        // announces through notifyPropertyChanged. Any other id leaves the binding untouched and
        // returns false.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.more.PrivacyAndTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.phillips.ui.more.PrivacyAndTermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 re-runs only the visibility block; the translate, inset and listener setup
            // guarded by 0x2 is not repeated for a new view model.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUserInputResponseViewVisibleViewGone = 0;
        com.p97.userprofile.data.responses.UserInputItem viewModelUserInputResponse = null;
        com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
        boolean viewModelUserInputResponseJavaLangObjectNull = false;

        // Worked case: with no view model, or with getUserInputResponse() returning null, the
        // visibility becomes View.GONE; any non-null response gives View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInputResponse
                    viewModelUserInputResponse = viewModel.getUserInputResponse();
                }


                // read viewModel.userInputResponse != null
                viewModelUserInputResponseJavaLangObjectNull = (viewModelUserInputResponse) != (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if(viewModelUserInputResponseJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.userInputResponse != null ? View.VISIBLE : View.GONE
                viewModelUserInputResponseViewVisibleViewGone = viewModelUserInputResponseJavaLangObjectNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The account-management header and the archive, delete-account and withdraw rows
            // share one visibility value, so they appear or disappear together.
            this.accountManagementHeader.setVisibility(viewModelUserInputResponseViewVisibleViewGone);
            this.archiveContainer.setVisibility(viewModelUserInputResponseViewVisibleViewGone);
            this.deleteAccountContainer.setVisibility(viewModelUserInputResponseViewVisibleViewGone);
            this.withdrawContainer.setVisibility(viewModelUserInputResponseViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full rebind. translate is applied with true to each header, title and
            // the toolbar, and applySystemWindows gets different flag sets for the app bar and the
            // container.
            com.p97.i18n.BindingAdaptersKt.translate(this.accountManagementHeader, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.archiveContainer.setOnClickListener(mCallback41);
            com.p97.i18n.BindingAdaptersKt.translate(this.archiveTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.deleteAccountContainer.setOnClickListener(mCallback43);
            com.p97.i18n.BindingAdaptersKt.translate(this.deleteAccountTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.documentsHeader, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            this.privacyPolicyContainer.setOnClickListener(mCallback40);
            com.p97.i18n.BindingAdaptersKt.translate(this.privacyTitle, true);
            this.termsContainer.setOnClickListener(mCallback39);
            com.p97.i18n.BindingAdaptersKt.translate(this.termsTitle, true);
            this.withdrawContainer.setOnClickListener(mCallback42);
            com.p97.i18n.BindingAdaptersKt.translate(this.withdrawTitle, true);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the listeners built in the constructor: 1 terms, 2 privacy, 3 archive
        // account, 4 withdraw, 5 deactivate account. A click while no view model is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // Reading mViewModel once into a local keeps the null check and the call on the
                // same object, even if setViewModel runs on another thread in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.terms();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDeactivateAccount();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openWithDraw();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.privacy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.p97.phillips.ui.more.PrivacyAndTermsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openArchiveAccount();
                }
                break;
            }
        }
    }

}
