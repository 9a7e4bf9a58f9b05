/*
 * Connects the developer-mode screen to DevModeViewModel through a dirty bitmask: 0x1 marks a
 * change in the isDevModeOn LiveData, 0x2 marks a new view model, and 0x4 marks a full refresh.
 * Setters and LiveData callbacks set bits and request a rebind. executeBindings then takes and
 * clears the bits under the object lock, runs the one-time setup on 0x4 and refreshes the checkbox
 * on any bit. A click on developerContainer reaches _internalCallbackOnClick through mCallback44,
 * which calls toggleDevMode on the current model.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

public class FragmentDevModeBindingImpl extends FragmentDevModeBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the views that executeBindings never touches to their fixed slots 8 to 12 in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.nestedScrollView, 9);
        sViewsWithIds.put(R.id.strings_dev_mode_subtitle, 10);
        sViewsWithIds.put(R.id.strings_dev_mode_divider, 11);
        sViewsWithIds.put(R.id.snackbar_container, 12);
    }
    /**
     * Slot 3 text view with no public field, kept only so the full refresh can translate it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public FragmentDevModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDevModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observable local field, the isDevModeOn LiveData under id 0; the casts
        // follow the slot layout, with slot 0 as the root CoordinatorLayout.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appbarlayout.setTag(null);
        this.bottomNavigation.setTag(null);
        this.container.setTag(null);
        this.developerContainer.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.stringsDevModeCheckbox.setTag(null);
        this.stringsDevModeTitle.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        mCallback44 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing loses nothing, because both update blocks in
                // executeBindings test masks that include 0x4.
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
        // 36: viewModel variable id
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.settings.DevModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.phillips.ui.settings.DevModeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the view-model bit is set, so the next pass re-reads isDevModeOn but skips the
            // one-time setup under 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDevModeOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDevModeOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDevModeOn, int fieldId) {
        // Field id 0 means the whole value changed; the 0x1 bit makes the next pass refresh the
        // checkbox, and returning true asks the base class to rebind.
        if (fieldId == 0) {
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
        // The bits are copied and cleared under the lock, so bits set elsewhere during this pass
        // stay set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDevModeOn = null;
        boolean viewModelIsDevModeOnGetValueIsTrue = false;
        java.lang.Boolean viewModelIsDevModeOnGetValue = null;
        com.p97.phillips.ui.settings.DevModeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDevModeOn
                    viewModelIsDevModeOn = viewModel.isDevModeOn();
                }
                // Moves the observation to the current LiveData; with a null model it registers
                // null, so nothing stays observed under id 0.
                updateLiveDataRegistration(0, viewModelIsDevModeOn);


                if (viewModelIsDevModeOn != null) {
                    // read viewModel.isDevModeOn.getValue()
                    viewModelIsDevModeOnGetValue = viewModelIsDevModeOn.getValue();
                }


                // read viewModel.isDevModeOn.getValue().booleanValue()
                viewModelIsDevModeOnGetValueIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDevModeOnGetValue);
        }
        // Runs only after invalidateAll, not on view-model or LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.bottomNavigation, false, false, false, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.developerContainer.setOnClickListener(mCallback44);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.stringsDevModeTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isDevModeOn holding true checks the box; a later change to false sets 0x1,
            // and the next pass unchecks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.stringsDevModeCheckbox, viewModelIsDevModeOnGetValueIsTrue);
        }
    }
    /**
     * sourceId is not read because mCallback44 is the only callback; the model is read at click
     * time, so a click before setViewModel does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.p97.phillips.ui.settings.DevModeViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleDevMode();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
