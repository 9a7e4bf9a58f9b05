/*
 * Declares the view holder for one offer list item. It keeps final references to the card, the
 * image and four text views, plus two bindable variables, an Offer and an authorization flag, that
 * decide what the item shows. The static inflate and bind methods create an instance from the
 * listitem_offer layout through ViewDataBinding. A concrete subclass supplies the setters that
 * record changes and push them into the views.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.offers.data.response.Offer;
import com.p97.phillips.R;

public abstract class ListitemOfferBinding extends ViewDataBinding {
    @NonNull
    public final CardView container;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView subtitle0;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title0;

    /**
     * Holds the last value given to setIsAuthorized and is returned by getIsAuthorized; it stays
     * null until a value is set.
     */
    @Bindable
    protected Boolean mIsAuthorized;

    /**
     * Holds the last Offer given to setOffer; getOffer returns it, or null if none has been set.
     */
    @Bindable
    protected Offer mOffer;

    protected ListitemOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CardView container, AppCompatImageView image, TextView subtitle, TextView subtitle0, TextView title,
                                   TextView title0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.subtitle = subtitle;
        this.subtitle0 = subtitle0;
        this.title = title;
        this.title0 = title0;
    }

    public abstract void setIsAuthorized(@Nullable Boolean isAuthorized);

    @Nullable
    public Boolean getIsAuthorized() {
        return mIsAuthorized;
    }

    public abstract void setOffer(@Nullable Offer offer);

    @Nullable
    public Offer getOffer() {
        return mOffer;
    }

    @NonNull
    public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component so callers need not pass one; attachToRoot decides
        // whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // Casts the result of inflating listitem_offer, so this works only because that layout
        // produces a binding of this type.
        return (ListitemOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_offer, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false creates a detached view that has no parent layout params
        // until the caller adds it somewhere.
        return (ListitemOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_offer, null, false, component);
    }

    public static ListitemOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from listitem_offer, because the result is cast to this binding type.
        return (ListitemOfferBinding) bind(component, view, R.layout.listitem_offer);
    }
}
