/*
 * Binds one search suggestion row: the title and body of a SuggestionItem fill two text views, and
 * a click on the inner row layout hands the item's place id and title to a
 * SuggestionAdapter.ItemClickListener. Setters mark bits in mDirtyFlags (0x1 listener, 0x2 item,
 * 0x4 full invalidation) and request a rebind; executeBindings updates only the views those bits
 * touch. No observable data is tracked, so no change callbacks arrive from the item.
 */
package com.p97.ui.stations.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.stations.BR;
import com.p97.ui.stations.R;

public class ListitemSearchSuggestionBindingImpl extends ListitemSearchSuggestionBinding implements com.p97.ui.stations.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider has an id and no binding expression; it takes slot 4, after the four
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListitemSearchSuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemSearchSuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.stations.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches the click listener and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An id that is not a variable of this layout returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.clickListener == variableId) {
            setClickListener((com.p97.ui.stations.SuggestionAdapter.ItemClickListener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.p97.stations.data.repository.search.SuggestionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no block in executeBindings: the click handler reads mClickListener
     * when a click happens, so a new listener takes effect without touching any view.
     */
    public void setClickListener(@Nullable com.p97.ui.stations.SuggestionAdapter.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is part of mask 0x6, so the next pass re-reads title and body.
     */
    public void setItem(@Nullable com.p97.stations.data.repository.search.SuggestionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter called during this pass mark bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.p97.ui.stations.SuggestionAdapter.ItemClickListener clickListener = mClickListener;
        com.p97.stations.data.repository.search.SuggestionItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemBody = null;

        // Example: setItem alone leaves flags at 0x2; 0x6 matches and both texts are refreshed,
        // while the 0x4 block is skipped so the click listener is not set again. A null item
        // leaves both strings null and clears both text views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.body
                    itemBody = item.getBody();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the inner layout mboundView1, not the root mboundView0, so only
            // that area reacts to clicks.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBody);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both listener and item are read at click time and both must be non-null for the click to
        // be delivered; otherwise it is ignored.
        com.p97.ui.stations.SuggestionAdapter.ItemClickListener clickListener = mClickListener;
        com.p97.stations.data.repository.search.SuggestionItem item = mItem;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        itemJavaLangObjectNull = (item) != (null);
        if (clickListenerJavaLangObjectNull) {




            if (itemJavaLangObjectNull) {


                clickListener.onItemClick(item.getPlaceId(), item.getTitle());
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
