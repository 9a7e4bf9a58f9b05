/*
 * Exposes every view of the More screen's layout as a final field, and stores two bindable
 * variables, the fragment and its view model, whose setters a concrete binding implements. Most of
 * the 52 fields come from nine menu rows. Each row has a RelativeLayout container, an
 * AppCompatImageView icon, and title and subtitle TextViews; nine divider Views go alongside them.
 * For example, the help row uses helpContainer, helpImageview, helpTitle, helpSubtitle and
 * helpDivider. Several rows depart from a single prefix, so find a row's views by checking the
 * declarations rather than by guessing names. inflate and bind use fragment_more with
 * DataBindingUtil's default component and cast the ViewDataBinding result.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

/**
 * Binding for the fragment_more layout (the More tab's menu rows and the sign-up and login buttons).
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order, which is also the order of the constructor
     * parameters. The about row comes first.
     */
    @NonNull
    public final android.widget.RelativeLayout aboutContainer;

    @NonNull
    public final android.view.View aboutDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView aboutImageview;

    @NonNull
    public final android.widget.TextView aboutSubtitle;

    @NonNull
    public final android.widget.TextView aboutTitle;

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;

    /**
     * authBtn and loginBtn are separate MaterialButton fields, each bound to its own view.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton authBtn;

    /**
     * cardDivider has no container with a matching prefix. The manageCard fields, in turn, have no
     * divider of their own.
     */
    @NonNull
    public final android.view.View cardDivider;

    /**
     * The payment row's icon, title and subtitle use the changePayment prefix, while its container
     * and divider are paymentContainer and paymentDivider. Its subtitle is spelled
     * changePaymentSubTitle.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView changePaymentImageview;

    @NonNull
    public final android.widget.TextView changePaymentSubTitle;

    @NonNull
    public final android.widget.TextView changePaymentTitle;

    /**
     * A CoordinatorLayout field named container, next to appbarlayout and toolbar, which are not
     * part of any row.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

    @NonNull
    public final android.widget.RelativeLayout helpContainer;

    @NonNull
    public final android.view.View helpDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView helpImageview;

    @NonNull
    public final android.widget.TextView helpSubtitle;

    @NonNull
    public final android.widget.TextView helpTitle;

    @NonNull
    public final com.google.android.material.button.MaterialButton loginBtn;

    /**
     * The loyalty row follows the full pattern: container, divider, icon, subtitle, title.
     */
    @NonNull
    public final android.widget.RelativeLayout loyaltyContainer;

    @NonNull
    public final android.view.View loyaltyDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView loyaltyImageview;

    @NonNull
    public final android.widget.TextView loyaltySubtitle;

    @NonNull
    public final android.widget.TextView loyaltyTitle;

    /**
     * The manage-card row has a container, icon, subtitle and title, but no manageCardDivider.
     */
    @NonNull
    public final android.widget.RelativeLayout manageCardContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView manageCardImageview;

    @NonNull
    public final android.widget.TextView manageCardSubtitle;

    @NonNull
    public final android.widget.TextView manageCardTitle;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    /**
     * paymentContainer and paymentDivider belong with the changePayment fields declared above.
     */
    @NonNull
    public final android.widget.RelativeLayout paymentContainer;

    @NonNull
    public final android.view.View paymentDivider;

    @NonNull
    public final android.widget.RelativeLayout privacyContainer;

    @NonNull
    public final android.view.View privacyDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView privacyImageview;

    @NonNull
    public final android.widget.TextView privacySubtitle;

    @NonNull
    public final android.widget.TextView privacyTitle;

    /**
     * Named progress here, where the inbox and step-six bindings use progressbar. As a
     * ContentLoadingProgressBar, it should be driven with show() and hide() so its delay and
     * minimum display time apply.
     */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progress;

    /**
     * The promo-code row uses promoCode for container, icon, subtitle and title, but its divider
     * is promoDivider.
     */
    @NonNull
    public final android.widget.RelativeLayout promoCodeContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView promoCodeImageview;

    @NonNull
    public final android.widget.TextView promoCodeSubtitle;

    @NonNull
    public final android.widget.TextView promoCodeTitle;

    @NonNull
    public final android.view.View promoDivider;

    /**
     * The ref row's five views all share the ref prefix.
     */
    @NonNull
    public final android.widget.RelativeLayout refContainer;

    @NonNull
    public final android.view.View refDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView refImageview;

    @NonNull
    public final android.widget.TextView refSubtitle;

    @NonNull
    public final android.widget.TextView refTitle;

    /**
     * The settings row spells its subtitle settingsSubTitle, as the payment row does; the other
     * rows use Subtitle.
     */
    @NonNull
    public final android.widget.RelativeLayout settingsContainer;

    @NonNull
    public final android.view.View settingsDivider;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView settingsImageview;

    @NonNull
    public final android.widget.TextView settingsSubTitle;

    @NonNull
    public final android.widget.TextView settingsTitle;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    /**
     * The hosting fragment, stored as a layout variable. getView returns this, not the root view.
     */
    @Bindable
    protected com.p97.phillips.ui.more.MoreFragment mView;

    /**
     * The view model variable. Reading it through getViewModel triggers no rebind.
     */
    @Bindable
    protected com.p97.phillips.ui.more.MoreViewModel mViewModel;

    /**
     * Fifty-two view parameters bound by position in field order. Most types repeat (TextView,
     * View, RelativeLayout, AppCompatImageView), so swapping two same-typed arguments, such as
     * aboutSubtitle and aboutTitle, compiles yet shows each text in the other's view.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout aboutContainer, android.view.View aboutDivider, androidx.appcompat.widget.AppCompatImageView aboutImageview, android.widget.TextView aboutSubtitle, android.widget.TextView aboutTitle, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton authBtn, android.view.View cardDivider, androidx.appcompat.widget.AppCompatImageView changePaymentImageview, android.widget.TextView changePaymentSubTitle, android.widget.TextView changePaymentTitle, androidx.coordinatorlayout.widget.CoordinatorLayout container, android.widget.RelativeLayout helpContainer, android.view.View helpDivider, androidx.appcompat.widget.AppCompatImageView helpImageview, android.widget.TextView helpSubtitle, android.widget.TextView helpTitle, com.google.android.material.button.MaterialButton loginBtn, android.widget.RelativeLayout loyaltyContainer, android.view.View loyaltyDivider, androidx.appcompat.widget.AppCompatImageView loyaltyImageview, android.widget.TextView loyaltySubtitle, android.widget.TextView loyaltyTitle, android.widget.RelativeLayout manageCardContainer, androidx.appcompat.widget.AppCompatImageView manageCardImageview, android.widget.TextView manageCardSubtitle, android.widget.TextView manageCardTitle, androidx.core.widget.NestedScrollView nestedScrollView, android.widget.RelativeLayout paymentContainer, android.view.View paymentDivider, android.widget.RelativeLayout privacyContainer, android.view.View privacyDivider, androidx.appcompat.widget.AppCompatImageView privacyImageview, android.widget.TextView privacySubtitle, android.widget.TextView privacyTitle, androidx.core.widget.ContentLoadingProgressBar progress, android.widget.RelativeLayout promoCodeContainer, androidx.appcompat.widget.AppCompatImageView promoCodeImageview, android.widget.TextView promoCodeSubtitle, android.widget.TextView promoCodeTitle, android.view.View promoDivider, android.widget.RelativeLayout refContainer, android.view.View refDivider, androidx.appcompat.widget.AppCompatImageView refImageview, android.widget.TextView refSubtitle, android.widget.TextView refTitle, android.widget.RelativeLayout settingsContainer, android.view.View settingsDivider, androidx.appcompat.widget.AppCompatImageView settingsImageview, android.widget.TextView settingsSubTitle, android.widget.TextView settingsTitle, com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutContainer = aboutContainer;
        this.aboutDivider = aboutDivider;
        this.aboutImageview = aboutImageview;
        this.aboutSubtitle = aboutSubtitle;
        this.aboutTitle = aboutTitle;
        this.appbarlayout = appbarlayout;
        this.authBtn = authBtn;
        this.cardDivider = cardDivider;
        this.changePaymentImageview = changePaymentImageview;
        this.changePaymentSubTitle = changePaymentSubTitle;
        this.changePaymentTitle = changePaymentTitle;
        this.container = container;
        this.helpContainer = helpContainer;
        this.helpDivider = helpDivider;
        this.helpImageview = helpImageview;
        this.helpSubtitle = helpSubtitle;
        this.helpTitle = helpTitle;
        this.loginBtn = loginBtn;
        this.loyaltyContainer = loyaltyContainer;
        this.loyaltyDivider = loyaltyDivider;
        this.loyaltyImageview = loyaltyImageview;
        this.loyaltySubtitle = loyaltySubtitle;
        this.loyaltyTitle = loyaltyTitle;
        this.manageCardContainer = manageCardContainer;
        this.manageCardImageview = manageCardImageview;
        this.manageCardSubtitle = manageCardSubtitle;
        this.manageCardTitle = manageCardTitle;
        this.nestedScrollView = nestedScrollView;
        this.paymentContainer = paymentContainer;
        this.paymentDivider = paymentDivider;
        this.privacyContainer = privacyContainer;
        this.privacyDivider = privacyDivider;
        this.privacyImageview = privacyImageview;
        this.privacySubtitle = privacySubtitle;
        this.privacyTitle = privacyTitle;
        this.progress = progress;
        this.promoCodeContainer = promoCodeContainer;
        this.promoCodeImageview = promoCodeImageview;
        this.promoCodeSubtitle = promoCodeSubtitle;
        this.promoCodeTitle = promoCodeTitle;
        this.promoDivider = promoDivider;
        this.refContainer = refContainer;
        this.refDivider = refDivider;
        this.refImageview = refImageview;
        this.refSubtitle = refSubtitle;
        this.refTitle = refTitle;
        this.settingsContainer = settingsContainer;
        this.settingsDivider = settingsDivider;
        this.settingsImageview = settingsImageview;
        this.settingsSubTitle = settingsSubTitle;
        this.settingsTitle = settingsTitle;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: the concrete binding stores the fragment and decides what to refresh.
     */
    public abstract void setView(@Nullable com.p97.phillips.ui.more.MoreFragment view);

    /**
     * Named getView, but it returns the MoreFragment variable; use getRoot for the layout's root.
     */
    @Nullable
    public com.p97.phillips.ui.more.MoreFragment getView() {
        return mView;
    }

    /**
     * Abstract like setView. Null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable com.p97.phillips.ui.more.MoreViewModel viewModel);

    @Nullable
    public com.p97.phillips.ui.more.MoreViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Casts the raw inflateInternal result, which is valid because fragment_more is the layout
        // id passed.
        return (FragmentMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false), so the root must be added to a container by the
        // caller.
        return inflate(inflater, null, false);
    }

    public static FragmentMoreBinding bind(@NonNull View view) {
        // Binds an existing view from fragment_more with the default component instead of
        // inflating a new one.
        return (FragmentMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_more);
    }
}
