/*
 * Binds the station details layout to four variables (a station, the hosting fragment, a location
 * and a view model). Each input change is recorded as a bit in mDirtyFlags, and executeBindings
 * recomputes only the view properties that depend on the changed bits. Each setter stores its
 * value, sets its bit under the object lock and requests a rebind; the data binding framework
 * later runs executeBindings, which takes a snapshot of the bits and clears them. The visibility
 * of the pay and offline containers comes from the station's mobile payment status and the view
 * model's authorization, computed through short-circuit steps tracked with extra local bits. Four
 * click listeners send taps on the pay cards and pay buttons back to the fragment or the view
 * model.
 */
package com.p97.ui.stations.details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.stations.details.BR;
import com.p97.ui.stations.details.R;

/**
 * Implementing the generated Listener lets each generated OnClickListener call back into
 * _internalCallbackOnClick with the numeric id it was created with.
 */
public class FragmentStationDetailsBindingImpl extends FragmentStationDetailsBinding implements com.p97.ui.stations.details.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are reached only through their
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ten views take slots 30 to 39, after slots 0 to 29, so every view fits the 40-slot
        // array that the public constructor asks mapBindings to fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 30);
        sViewsWithIds.put(R.id.station_detatils_container, 31);
        sViewsWithIds.put(R.id.divider1, 32);
        sViewsWithIds.put(R.id.fuel_gl, 33);
        sViewsWithIds.put(R.id.divider2, 34);
        sViewsWithIds.put(R.id.services_gl, 35);
        sViewsWithIds.put(R.id.divider3, 36);
        sViewsWithIds.put(R.id.hours_gl, 37);
        sViewsWithIds.put(R.id.divider4, 38);
        sViewsWithIds.put(R.id.transparent_view, 39);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each listener's id (1 to 4) is the sourceId that _internalCallbackOnClick switches on, so
     * listener number and case label must stay in step.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;

    /**
     * mapBindings walks the root view tree and fills a 40-element array; the private constructor
     * then casts each slot to its view type.
     */
    public FragmentStationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentStationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here matches the single observed field: local id 0, used by both
        // updateLiveDataRegistration and onFieldChange. A slot whose view has a different type
        // than the cast fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[38]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (android.widget.GridLayout) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.GridLayout) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.GridLayout) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.FrameLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[39]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags that mapBindings used to locate views leaves the tags free for other
        // use.
        this.addressLabel.setTag(null);
        this.addressTv.setTag(null);
        this.appBarLayout.setTag(null);
        this.btnCall.setTag(null);
        this.btnDirections.setTag(null);
        this.btnFavorite.setTag(null);
        this.cardviewPayAtPump.setTag(null);
        this.cardviewPayInside.setTag(null);
        this.floatingactionbuttonPayAtPump.setTag(null);
        this.floatingactionbuttonPayInside.setTag(null);
        this.fuelLabel.setTag(null);
        this.hoursLabel.setTag(null);
        this.iVLogo.setTag(null);
        // The scroll view is held in a field of this class instead of being passed to the
        // superclass constructor, so it is read directly from slot 3.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.mobilePayIv.setTag(null);
        this.payButton.setTag(null);
        this.payContainer.setTag(null);
        this.paymentsOfflineButton.setTag(null);
        this.paymentsOfflineContainer.setTag(null);
        this.rootView.setTag(null);
        this.servicesLabel.setTag(null);
        this.snackbarContainer.setTag(null);
        this.storeNameTv.setTag(null);
        this.textviewMobilePay.setTag(null);
        this.textviewPayAtPump.setTag(null);
        this.textviewPayInside.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.toolbar.setTag(null);
        this.tvDistance.setTag(null);
        // Tags the root so the binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.stations.details.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.p97.ui.stations.details.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.p97.ui.stations.details.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.p97.ui.stations.details.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings call to run the one-time setup block and every
        // dependent block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with 0x20. Every mask
                // tested in executeBindings contains 0x20, so one full pass rebinds everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the stored input bits count here; the higher branch bits exist only inside
            // executeBindings and are never written back.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.station == variableId) {
            setStation((com.p97.stations.data.network.response.gasstation.Station) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.ui.stations.details.StationDetailsFragment) variable);
        }
        else if (BR.location == variableId) {
            setLocation((android.location.Location) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.stations.details.StationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.p97.stations.data.network.response.gasstation.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // Bit 0x2 feeds the station text, buttons, payment visibility and distance blocks
            // (masks 0x22, 0x32 and 0x2a).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.p97.ui.stations.details.StationDetailsFragment View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, so changing the fragment rebinds no view;
            // the click handler reads mView when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable android.location.Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x2a, so a new location recomputes only the distance
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.stations.details.StationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 reruns the authorization, favorite-enabled and payment visibility blocks
            // (masks 0x30, 0x31 and 0x32).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the favoriteEnabledLiveEvent registered in executeBindings; any
        // other id is not observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavoriteEnabledLiveEvent((com.p97.common.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFavoriteEnabledLiveEvent(com.p97.common.SingleLiveEvent<java.lang.Boolean> ViewModelFavoriteEnabledLiveEvent, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1; returning true asks the framework to
        // rebind, and false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.stations.data.network.response.gasstation.Station station = mStation;
        java.lang.String stationPhone = null;
        com.p97.stations.data.network.response.gasstation.MobilePaymentStatus stationMobilePaymentStatus = null;
        java.lang.String stationStoreName = null;
        com.p97.common.SingleLiveEvent<java.lang.Boolean> viewModelFavoriteEnabledLiveEvent = null;
        boolean viewModelFavoriteEnabledLiveEventBoolean = false;
        com.p97.stations.data.network.response.gasstation.Address stationAddress = null;
        com.p97.ui.stations.details.StationDetailsFragment view = mView;
        boolean allowInsidePayment = false;
        android.location.Location location = mLocation;
        com.p97.ui.stations.details.StationDetailsViewModel viewModel = mViewModel;
        boolean paymentsOffline = false;
        boolean paymentsOnline = false;
        boolean allowOutsidePayment = false;
        boolean notAllowInsidePayment = false;
        boolean notAllowOutsidePayment = false;
        boolean noPaymentAllowed = false;
        boolean anyPaymentAllowed = false;
        boolean canPay = false;
        boolean offlineOrNoPayment = false;
        boolean viewModelIsAuthorized = false;
        boolean authorized = false;
        boolean stationFavorite = false;
        boolean stationPhoneJavaLangStringIsEmpty = false;
        int payContainerVisibility = 0;
        int paymentsOfflineContainerVisibility = 0;

        // Mask 0x22 covers station changes and full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {

                // With a null station every field stays null or false. TextUtils.isEmpty(null) is
                // then true, the negation gives false, and the call button is disabled.
                if (station != null) {
                    // read station.storeName
                    stationStoreName = station.getStoreName();
                    // read station.address
                    stationAddress = station.getAddress();
                    // read station.phone
                    stationPhone = station.getPhone();
                    // read station.favorite
                    stationFavorite = station.isFavorite();
                }


                // read !station.phone.isEmpty()
                stationPhoneJavaLangStringIsEmpty = !android.text.TextUtils.isEmpty(stationPhone);
        }
        // Authorization read for the pay button's enabled state (mask 0x30).
        if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isAuthorized()
                    viewModelIsAuthorized = viewModel.isAuthorized();
                }
        }
        // Mask 0x31 covers a new view model as well as a change in its live event, so
        // re-registration follows a replaced view model.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.favoriteEnabledLiveEvent
                    viewModelFavoriteEnabledLiveEvent = viewModel.getFavoriteEnabledLiveEvent();
                }
                // Re-registering under id 0 moves the observer from the old event to the new one,
                // or drops it when the event is null. safeUnbox then turns a null event or null
                // value into false, which disables the favorite button.
                updateLiveDataRegistration(0, viewModelFavoriteEnabledLiveEvent);


                // read viewModel.favoriteEnabledLiveEvent.getValue()
                viewModelFavoriteEnabledLiveEventBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavoriteEnabledLiveEvent != null ? viewModelFavoriteEnabledLiveEvent.getValue() : null);
        }
        // Start of the payment chain, run for any station or view model change. A null station or
        // null status leaves paymentsOffline false.
        if ((dirtyFlags & 0x32L) != 0) {


                if (station != null) {
                    // read station.mobilePaymentStatus
                    stationMobilePaymentStatus = station.getMobilePaymentStatus();
                }


                if (stationMobilePaymentStatus != null) {
                    // read mobilePaymentStatus.getPaymentsOffline()
                    paymentsOffline = stationMobilePaymentStatus.getPaymentsOffline();
                }
            if((dirtyFlags & 0x32L) != 0) {
                // Bit 0x4000 marks the online branch that needs the no-payment test; 0x8000 marks
                // the offline branch, which skips it, as in `paymentsOffline || noPaymentAllowed`.
                if(paymentsOffline) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read !mobilePaymentStatus.getPaymentsOffline()
                paymentsOnline = !paymentsOffline;
            if((dirtyFlags & 0x32L) != 0) {
                // Bit 0x200 marks the online branch that needs the any-payment test, as in
                // `paymentsOnline && anyPaymentAllowed`; bit 0x100 skips that test.
                if(paymentsOnline) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Both 0x4000 and 0x200 are set only when payments are online, so the inside-payment flag
        // is read only then. Example: offline=false, inside=false, outside=true sets 0x4000 and
        // 0x200 here, then 0x10000 and 0x80 below.
        if ((dirtyFlags & 0x4200L) != 0) {

                if (station != null) {
                    // read station.mobilePaymentStatus
                    stationMobilePaymentStatus = station.getMobilePaymentStatus();
                }


                if (stationMobilePaymentStatus != null) {
                    // read mobilePaymentStatus.getAllowInsidePayment()
                    allowInsidePayment = stationMobilePaymentStatus.getAllowInsidePayment();
                }
            // Under 0x200, an inside value of false sets 0x10000 so that `inside || outside` goes
            // on to read the outside flag; a true value sets 0x20000 and stops there.
            if((dirtyFlags & 0x200L) != 0) {
                if(allowInsidePayment) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        if((dirtyFlags & 0x4000L) != 0) {

                    // read !mobilePaymentStatus.getAllowInsidePayment()
                    notAllowInsidePayment = !allowInsidePayment;
            // Under 0x4000, a true notAllowInsidePayment sets 0x80 so that `!inside && !outside`
            // goes on to read the outside flag.
            if((dirtyFlags & 0x4000L) != 0) {
                if(notAllowInsidePayment) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        }
        // The outside flag is read only on the branches that need it, 0x10000 or 0x80. Continuing
        // the example (inside false, outside true), it reads true here.
        if ((dirtyFlags & 0x10080L) != 0) {

                if (stationMobilePaymentStatus != null) {
                    // read mobilePaymentStatus.getAllowOutsidePayment()
                    allowOutsidePayment = stationMobilePaymentStatus.getAllowOutsidePayment();
                }
            // Example: outside=true gives notAllowOutsidePayment=false.
            if((dirtyFlags & 0x80L) != 0) {

                    // read !mobilePaymentStatus.getAllowOutsidePayment()
                    notAllowOutsidePayment = !allowOutsidePayment;
            }
        }
        // Example: true && false gives noPaymentAllowed=false. On the offline branch this stays
        // false and is not needed.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read (!mobilePaymentStatus.getAllowInsidePayment()) && (!mobilePaymentStatus.getAllowOutsidePayment())
                noPaymentAllowed = notAllowInsidePayment && notAllowOutsidePayment;
        }
        // Example: false || true gives anyPaymentAllowed=true.
        if ((dirtyFlags & 0x200L) != 0) {

                // read (mobilePaymentStatus.getAllowInsidePayment()) || (mobilePaymentStatus.getAllowOutsidePayment())
                anyPaymentAllowed = allowInsidePayment || allowOutsidePayment;
        }
        // Example: canPay = true && true = true, and offlineOrNoPayment = false || false = false.
        if ((dirtyFlags & 0x32L) != 0) {

                // read !mobilePaymentStatus.getPaymentsOffline() && (inside or outside payment allowed)
                canPay = paymentsOnline && anyPaymentAllowed;
                // read mobilePaymentStatus.getPaymentsOffline() || (no payment allowed)
                offlineOrNoPayment = paymentsOffline || noPaymentAllowed;
            if((dirtyFlags & 0x32L) != 0) {
                // Bit 0x2000 (can pay) or 0x200000 (offline or no payment) below is the only case
                // in which authorization is read for the container visibility.
                if(canPay) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(offlineOrNoPayment) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // When neither bit is set, authorized stays false, and both results below would be false
        // anyway because each needs its condition && authorized.
        if ((dirtyFlags & 0x202000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAuthorized()
                    authorized = viewModel.isAuthorized();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // An unauthorized user sees neither container, even when the station can take
                // payment.
                boolean showPay = canPay && authorized;
                boolean showPaymentsOffline = offlineOrNoPayment && authorized;
            if((dirtyFlags & 0x32L) != 0) {
                if(showPay) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(showPaymentsOffline) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Example: canPay true and authorized true give a VISIBLE pay container;
                // offlineOrNoPayment false hides the offline container with GONE.
                payContainerVisibility = showPay ? android.view.View.VISIBLE : android.view.View.GONE;
                paymentsOfflineContainerVisibility = showPaymentsOffline ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Bit 0x20 is set only by invalidateAll, so translations, inset handling and click
        // listeners are applied on a full invalidation, not on each variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.addressLabel, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnCall, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnDirections, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnFavorite, true);
            // The pay-at-pump card and button use listeners 3 and 4; the pay-inside card and
            // button use listeners 1 and 2.
            this.cardviewPayAtPump.setOnClickListener(mCallback3);
            this.cardviewPayInside.setOnClickListener(mCallback1);
            this.floatingactionbuttonPayAtPump.setOnClickListener(mCallback4);
            this.floatingactionbuttonPayInside.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.fuelLabel, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.hoursLabel, true);
            // The boolean flags passed to applySystemWindows differ by view: the app bar, the root
            // and the bottom containers each get their own set.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.scrollView, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.payButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.payContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.paymentsOfflineButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.paymentsOfflineContainer, false, false, false, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootView, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.servicesLabel, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewMobilePay, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPayAtPump, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPayInside, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // The binding adapters receive the station or its parts, which may be null when no station
        // is set.
        if ((dirtyFlags & 0x22L) != 0) {

            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.addressFull(this.addressTv, stationAddress);
            // The flag named IsEmpty holds the negated check, so the call button is enabled only
            // when a phone number is present.
            this.btnCall.setEnabled(stationPhoneJavaLangStringIsEmpty);
            this.btnFavorite.setChecked(stationFavorite);
            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.payAtPumpButton(this.cardviewPayAtPump, station);
            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.payInsideButton(this.cardviewPayInside, station);
            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.payAtPumpButton(this.floatingactionbuttonPayAtPump, station);
            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.payInsideButton(this.floatingactionbuttonPayInside, station);
            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.brandImage(this.iVLogo, station);
            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.mobilePaymentStatus(this.mobilePayIv, stationMobilePaymentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameTv, stationStoreName);
            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.mobilePaymentStatus(this.textviewMobilePay, stationMobilePaymentStatus);
            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.addressFullHome(this.textviewStoreaddress, stationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, stationStoreName);
        }
        // Runs when the view model changes or its favorite-enabled event fires.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnFavorite.setEnabled(viewModelFavoriteEnabledLiveEventBoolean);
        }
        // The pay button's enabled state follows authorization alone; whether its container is
        // shown is decided separately in the 0x32 block.
        if ((dirtyFlags & 0x30L) != 0) {

            this.payButton.setEnabled(viewModelIsAuthorized);
        }
        // Both containers are updated together because both values come from the same payment
        // chain.
        if ((dirtyFlags & 0x32L) != 0) {

            this.payContainer.setVisibility(payContainerVisibility);
            this.paymentsOfflineContainer.setVisibility(paymentsOfflineContainerVisibility);
        }
        // Mask 0x2a means the distance text is recomputed when either the station or the location
        // changes.
        if ((dirtyFlags & 0x2aL) != 0) {

            // The station and location are passed as-is, null included.
            com.p97.ui.stations.details.bindingadapters.StationBindingAdapters.setStationDistance(this.tvDistance, station, location);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.p97.ui.stations.details.StationDetailsViewModel viewModel = mViewModel;
        // receiver != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.p97.ui.stations.details.StationDetailsFragment view = mView;



        // mView and mViewModel are read into locals first, so each case checks and calls the same
        // reference; a null target turns the tap into a no-op.
        switch(sourceId) {
            // Ids 2 and 1 both open pay inside through the fragment, one from the floating button
            // and one from the card.
            case 2: {
                // view.openPayInside()
                viewJavaLangObjectNull = (view) != (null);
                // view.openPayInside()
                if (viewJavaLangObjectNull) {

                    view.openPayInside();
                }
                break;
            }
            // Card variant of the pay-inside tap.
            case 1: {
                // view.openPayInside()
                viewJavaLangObjectNull = (view) != (null);
                // view.openPayInside()
                if (viewJavaLangObjectNull) {

                    view.openPayInside();
                }
                break;
            }
            // Ids 4 and 3 both forward the pay-at-pump tap to the view model, one from the
            // floating button and one from the card.
            case 4: {
                // viewModel.payAtPumpPress()
                viewJavaLangObjectNull = (viewModel) != (null);
                // viewModel.payAtPumpPress()
                if (viewJavaLangObjectNull) {

                    viewModel.payAtPumpPress();
                }
                break;
            }
            // Card variant of the pay-at-pump tap.
            case 3: {
                // viewModel.payAtPumpPress()
                viewJavaLangObjectNull = (viewModel) != (null);
                // viewModel.payAtPumpPress()
                if (viewJavaLangObjectNull) {

                    viewModel.payAtPumpPress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favoriteEnabledLiveEvent
        flag 1 (0x2L): station
        flag 2 (0x4L): view
        flag 3 (0x8L): location
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        higher flags: branches of the payment visibility expressions
    flag mapping end*/
}
