/*
 * Binds the inbox screen's views to three inputs: a nullable Boolean saying whether there are
 * messages, the InboxFragment that handles clicks, and an InboxViewModel whose authorization state
 * drives the two action buttons. Each setter ORs its own bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings takes and clears those bits, recomputes visibilities
 * only for the inputs that changed, and then pushes them to the views. invalidateAll sets bit 0x8,
 * which is part of every mask, so one pass refreshes everything and also wires listeners,
 * translation and insets. Button clicks come back through _internalCallbackOnClick with source id
 * 1 or 2.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;
import com.p97.phillips.generated.callback.OnClickListener;

public class FragmentInboxBindingImpl extends FragmentInboxBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no sub-bindings to create for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get fixed slots 7 to 9 in the bindings array,
     * which mapBindings locates by id; slots 0 to 6 hold the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 7);
        sViewsWithIds.put(R.id.empty_icon, 8);
        sViewsWithIds.put(R.id.progressbar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 goes on authoriseButton and mCallback2 on loginButton; the number each one is
     * built with is the sourceId that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 10-slot array, and the private constructor then casts each slot into the
     * matching superclass field.
     */
    public FragmentInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding registers no observables, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            );
        // Each bound view's tag is reset to null once the view has been taken from the bindings
        // array.
        this.authoriseButton.setTag(null);
        this.coordinatorlayout.setTag(null);
        this.emptyTitle.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        this.uaContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of ORing it in: 0x8 falls inside the 0x9, 0xc and 0x8 masks, so the next
     * pass recomputes every view whatever bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and again after any setter,
     * until the flags are cleared.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id. A value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setHasMessages((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setView((com.p97.phillips.ui.uamessagecenter.InboxFragment) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.uamessagecenter.InboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null value is allowed; safeUnbox later turns it into false.
     */
    public void setHasMessages(@Nullable java.lang.Boolean HasMessages) {
        this.mHasMessages = HasMessages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings. The click handler reads mView at click time, so
     * a new fragment takes effect without a rebind.
     */
    public void setView(@Nullable com.p97.phillips.ui.uamessagecenter.InboxFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x4 triggers the authorized-state branch. The authorized value is only read during a
     * rebind and is not observed, so a later change shows up only after setViewModel or
     * invalidateAll.
     */
    public void setViewModel(@Nullable com.p97.phillips.ui.uamessagecenter.InboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs during the pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasMessages = mHasMessages;
        com.p97.phillips.ui.uamessagecenter.InboxFragment view = mView;
        com.p97.phillips.ui.uamessagecenter.InboxViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasMessages = false;
        boolean viewModelIsAuthorized = false;
        int viewModelIsAuthorizedViewGONEViewVISIBLE = 0;
        int uaContainerVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHasMessagesViewGONEViewVISIBLE = 0;

        // Mask 0x9 means hasMessages changed or a full refresh is pending. For example, after only
        // setHasMessages(true) the flags are 0x1: this branch runs, 0x1 & 0xc is 0, so the button
        // branch is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                // read hasMessages
                androidxDatabindingViewDataBindingSafeUnboxHasMessages = androidx.databinding.ViewDataBinding.safeUnbox(hasMessages);
            if((dirtyFlags & 0x9L) != 0) {
                // true leads to mboundView2 GONE and uaContainer VISIBLE; false or null leads to
                // mboundView2 VISIBLE and uaContainer INVISIBLE, so the container keeps its layout
                // space.
                if(androidxDatabindingViewDataBindingSafeUnboxHasMessages) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasMessages) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxHasMessagesViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHasMessages) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasMessages) ? View.VISIBLE : View.INVISIBLE
                uaContainerVisibility = ((androidxDatabindingViewDataBindingSafeUnboxHasMessages) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Mask 0xc means the view model changed or a full refresh is pending.
        if ((dirtyFlags & 0xcL) != 0) {



                // With no view model, authorized stays false and both buttons are shown.
                if (viewModel != null) {
                    // read ViewModel.authorized
                    viewModelIsAuthorized = viewModel.isAuthorized();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsAuthorized) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read ViewModel.authorized ? View.GONE : View.VISIBLE
                viewModelIsAuthorizedViewGONEViewVISIBLE = ((viewModelIsAuthorized) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only invalidateAll sets 0x8, so listeners, translation and insets are applied on a full
        // refresh and not when a single input changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.authoriseButton.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.authoriseButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorlayout, true, true, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            this.loginButton.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.loginButton, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Both buttons share one visibility: they are hidden once the view model reports that the
        // user is authorized.
        if ((dirtyFlags & 0xcL) != 0) {

            this.authoriseButton.setVisibility(viewModelIsAuthorizedViewGONEViewVISIBLE);
            this.loginButton.setVisibility(viewModelIsAuthorizedViewGONEViewVISIBLE);
        }
        // The empty-state container and the message container are always driven to opposite states
        // from the same flag.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasMessagesViewGONEViewVISIBLE);
            this.uaContainer.setVisibility(uaContainerVisibility);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view.openLogin()
        com.p97.phillips.ui.uamessagecenter.InboxFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull1 = false;
        // view.openSignUp()
        com.p97.phillips.ui.uamessagecenter.InboxFragment view1 = mView;



        // Source 2 (loginButton) calls openLogin and source 1 (authoriseButton) calls openSignUp.
        // If no fragment is set the click is ignored, and any other source id does nothing.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openLogin();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.openSignUp();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasMessages
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !androidx.databinding.ViewDataBinding.safeUnbox(hasMessages)
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(hasMessages)
        flag 6 (0x40L): !viewModel.authorized
        flag 7 (0x80L): viewModel.authorized
        flag 8 (0x100L): !androidx.databinding.ViewDataBinding.safeUnbox(hasMessages)
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(hasMessages)
    flag mapping end*/
}
