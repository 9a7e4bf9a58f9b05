/*
 * Implements the profile list-item binding: five views are mapped from the layout, and the bound
 * UserInputItem becomes the text layout's hint and the edit text's tag. Only setUserInputValue and
 * a full invalidation set dirty bits. executeBindings clears those bits under the lock and, when
 * either bit is present, writes the item's display name in upper case as the hint and its id as
 * the tag. No LiveData is observed, so nothing has to be re-registered between passes.
 */
package com.p97.uiuserprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class ListitemProfileBindingImpl extends ListitemProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // description and iv_icon have ids but no bound expressions, so they take slots 3 and 4,
        // after the tagged views at 0 to 2.
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
    }

    public ListitemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.container.setTag(null);
        this.etText.setTag(null);
        this.textLayout.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to just 0x4, the full-rebind bit, which the 0x6 mask
        // in executeBindings still matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any later setUserInputValue call adds 0x2 on top of whatever bits are still
                // pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either the item bit 0x2 or the full-rebind bit 0x4 is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variables are accepted; any other id returns false.
        if (BR.userInputValue == variableId) {
            setUserInputValue((com.p97.userprofile.data.responses.UserInputItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInputValue(@Nullable com.p97.userprofile.data.responses.UserInputItem UserInputValue) {
        this.mUserInputValue = UserInputValue;
        synchronized(this) {
            // Bit 0x2 shares the 0x6 mask with full rebind, so a new item rewrites both the hint
            // and the tag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInputValue);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener ClickListener) {
        // Stores the listener without setting a dirty bit or requesting a rebind, and
        // executeBindings does not read it. It is only read back through getClickListener.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.userprofile.data.responses.UserInputItem userInputValue = mUserInputValue;
        java.lang.String stringValueUserInputValueDisplayNameToUpperCase = null;
        java.lang.String userInputValueDisplayName = null;
        int userInputValueId = 0;

        // For example, an item with display name Phone and id 7 gives the hint PHONE and the tag
        // 7. A null item or a null display name gives a null hint, and a null item also gives the
        // tag 0. toUpperCase uses the device's default locale.
        if ((dirtyFlags & 0x6L) != 0) {



                // read userInputValue != null
                boolean userInputValueJavaLangObjectNull = (userInputValue) != (null);


                // read userInputValue != null ? userInputValue.getDisplayName() : null
                userInputValueDisplayName = ((userInputValueJavaLangObjectNull) ? (userInputValue.getDisplayName()) : (null));


                // read (userInputValue != null ? userInputValue.getDisplayName() : null) != null ? (userInputValue != null ? userInputValue.getDisplayName() : null).toUpperCase() : null
                stringValueUserInputValueDisplayNameToUpperCase = ((userInputValueDisplayName) != (null) ? (userInputValueDisplayName).toUpperCase() : null);

            if ((dirtyFlags & 0x6L) != 0) {

                    // read userInputValue != null ? userInputValue.getId() : 0
                    userInputValueId = ((userInputValueJavaLangObjectNull) ? (userInputValue.getId()) : (0));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The id is stored on the edit text as a boxed Integer tag.
            this.etText.setTag(userInputValueId);
            this.textLayout.setHint(stringValueUserInputValueDisplayNameToUpperCase);
        }
    }
    // dirty flag
    // 0x2L: userInputValue, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
