/*
 * Binds one car wash item to a list row, putting the item's description in textviewTitle and its
 * formatted price in textviewPrice. setCarWash and setVariable set a dirty bit and request a
 * rebind. executeBindings later reads and clears the bits under the lock and pushes both strings
 * into the views. A null item sets both texts to null.
 */
package com.p97.ui.payatpump.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;

public class ListitemCarwashBindingImpl extends ListitemCarwashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 of the bindings array hold the root, the price and the title. The divider
        // is located by its id and takes slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_wash_divider, 3);
    }
    // views
    @NonNull
    private final com.p97.ui.payatpump.CheckedConstraintLayout mboundView0;

    public ListitemCarwashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-element array, one entry per slot used
        // by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemCarwashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.mboundView0 = (com.p97.ui.payatpump.CheckedConstraintLayout) bindings[0];
        // The binding tags are only needed while the views are mapped, so they are cleared once
        // the views are captured.
        this.mboundView0.setTag(null);
        this.textviewPrice.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, which replaces the all-ones start value. 0x2
                // is the invalidate-all bit, and because executeBindings tests the mask 0x3, both
                // texts refresh even if no item was ever set.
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

    /**
     * Returns false for any variable id other than BR.carWash, which tells the caller the variable
     * was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.carWash == variableId) {
            setCarWash((com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarWash(@Nullable com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem CarWash) {
        this.mCarWash = CarWash;
        synchronized(this) {
            // Bit 0x1 records that the item changed. The OR keeps any pending invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carWash);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding tracks no observable fields (the local field count is 0), so no field
        // change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock means a setter racing with this
            // method sets fresh bits that trigger another pass, rather than having them lost.
            mDirtyFlags = 0;
        }
        java.lang.String CarWashGetFormattedPrice = null;
        com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem carWash = mCarWash;
        java.lang.String CarWashGetDescription = null;

        // Either bit leads to the same work, so a new item and a full invalidation both re-read
        // the description and the price.
        if ((dirtyFlags & 0x3L) != 0) {



                if (carWash != null) {
                    // read carWash.getDescription()
                    CarWashGetDescription = carWash.getDescription();
                    // read carWash.getFormattedPrice()
                    CarWashGetFormattedPrice = carWash.getFormattedPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPrice, CarWashGetFormattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, CarWashGetDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carWash
        flag 1 (0x2L): null
    flag mapping end*/
}
