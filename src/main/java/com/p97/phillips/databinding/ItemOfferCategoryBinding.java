/*
 * Gives one offer-category row its title and nested list views, plus the category name bound into
 * the title. Its static factories let the data-binding library create the concrete binding for
 * this layout.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.p97.phillips.R;

/**
 * Binding for the item_offer_category layout: one offer category of the home screen, its name and
 * the carousel of its offers.
 */
public abstract class ItemOfferCategoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView categoryTitle;

    @NonNull
    public final RecyclerView nestedRecyclerView;

    /** The category's name. */
    @Bindable
    protected String mOffer;

    /**
     * The subclass passes 0 as _localFieldCount, since the name is a plain string with nothing to
     * observe.
     */
    protected ItemOfferCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView categoryTitle, RecyclerView nestedRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryTitle = categoryTitle;
        this.nestedRecyclerView = nestedRecyclerView;
    }

    public abstract void setOffer(@Nullable String offer);

    @Nullable
    public String getOffer() {
        return mOffer;
    }

    @NonNull
    public static ItemOfferCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on the library creating this layout's binding type. With attachToRoot
        // set, the row is also added to root.
        return (ItemOfferCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_category, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static ItemOfferCategoryBinding bind(@NonNull View view) {
        // Wraps an already inflated row instead of inflating a new one.
        return (ItemOfferCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_offer_category);
    }
}
