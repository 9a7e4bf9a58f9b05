/*
 * Keeps the home screen's views in step with a home view model and a home fragment, and sends the
 * screen's clicks back to them. Setters and LiveData change callbacks set bits in a shared dirty
 * mask under a lock and ask for a rebind. executeBindings then takes that mask and recomputes only
 * the values whose bits are set. It works out which payment panels, station details, greeting and
 * distance to show, and pushes them into the views. Clicks go through numbered listeners into one
 * dispatcher, which reads the current fragment or view model when the click happens.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

/**
 * Binds the home layout and also serves as the click target for nine listeners, each tagged with
 * its own source id. The dirty mask uses these bits: 0x1 store address, 0x2 nearest station, 0x4
 * location, 0x8 greeting, 0x10 fragment, 0x20 view model, 0x40 full rebind. Higher bits are set
 * only inside executeBindings, to record which branch a condition took.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has no included
     * bindings to set up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get slots 28 to 37 in the bindings array,
        // after the bound views in slots 0 to 27; this is why the array has 38 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 28);
        sViewsWithIds.put(R.id.swipe_refresh, 29);
        sViewsWithIds.put(R.id.nestedScrollView, 30);
        sViewsWithIds.put(R.id.textview_secondarydisplaytext, 31);
        sViewsWithIds.put(R.id.add_button, 32);
        sViewsWithIds.put(R.id.divider_loyalty, 33);
        sViewsWithIds.put(R.id.ref_icon, 34);
        sViewsWithIds.put(R.id.divider_ref, 35);
        sViewsWithIds.put(R.id.offersList_rv, 36);
        sViewsWithIds.put(R.id.transparent_view, 37);
    }
    /**
     * Each listener field forwards to _internalCallbackOnClick with a fixed source id, and the
     * number in the field name is not that id. For example, this one is built with id 8 and sends
     * the pay-at-pump card's clicks to payAtPumpPress.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up every view once, through the id table and the layout's binding tags, and passes
        // the filled array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four LiveData registrations 0 to 3
        // used in onFieldChange and executeBindings; the casts rely on each slot index holding
        // that view type in the layout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[32]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free for
        // other code once lookup is done.
        this.appbarlayout.setTag(null);
        this.authContainer.setTag(null);
        this.authoriseButton.setTag(null);
        this.cardviewPayAtPump.setTag(null);
        this.cardviewPayInside.setTag(null);
        this.container.setTag(null);
        this.floatingactionbuttonPayAtPump.setTag(null);
        this.floatingactionbuttonPayInside.setTag(null);
        this.iVLogo.setTag(null);
        this.krsBalanceInfoContainer.setTag(null);
        this.loginButton.setTag(null);
        this.mobilePayIv.setTag(null);
        this.payButton.setTag(null);
        this.payContainer.setTag(null);
        this.paymentsOfflineButton.setTag(null);
        this.paymentsOfflineContainer.setTag(null);
        this.referralContainer.setTag(null);
        this.stationDetailInfoContainer.setTag(null);
        this.textviewMaindisplaytext.setTag(null);
        this.textviewMobilePay.setTag(null);
        this.textviewPayAtPump.setTag(null);
        this.textviewPayInside.setTag(null);
        this.textviewRefTitle.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.toolbar.setTag(null);
        this.tvDistance.setTag(null);
        this.tvNoStores.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.p97.phillips.generated.callback.OnClickListener(this, 8);
        // Listener ids 1 to 9 are each used once, and each id picks one case in
        // _internalCallbackOnClick. Both pay-at-pump views (ids 8, 9) and both pay-inside views
        // (ids 6, 7) share a target.
        mCallback23 = new com.p97.phillips.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.p97.phillips.generated.callback.OnClickListener(this, 9);
        mCallback24 = new com.p97.phillips.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.p97.phillips.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.p97.phillips.generated.callback.OnClickListener(this, 7);
        mCallback22 = new com.p97.phillips.generated.callback.OnClickListener(this, 3);
        // Replaces the initial all-ones mask with just the full-rebind bit and schedules the first
        // pass, so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Nothing is lost, because 0x40 is part of every
                // mask that executeBindings tests for data (0x61, 0x62, 0x66, 0x68, 0x60) and also
                // starts the one-time setup block, so this single bit forces a full pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or a LiveData change has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter (35 to the fragment, 36 to the view model) and
        // returns false for any other id. The cast throws if the object is of the wrong type.
        boolean variableSet = true;
        if (35 == variableId) {
            setView((com.p97.phillips.ui.home.HomeFragment) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.phillips.ui.home.HomeFragment View) {
        // Bit 0x10 appears in no mask in executeBindings, so this rebind updates no view. The
        // fragment is read only when a click arrives, so a new fragment takes effect from the next
        // click.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.home.HomeViewModel ViewModel) {
        // Bit 0x20 is in every data mask, so a new view model, or null, makes the next pass
        // re-read all four LiveData, re-register their observers and call isAuthorized again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0 store
        // address, 1 nearest station, 2 location, 3 greeting). A true return tells the caller to
        // schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNearestStation((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
            case 3 :
                return onChangeViewModelGreeting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelStoreAddress, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other field id is ignored and
        // leads to no rebind. The same rule holds in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNearestStation(androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> ViewModelNearestStation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.LiveData<android.location.Location> ViewModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGreeting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGreeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works in stages. It reads the changed LiveData, then walks the payment status one
        // condition at a time, setting local branch bits so that later stages run only where
        // earlier results make them matter. Finally it writes only the views whose masks are hit.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so a change that arrives while
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.phillips.ui.home.HomeFragment view = mView;
        com.p97.phillips.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelStoreAddress = null;
        java.lang.String viewModelStoreAddressGetValue = null;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelNearestStation = null;
        com.p97.stations.data.network.response.gasstation.Station viewModelNearestStationGetValue = null;
        androidx.lifecycle.LiveData<android.location.Location> viewModelLocation = null;
        android.location.Location viewModelLocationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGreeting = null;
        java.lang.String viewModelGreetingGetValue = null;
        com.p97.stations.data.network.response.gasstation.MobilePaymentStatus mobilePaymentStatus = null;
        com.p97.stations.data.network.response.gasstation.Address stationAddress = null;
        java.lang.String stationStoreName = null;
        boolean viewModelNearestStationGetValueIsNull = false;
        boolean mobilePaymentStatusPaymentsOffline = false;
        boolean mobilePaymentStatusPaymentsOnline = false;
        boolean viewModelIsAuthorized = false;
        boolean mobilePaymentStatusAllowInsidePayment = false;
        boolean mobilePaymentStatusNotAllowInsidePayment = false;
        boolean mobilePaymentStatusAllowOutsidePayment = false;
        boolean mobilePaymentStatusNotAllowOutsidePayment = false;
        boolean anyPaymentAllowed = false;
        boolean noPaymentAllowed = false;
        boolean payAvailable = false;
        boolean showPaymentsOffline = false;
        int tvNoStoresVisibility = 0;
        int krsBalanceInfoContainerVisibility = 0;
        int authContainerVisibility = 0;
        int payContainerVisibility = 0;
        int paymentsOfflineContainerVisibility = 0;

        // 0x6f covers every input bit except the fragment bit 0x10, so a fragment change skips all
        // data reads.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.storeAddress
                    viewModelStoreAddress = viewModel.getStoreAddress();
                }
                // Points observer slot 0 at the current LiveData. Passing null, when there is no
                // view model, drops the observer on any LiveData observed before.
                updateLiveDataRegistration(0, viewModelStoreAddress);

                if (viewModelStoreAddress != null) {
                    // read ViewModel.storeAddress.getValue()
                    viewModelStoreAddressGetValue = viewModelStoreAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x66L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.nearestStation
                    viewModelNearestStation = viewModel.getNearestStation();
                    // read ViewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
                // Nearest station and location are read together under 0x66 because the distance
                // text needs both, even when only one of them changed.
                updateLiveDataRegistration(1, viewModelNearestStation);
                updateLiveDataRegistration(2, viewModelLocation);

                if (viewModelNearestStation != null) {
                    // read ViewModel.nearestStation.getValue()
                    viewModelNearestStationGetValue = viewModelNearestStation.getValue();
                }
                if (viewModelLocation != null) {
                    // read ViewModel.location.getValue()
                    viewModelLocationGetValue = viewModelLocation.getValue();
                }

                if ((dirtyFlags & 0x62L) != 0) {

                    // A missing station leaves the payment status, address and store name null.
                    // The adapters further down then get null, and the no-stores message becomes
                    // visible.
                    if (viewModelNearestStationGetValue != null) {
                        mobilePaymentStatus = viewModelNearestStationGetValue.getMobilePaymentStatus();
                        stationAddress = viewModelNearestStationGetValue.getAddress();
                        stationStoreName = viewModelNearestStationGetValue.getStoreName();
                    }
                    viewModelNearestStationGetValueIsNull = viewModelNearestStationGetValue == null;
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelNearestStationGetValueIsNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    if (mobilePaymentStatus != null) {
                        // Bit 0x4000000 marks payments offline and 0x2000000 marks payments
                        // online. A null payment status counts as online, because the flag keeps
                        // its false default.
                        mobilePaymentStatusPaymentsOffline = mobilePaymentStatus.getPaymentsOffline();
                    }
                    if((dirtyFlags & 0x62L) != 0) {
                        if(mobilePaymentStatusPaymentsOffline) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }

                    // "no stores" message shows only when there is no nearest station
                    tvNoStoresVisibility = ((viewModelNearestStationGetValueIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Bit 0x4000 marks online and 0x2000 offline. When payments are online both
                    // 0x2000000 and 0x4000 are set, which opens the stages that read the inside
                    // and outside payment flags.
                    mobilePaymentStatusPaymentsOnline = !mobilePaymentStatusPaymentsOffline;
                    if((dirtyFlags & 0x62L) != 0) {
                        if(mobilePaymentStatusPaymentsOnline) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isAuthorized()
                        viewModelIsAuthorized = viewModel.isAuthorized();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelIsAuthorized) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read ViewModel.isAuthorized() ? View.VISIBLE : View.GONE
                krsBalanceInfoContainerVisibility = ((viewModelIsAuthorized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ViewModel.isAuthorized() ? View.GONE : View.VISIBLE
                authContainerVisibility = ((viewModelIsAuthorized) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.greeting
                    viewModelGreeting = viewModel.getGreeting();
                }
                // Slot 3 keeps the toolbar title tied to greeting changes; a null greeting gives a
                // null title.
                updateLiveDataRegistration(3, viewModelGreeting);

                if (viewModelGreeting != null) {
                    // read ViewModel.greeting.getValue()
                    viewModelGreetingGetValue = viewModelGreeting.getValue();
                }
            }
        }
        // Runs only when payments are online. It re-reads the station's status so that the
        // inside-payment flag is fetched just in that case and stays false when payments are
        // offline.
        if ((dirtyFlags & 0x2004000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.nearestStation
                    viewModelNearestStation = viewModel.getNearestStation();
                }
                updateLiveDataRegistration(1, viewModelNearestStation);

                if (viewModelNearestStation != null) {
                    // read ViewModel.nearestStation.getValue()
                    viewModelNearestStationGetValue = viewModelNearestStation.getValue();
                }

                if (viewModelNearestStationGetValue != null) {
                    // read ViewModel.nearestStation.getValue().getMobilePaymentStatus()
                    mobilePaymentStatus = viewModelNearestStationGetValue.getMobilePaymentStatus();
                }

                if (mobilePaymentStatus != null) {
                    // read ViewModel.nearestStation.getValue().getMobilePaymentStatus().getAllowInsidePayment()
                    mobilePaymentStatusAllowInsidePayment = mobilePaymentStatus.getAllowInsidePayment();
                }
            if ((dirtyFlags & 0x4000L) != 0) {
                    // Bit 0x40000 records inside payment allowed and 0x20000 records it not
                    // allowed; the second opens the outside-payment read below.
                    if(mobilePaymentStatusAllowInsidePayment) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {

                // read !ViewModel.nearestStation.getValue().getMobilePaymentStatus().getAllowInsidePayment()
                mobilePaymentStatusNotAllowInsidePayment = !mobilePaymentStatusAllowInsidePayment;
                // 0x10000000 means neither offline nor inside payment is allowed, so the outside
                // flag must be read to decide whether to show the offline panel.
                if((dirtyFlags & 0x2000000L) != 0) {
                    if(mobilePaymentStatusNotAllowInsidePayment) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
        }
        // The outside-payment flag is read only when inside payment is not allowed, because when
        // inside is allowed the result no longer depends on it.
        if ((dirtyFlags & 0x10020000L) != 0) {

                if (mobilePaymentStatus != null) {
                    // read ViewModel.nearestStation.getValue().getMobilePaymentStatus().getAllowOutsidePayment()
                    mobilePaymentStatusAllowOutsidePayment = mobilePaymentStatus.getAllowOutsidePayment();
                }
            if ((dirtyFlags & 0x10000000L) != 0) {
                mobilePaymentStatusNotAllowOutsidePayment = !mobilePaymentStatusAllowOutsidePayment;
            }
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // True when the station is online and allows inside or outside payment. An online
            // station allowing only outside payment still gives true.
            anyPaymentAllowed = ((mobilePaymentStatusAllowInsidePayment) ? (true) : (mobilePaymentStatusAllowOutsidePayment));
        }
        if ((dirtyFlags & 0x2000000L) != 0 && mobilePaymentStatusNotAllowInsidePayment) {
            // Online with inside payment disallowed: noPaymentAllowed then takes the negated
            // outside flag, so it is true only when both kinds are disallowed.
            noPaymentAllowed = mobilePaymentStatusNotAllowOutsidePayment;
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // Example: online, inside false, outside true gives anyPaymentAllowed true and
                // noPaymentAllowed false, so payAvailable is true and showPaymentsOffline is
                // false. If payments are offline, payAvailable is false and showPaymentsOffline is
                // true whatever the flags say.
                payAvailable = ((mobilePaymentStatusPaymentsOnline) ? (anyPaymentAllowed) : (false));
                showPaymentsOffline = ((mobilePaymentStatusPaymentsOffline) ? (true) : (noPaymentAllowed));
            if((dirtyFlags & 0x62L) != 0) {
                if(payAvailable) {
                        // Bit 0x400000 marks pay available and 0x100000 marks show-offline; either
                        // one leads to the re-read of authorization below.
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(showPaymentsOffline) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // When only the station changed (mask 0x2), the authorization block above was skipped and
        // the local flag is still false. Reading isAuthorized here again keeps the login gate
        // below from hiding a panel the user is allowed to see.
        if ((dirtyFlags & 0x500000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isAuthorized()
                    viewModelIsAuthorized = viewModel.isAuthorized();
                }
            if ((dirtyFlags & 0x60L) != 0) {
                if(viewModelIsAuthorized) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // both payment containers are only shown to authorized users
                boolean showPaymentsOfflineAuthorized = ((showPaymentsOffline) ? (viewModelIsAuthorized) : (false));
                boolean payAvailableAuthorized = ((payAvailable) ? (viewModelIsAuthorized) : (false));
            if((dirtyFlags & 0x62L) != 0) {
                if(showPaymentsOfflineAuthorized) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(payAvailableAuthorized) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }

                paymentsOfflineContainerVisibility = ((showPaymentsOfflineAuthorized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                payContainerVisibility = ((payAvailableAuthorized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    // Runs only on a full rebind. The insets adapters, click listeners and translate calls get
    // fixed arguments, so they need applying just once per full pass and not on data changes.
    if ((dirtyFlags & 0x40L) != 0) {

        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.authContainer, false, false, false, true, false, false, false, false);
        this.authoriseButton.setOnClickListener(mCallback23);
        com.p97.i18n.BindingAdaptersKt.translate(this.authoriseButton, true);
        this.cardviewPayAtPump.setOnClickListener(mCallback27);
        this.cardviewPayInside.setOnClickListener(mCallback25);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
        this.floatingactionbuttonPayAtPump.setOnClickListener(mCallback28);
        this.floatingactionbuttonPayInside.setOnClickListener(mCallback26);
        this.krsBalanceInfoContainer.setOnClickListener(mCallback20);
        this.loginButton.setOnClickListener(mCallback24);
        com.p97.i18n.BindingAdaptersKt.translate(this.loginButton, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.payButton, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.paymentsOfflineButton, true);
        this.referralContainer.setOnClickListener(mCallback21);
        this.stationDetailInfoContainer.setOnClickListener(mCallback22);
        com.p97.i18n.BindingAdaptersKt.translate(this.textviewMaindisplaytext, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textviewMobilePay, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textviewPayAtPump, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textviewPayInside, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textviewRefTitle, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.tvNoStores, true);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // Written only when the view model or a full rebind is pending, since these visibilities
        // depend on isAuthorized alone.
        this.authContainer.setVisibility(authContainerVisibility);
        this.krsBalanceInfoContainer.setVisibility(krsBalanceInfoContainerVisibility);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The card and the floating button for each payment type get the same station, so they
        // stay in step. A null station is passed through as null to each adapter.
        com.p97.phillips.ui.bindingadapters.HomeBindingAdapter.payAtPumpButton(this.cardviewPayAtPump, viewModelNearestStationGetValue);
        com.p97.phillips.ui.bindingadapters.HomeBindingAdapter.payInsideButton(this.cardviewPayInside, viewModelNearestStationGetValue);
        com.p97.phillips.ui.bindingadapters.HomeBindingAdapter.payAtPumpButton(this.floatingactionbuttonPayAtPump, viewModelNearestStationGetValue);
        com.p97.phillips.ui.bindingadapters.HomeBindingAdapter.payInsideButton(this.floatingactionbuttonPayInside, viewModelNearestStationGetValue);
        com.p97.phillips.ui.bindingadapters.StationBindingAdapters.brandImage(this.iVLogo, viewModelNearestStationGetValue);
        com.p97.phillips.ui.bindingadapters.StationBindingAdapters.mobilePaymentStatus(this.mobilePayIv, mobilePaymentStatus);
        this.payContainer.setVisibility(payContainerVisibility);
        this.paymentsOfflineContainer.setVisibility(paymentsOfflineContainerVisibility);
        com.p97.phillips.ui.bindingadapters.StationBindingAdapters.mobilePaymentStatus(this.textviewMobilePay, mobilePaymentStatus);
        // If mask 0x61 is also hit, the store-address string written below replaces this formatted
        // address, because that block runs after this one.
        com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.addressFullHome(this.textviewStoreaddress, stationAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, stationStoreName);
        // Visible only when there is no nearest station.
        this.tvNoStores.setVisibility(tvNoStoresVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Shows the view model's store-address text, which may be null, over whatever the station
        // block wrote earlier in the same pass.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoreaddress, viewModelStoreAddressGetValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        this.toolbar.setTitle(viewModelGreetingGetValue);
    }
    if ((dirtyFlags & 0x66L) != 0) {

        // Gets both the station and the current location, either of which may be null, and runs
        // again when either changes.
        com.p97.phillips.ui.bindingadapters.HomeBindingAdapter.setStationDistance(this.tvDistance, viewModelNearestStationGetValue, viewModelLocationGetValue);
    }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.phillips.ui.home.HomeViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The fields are copied into locals first, so a setter running at the same moment cannot
        // turn a checked reference null before it is used; with a null target the click is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        com.p97.phillips.ui.home.HomeFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;
        viewJavaLangObjectNull = (view) != (null);



        // The source id is the one fixed in the constructor, so changing a listener's id here or
        // there changes which action a view triggers.
        switch(sourceId) {
            case 8: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    // Pay-at-pump card (id 8); the floating button uses id 9 for the same call.
                    viewModel.payAtPumpPress();
                }
                break;
            }
            case 4: {
                // view != null
                if (viewJavaLangObjectNull) {

                    // The sign-up button (id 4) opens sign-up on the fragment, next to login (id
                    // 5).
                    view.openSignUp();
                }
                break;
            }
            case 9: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.payAtPumpPress();
                }
                break;
            }
            case 5: {
                // view != null
                if (viewJavaLangObjectNull) {

                    view.openLogin();
                }
                break;
            }
            case 6: {
                // view != null
                if (viewJavaLangObjectNull) {

                    // The pay-inside card (id 6) and the pay-inside floating button (id 7) both
                    // open pay-inside on the fragment.
                    view.openPayInside();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    viewModel.openReferral();
                }
                break;
            }
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {

                    // The balance container (id 1) opens loyalty through the view model; it is
                    // visible only to logged-in users.
                    viewModel.openLoyalty();
                }
                break;
            }
            case 7: {
                // view != null
                if (viewJavaLangObjectNull) {

                    view.openPayInside();
                }
                break;
            }
            case 3: {
                // view != null
                if (viewJavaLangObjectNull) {

                    // The station detail container (id 3) tells the fragment that the station was
                    // clicked.
                    view.onStationClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
