/*
 * Concrete binding for one language row. Each setter stores its value, sets its dirty bit,
 * notifies observers and requests a rebind. executeBindings then takes the bits and updates only
 * what changed: the check mark's visibility and the row's click listener. The text view is found,
 * but executeBindings never writes it.
 */
package com.p97.ui.langauges.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.langauges.BR;
import com.p97.ui.langauges.R;

/**
 * Binds listitem_language. Dirty flags: 0x1 isSelected (check mark shown), 0x2 value and 0x4
 * clickListener (the row's tap), 0x8 full pass.
 */
public class ListitemLanguageBindingImpl extends ListitemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The text is found by id at index 2. The root (0) and the check mark (1) are found by
        // their tags, which makes three views in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ListitemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListitemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.check.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-pass bit. Both branches of executeBindings test it, so a full pass
            // redraws both the check mark and the listener.
            mDirtyFlags = 0x8L;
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
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        } else if (BR.value == variableId) {
            setValue((com.p97.i18n.data.languages.LanguageTable) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((com.p97.ui.languages.OnLangClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable com.p97.i18n.data.languages.LanguageTable Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.p97.ui.languages.OnLangClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.p97.i18n.data.languages.LanguageTable value = mValue;
        final com.p97.ui.languages.OnLangClickListener clickListener = mClickListener;
        // 0x9 means a change of isSelected (0x1) or a full pass (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            // safeUnbox turns null into false, so a row whose isSelected was never set shows no
            // check.
            boolean selected = androidx.databinding.ViewDataBinding.safeUnbox(mIsSelected);
            // INVISIBLE, rather than GONE, keeps the check mark's space in the layout.
            this.check.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
        // 0xe covers value (0x2), clickListener (0x4) and the full pass (0x8). A change of
        // isSelected alone leaves the listener as it is.
        if ((dirtyFlags & 0xeL) != 0) {
            // The lambda captures the value and the listener of this pass, and the row takes no
            // taps until both are non-null. For example, after setValue with a language but before
            // setClickListener, the listener stays null. Once the listener is set, the next pass
            // installs the tap.
            this.mboundView0.setOnClickListener(value == null || clickListener == null ? null
                : v -> clickListener.onLangClicked(value));
        }
    }
}
