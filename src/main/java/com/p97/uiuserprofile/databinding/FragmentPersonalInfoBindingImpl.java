/*
 * Binds the personal info screen's views to its data: the constructor maps the layout's views into
 * slots, marks everything dirty and asks for a rebind. Setting args sets bit 0x1 and asks again.
 * executeBindings later takes and clears the bits under the lock and updates only what they name.
 * View and view model are only stored; no binding reads them.
 */
package com.p97.uiuserprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;
import com.p97.userprofile.data.responses.UserInputItem;

/**
 * Binds fragment_personal_info. Dirty flags: 0x1 args (each field's label and value), 0x2 full
 * pass (toolbar title and menu translated).
 */
public class FragmentPersonalInfoBindingImpl extends FragmentPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The progress bar has an id but no binding expression, so it is looked up by id and put
        // in slot 6.
        sViewsWithIds.put(R.id.progress, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the two bits
     * in use.
     */
    private long mDirtyFlags = -1L;

    public FragmentPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the toolbar, 2 to 5 the name layouts and fields, and 6 the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The views that take bindings are untagged so the layout's binding tags aren't left on
        // them.
        this.mboundView0.setTag(null);
        this.firstNameEditText.setTag(null);
        this.firstNameInputLayout.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameInputLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both bits, so the next pass translates the toolbar as well as filling the fields.
            mDirtyFlags = 0x3L;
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
        if (BR.view == variableId) {
            setView((com.p97.uiuserprofile.personalinfo.PersonalInfoFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel) variable);
        } else if (BR.args == variableId) {
            setArgs((com.p97.uiuserprofile.personalinfo.PersonalInfoFragmentArgs) variable);
        } else {
            // An unknown variable id is reported as not set rather than thrown.
            return false;
        }
        return true;
    }

    @Override
    public void setView(@Nullable com.p97.uiuserprofile.personalinfo.PersonalInfoFragment View) {
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setArgs(@Nullable com.p97.uiuserprofile.personalinfo.PersonalInfoFragmentArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            // Only bit 0x1, so a later args change refills the fields without translating the
            // toolbar again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.args);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock; a setArgs that arrives during the pass
            // sets its bit afresh and gets its own pass.
            mDirtyFlags = 0;
        }
        com.p97.uiuserprofile.personalinfo.PersonalInfoFragmentArgs args = mArgs;
        if ((dirtyFlags & 0x2L) != 0) {
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // With null args the fields keep whatever they last showed.
        if ((dirtyFlags & 0x1L) != 0 && args != null) {
            UserInputItem firstName = args.getFirstName();
            UserInputItem lastName = args.getLastName();
            this.firstNameInputLayout.setHint(firstName.getDisplayName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, firstName.getValue());
            this.lastNameInputLayout.setHint(lastName.getDisplayName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, lastName.getValue());
        }
    }
}
