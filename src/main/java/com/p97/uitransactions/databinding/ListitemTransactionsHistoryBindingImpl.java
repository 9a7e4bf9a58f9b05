/*
 * Keeps a history row's views in step with three variables through a bit set of dirty flags. Each
 * setter stores its value, sets its bit under the lock and asks for a rebind. executeBindings then
 * copies and clears the flags and refreshes only the views whose inputs changed. Bit 3 is set by
 * invalidateAll and belongs to every mask, so the first pass after construction updates every
 * view. The date, month header, day and address texts go through TransactionBindingAdapter, and
 * the amount through formatPrice.
 */
package com.p97.uitransactions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.uitransactions.BR;
import com.p97.uitransactions.R;

/**
 * One history row: the month header (shown when isShowGroupHeader is true), the store, its first
 * address line, the day and date of the purchase and its amount; a click on the row goes to
 * clickListener.
 */
public class ListitemTransactionsHistoryBindingImpl extends ListitemTransactionsHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no expression, so it only gets a field; it takes slot 9 after
        // the root and the eight bound views.
        sViewsWithIds.put(R.id.divider, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListitemTransactionsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0, the bound views at 1 to 8 and the divider at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemTransactionsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.container.setTag(null);
        this.layoutGroupHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textviewAmount.setTag(null);
        this.textviewDate.setTag(null);
        this.textviewStoreAddressLine1.setTag(null);
        this.textviewStoreName.setTag(null);
        this.tvDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, and since every mask in executeBindings includes it, the next
                // pass rewrites every view.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false, which tells the caller that the variable is not in this
        // layout. A value of the wrong type fails its cast with a ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isShowGroupHeader == variableId) {
            setIsShowGroupHeader((java.lang.Boolean) variable);
        }
        else if (BR.transaction == variableId) {
            setTransaction((com.p97.transactions.data.response.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings is
            // reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        // This only schedules a rebind; the views change once executeBindings runs, for instance
        // through executePendingBindings.
        super.requestRebind();
    }
    public void setIsShowGroupHeader(@Nullable java.lang.Boolean IsShowGroupHeader) {
        this.mIsShowGroupHeader = IsShowGroupHeader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowGroupHeader);
        super.requestRebind();
    }
    public void setTransaction(@Nullable com.p97.transactions.data.response.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.transaction);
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
            // The flags are copied and cleared in one locked step. A setter called during the pass
            // therefore marks a fresh rebind instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean isShowGroupHeader = mIsShowGroupHeader;
        com.p97.transactions.data.response.Transaction transaction = mTransaction;
        java.util.Date transactionDate = null;
        java.lang.String transactionStoreName = null;
        java.lang.String transactionAmountText = null;
        int isShowGroupHeaderViewVISIBLEViewGONE = 0;

        // 0xa is 0x2 (isShowGroupHeader) or 0x8 (invalidateAll).
        if ((dirtyFlags & 0xaL) != 0) {
                // safeUnbox turns a null Boolean into false, so a header flag that was never set
                // hides the header.
                boolean isShowGroupHeaderUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isShowGroupHeader);
                isShowGroupHeaderViewVISIBLEViewGONE = isShowGroupHeaderUnboxed ? View.VISIBLE : View.GONE;
        }
        // 0xc is 0x4 (transaction) or 0x8. With a null transaction, the date, name and currency
        // stay null and the amount stays 0.0, so formatPrice gets (0.0, null).
        if ((dirtyFlags & 0xcL) != 0) {
                double transactionTotalAmount = 0.0;
                java.lang.String transactionCurrencyCode = null;
                if (transaction != null) {
                    transactionDate = transaction.getDate();
                    transactionStoreName = transaction.getStoreName();
                    transactionTotalAmount = transaction.getTotalAmount();
                    transactionCurrencyCode = transaction.getCurrencyCode();
                }
                transactionAmountText = com.p97.common.utils.FormatUtilsKt.formatPrice(transactionTotalAmount, transactionCurrencyCode);
        }
        // 0x9 is 0x1 (clickListener) or 0x8; the listener goes on the container, not on the root.
        if ((dirtyFlags & 0x9L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutGroupHeader.setVisibility(isShowGroupHeaderViewVISIBLEViewGONE);
        }
        // All six texts depend on transaction. For example, setTransaction alone leaves 0x4: it
        // clears the 0xa and 0x9 masks, so the header visibility and the listener are left as they
        // were, and it hits 0xc, so every text is redone.
        if ((dirtyFlags & 0xcL) != 0) {
            com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.transactionsListMonthYear(this.mboundView2, transactionDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewAmount, transactionAmountText);
            com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.historyItemDate(this.textviewDate, transactionDate);
            com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.addressLine1(this.textviewStoreAddressLine1, transaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoreName, transactionStoreName);
            com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.transactionsListDay(this.tvDay, transactionDate);
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): isShowGroupHeader
        flag 2 (0x4L): transaction
        flag 3 (0x8L): null
    flag mapping end*/
}
