/*
 * Concrete binding for the numeric dialog that copies the bound UserInputItem's value string into
 * the text field. Pending work is kept in a bit mask: setValue sets 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the mask under the lock and sets the text when either bit
 * is on. The item is not observed, so a change inside the same item shows only after another
 * setValue or invalidateAll.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.userprofile.data.responses.UserInputItem;
import com.p97.authui.BR;

public class DialogNumericBindingImpl extends DialogNumericBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set so that hasPendingBindings is true until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogNumericBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array; the next constructor casts slot 0 to the layout and
        // slot 1 to the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogNumericBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[0]
            );
        // The views' tags are cleared after mapBindings has found them, and the root is then
        // tagged with this binding.
        this.text.setTag(null);
        this.textLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to write the text even if setValue is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // Only BR.value is accepted; any other id returns false to show the variable was not
        // handled.
        if (BR.value == variableId) {
            setValue((UserInputItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable UserInputItem Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String valueValue = null;
        UserInputItem value = mValue;

        // 0x3 covers both bits. After setValue alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so
        // the text is refreshed. With a null item, null is passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {

                if (value != null) {
                    valueValue = value.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.text, valueValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so there is no field change to react to.
        return false;
    }
}
