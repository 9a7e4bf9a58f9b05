/*
 * Shows one station's details screen, with fuel prices, services, today's hours, a favorite
 * toggle, directions and calling, and routes the pay-at-pump, pay-inside, QSR menu and Scan & Go
 * flows. onCreate subscribes to view-model events whose handlers open dialogs or deep links.
 * onViewCreated first binds the station passed in the navigation arguments, then replaces it
 * whenever the view model's lookup by store id returns a result. The mutable `station` field is
 * read by the click and event handlers, while the fuel, services and hours grids are built once
 * from the argument copy.
 */
package com.p97.ui.stations.details

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.evvalor.skipsdk_ui.SkipUISDK
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.Launcher
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.OperationTimeConverter
import com.p97.ui.stations.details.bindingadapters.StationBindingAdapters
import com.p97.ui.stations.details.databinding.FragmentStationDetailsBinding
import com.p97.uiscango.ziplinescangosignin.ZiplineScanGoSignInFragmentArgs
import com.p97.wallets.data.response.Wallet
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class StationDetailsFragment : MvvmFragment<StationDetailsViewModel, FragmentStationDetailsBinding>() {
    private val args: StationDetailsFragmentArgs by navArgs()
    override val viewModel: StationDetailsViewModel by viewModel()
    /**
     * Assigned in onViewCreated from the arguments and replaced by each non-null fetched station.
     * Handlers read this field when they run, not a captured copy, so they see the refreshed
     * station.
     */
    private lateinit var station: Station
    /**
     * Shared by the hard and soft geo-restriction handlers, so neither opens while a dialog from
     * the other is still showing.
     */
    private var geoDialog: AlertDialog? = null
    private var paymentsOfflineDialog: AlertDialog? = null

    override val viewBR: Int
        get() = BR.view
    override val layoutRes: Int
        get() = R.layout.fragment_station_details
    override val viewModelBR: Int
        get() = BR.viewModel

    override fun onCreate() {
        super.onCreate()
        sharedElementEnterTransition = TransitionInflater.from(requireContext())
            .inflateTransition(R.xml.image_shared_element_transition)
        // Enter moves forward and return moves backward along the Z axis, each taking 300 ms.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, /* forward= */true).apply {
            duration = 300
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, /* forward= */false).apply {
            duration = 300
        }

        // Each view-model event is routed to a handler below. Handlers that take Any ignore the
        // payload.
        receive(viewModel.openPayAtPump, ::openPayAtPump)
        receive(viewModel.openHardGeoRest, ::openHardGeoRest)
        receive(viewModel.openSoftGeoRest, ::openSoftGeoRest)
        receive(viewModel.openQSRMenu, ::openQSRMenu)
        receive(viewModel.openQSRAlert, ::openQSRAlert)
        // The shopping SDK's activity is translucent: this screen stays started under it.
        receive(viewModel.openZiplineAuthorize, ::openZiplineAuthorize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            this.view = this@StationDetailsFragment
            toolbar.setNavigationOnClickListener {
                closeFragment()
            }
            // Each location the view model emits is pushed into the binding.
            receive(this@StationDetailsFragment.viewModel.getLocationEvent()) { location = it }
        }

        // The argument copy is shown immediately. applyStation builds the grids and the button
        // listeners only from this version.
        station = args.station
        viewBinding.station = station
        applyStation(station)
        setFavoriteIcon(station.isFavorite)
        view.findViewById<View>(R.id.btn_scan_and_go).setOnClickListener { viewModel.startScanGo() }

        viewModel.station.value = station

        // Reads the same argument again. Only its store id is used, to request a fresh copy of the
        // station.
        val stationFromArgs = StationDetailsFragmentArgs.fromBundle(requireArguments()).station
        val stationId = stationFromArgs.storeId
        // A null result is ignored, so the argument copy stays on screen. On a non-null result the
        // field, the binding and the star icon are updated, but the grids are not rebuilt.
        receive(viewModel.getStationById(stationId)) {
            it?.let {
                station = it
                viewBinding.station = station

                setFavoriteIcon(it.isFavorite)

                // Asks for window insets to be dispatched again, after the layout has been
                // rebound.
                ViewCompat.requestApplyInsets(viewBinding.root)
            }
        }

        // Sends the current favorite state to the view model and flips the icon right away.
        // favoriteLiveEvent later sets the icon to whatever state the view model reports.
        viewBinding.btnFavorite.setOnClickListener {
            viewModel.setFavorite(station.storeId, station.isFavorite)
            setFavoriteIcon(!station.isFavorite)
        }

        receive(viewModel.favoriteLiveEvent) {
            setFavoriteIcon(it)
        }
        with(viewBinding) {
            payContainer.setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) = Unit
                override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) = Unit
                override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) = Unit
                // The close title shows only when the pay container settles on the R.id.end state.
                // Any other completed state shows the pay title.
                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                    payButton.text = when {
                        currentId == R.id.end -> localized(R.string.p66_custom_map_closeButton_title)
                        else -> localized(R.string.p66_custom_map_paybutton_title)
                    }
                }
            })
            paymentsOfflineButton.setOnClickListener {
                // `!= true` also covers the null case before the first tap, so repeated taps never
                // stack a second dialog over a visible one.
                if (paymentsOfflineDialog?.isShowing != true) {
                    paymentsOfflineDialog = MaterialAlertDialogBuilder(requireContext())
                        .setTitle(localized(R.string.p66_custom_site_paymentsoffline_title))
                        .setMessage(localized(R.string.p66_custom_site_paymentsoffline_subtitle))
                        .setNegativeButton(localized(R.string.p66_custom_continue)) { dialogInterface, _ ->
                            dialogInterface.dismiss()
                        }
                        .show()
                }
            }
        }
    }

    /**
     * Only the top compound drawable is set: a filled star for favorites, an outlined star
     * otherwise.
     */
    private fun setFavoriteIcon(isFavorite: Boolean) {
        if (isFavorite) {
            viewBinding.btnFavorite.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_round_star, 0, 0)
        } else {
            viewBinding.btnFavorite.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_round_star_border, 0, 0)
        }
    }

    /**
     * Adds one TextView per item, inserted at index i, so the new cells come before any children
     * the grid already holds. A width of 0 with FILL and weight 1 makes the columns share the
     * width equally. Items 0 and 1 never get a top margin, and later items get topMarginResId
     * unless it is 0. For example, five items with padding_small_half give a margin to items 2, 3
     * and 4.
     */
    fun populateGridLayout(gridLayout: GridLayout, items: List<String>, topMarginResId: Int = 0) {
        for (i in 0 until items.size) {
            val params = GridLayout.LayoutParams().apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = 0
                leftMargin = resources.getDimensionPixelSize(R.dimen.padding_medium)
                if (topMarginResId != 0) {
                    if (i > 1) {
                        topMargin = resources.getDimensionPixelSize(topMarginResId)
                    }
                }
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f)
            }
            val textView = TextView(context).apply {
                text = items[i]
                setTextAppearance(android.R.style.TextAppearance_Material_Body2)
                layoutParams = params
                gravity = Gravity.CENTER_VERTICAL
            }
            gridLayout.addView(textView, i)
        }
    }

    /**
     * The directions and call listeners read this.station when tapped rather than the parameter,
     * so they use the refreshed station. Mobile pay's icon is hidden when payments are offline.
     */
    private fun applyStation(station: Station) {

        addFuels(station)
        addServices(station)
        StationBindingAdapters.scanAndGoButton(requireView().findViewById(R.id.btn_scan_and_go), station)
        addWorkingHours(station)
        if (station.mobilePaymentStatus.paymentsOffline) {
            viewBinding.mobilePayIv.visibility = View.GONE

        }
        viewBinding.btnDirections.setOnClickListener {
            val loc = LatLng(this.station.geoLocation.latitude, this.station.geoLocation.longitude)
            Launcher.navigateIntent(loc, requireActivity(), localized(R.string.p66_custom_store_details_go_bttn))
        }
        viewBinding.btnCall.setOnClickListener {
            val phoneNumber = this.station.phone
            // A null or empty phone number makes the tap do nothing.
            if (!phoneNumber.isNullOrEmpty()) {
                Launcher.makeCall(phoneNumber, requireActivity())
            }
        }
    }

    private fun addFuels(station: Station) {
        with(station.fuelService.fuelProducts) {
            // With a null or empty product list, the fuel grid, its label and its divider are all
            // hidden.
            if (isNullOrEmpty()) {
                viewBinding.fuelGl.visibility = View.GONE
                viewBinding.fuelLabel.visibility = View.GONE
                viewBinding.divider2.visibility = View.GONE
            } else {
                // The label strings are built on the IO dispatcher, and the grid is filled back on
                // Main. Products without a creditPrice are left out.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    val fuelList = arrayListOf<String>()
                    this@with.forEach {
                        if (it.creditPrice != null) {
                            // The name falls back in order: name, then gradeType, then the
                            // translated key, then the UNKNOWN key. For example, a null name with
                            // gradeType "Regular" gives "Regular", then a newline, then the
                            // formatted price, so each cell shows two lines.
                            val name = it.name
                                ?: it.gradeType
                                ?: it.key?.translatedName()
                                ?: FuelProduct.ProductKey.UNKNOWN.translatedName()
                            fuelList.add(name + "\n" + it.creditPrice!!.formatPriceWithSuperScript())
                        }
                    }
                    launch(Dispatchers.Main) {
                        // The scope belongs to the view lifecycle, so this block is cancelled
                        // when the view is destroyed and never runs without a view.
                        val fuelGl: GridLayout = requireView().findViewById(R.id.fuel_gl)
                        populateGridLayout(fuelGl, fuelList, R.dimen.padding_medium)
                    }

                }
            }
        }
    }

    /**
     * Null or empty services hide the label, the grid and the divider. Otherwise each service
     * string becomes one cell, with a small top margin from the third cell on.
     */
    private fun addServices(station: Station) {
        with(station.services) {
            if (isNullOrEmpty()) {
                viewBinding.servicesLabel.visibility = View.GONE
                viewBinding.servicesGl.visibility = View.GONE
                viewBinding.divider4.visibility = View.GONE
            } else {
                val gl: GridLayout = requireView().findViewById(R.id.services_gl)
                populateGridLayout(gl, this, R.dimen.padding_small_half)
            }
        }
    }

    /**
     * The converter receives today's Calendar DAY_OF_WEEK, which runs from 1 for Sunday to 7 for
     * Saturday. Each entry adds a day name, then its hours, as two consecutive cells.
     */
    private fun addWorkingHours(station: Station) {
        val hours =
            OperationTimeConverter(station.hoursOfOperation).getHoursOfOperation(Calendar.getInstance().get(Calendar.DAY_OF_WEEK))
        val hoursGl: GridLayout = requireView().findViewById(R.id.hours_gl)
        val hoursList = arrayListOf<String>()
        // An entry without day name or hours leaves the grid unpopulated
        hours.forEach {
            // Null entries are skipped, and the loop moves on to the next entry.
            it ?: return@forEach
            // Because forEach is inline, this bare `return` leaves addWorkingHours itself, so
            // populateGridLayout is never reached.
            hoursList.add(it.dayName ?: return)
            hoursList.add(it.hourString ?: return)
        }
        populateGridLayout(hoursGl, hoursList, R.dimen.padding_small_half)
    }

    /**
     * The pair's first value is the title and its second value is the message. The only button
     * dismisses the dialog.
     */
    fun openQSRAlert(msg: Pair<String, String>) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(msg.first)
            .setMessage(msg.second)
            .setNegativeButton(localized(R.string.qsr_ok_bttn)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    fun openQSRMenu(any: Any) {
        // Builds a deep link to the QSR menu from the current station's store id.
        findNavController().navigate(Uri.parse("p97://stations/${station.storeId}/qsrMenu"))
    }

    /** Scan & Go's Zipline PIN step, over the shopping SDK; without a wallet the SDK's input is cancelled. */
    private fun openZiplineAuthorize(wallet: Wallet?) {
        if (wallet == null) return SkipUISDK.inputCancelledForPaymentMethod()
        // Navigates with the shopping SDK activity's own nav controller, not this fragment's. If
        // that activity or its controller is null, the call does nothing. The wallet subtitle
        // defaults to an empty string, and the payment source id is passed as text.
        SkipUISDK.skipSDKBaseActivity?.navController?.navigate(R.id.ziplineScanGoSignInFragment,
            ZiplineScanGoSignInFragmentArgs(wallet.walletSubtitle.orEmpty(), wallet.userPaymentSourceId.toString()).toBundle())
    }

    /**
     * Outside payment must be allowed for the current station. shouldReset=true is sent in the
     * deep link query. Otherwise an info dialog explains that it is not allowed.
     */
    fun openPayAtPump(any: Any) {
        if (station.mobilePaymentStatus.allowOutsidePayment) {
            val uri = "p97://stations/${station.storeId}/payatpump?shouldReset=true"
            findNavController().navigate(Uri.parse(uri))
        } else {
            showInfoDialog(localized(R.string.p66_custom_site_outsidepayment_not_allowed))
        }
    }

    /**
     * Offers only a Continue button, which dismisses the dialog and then runs the pay button's
     * click listener.
     */
    fun openHardGeoRest(any: Any) {
        if (geoDialog?.isShowing != true) {
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_to_far_alert_title))
                .setMessage(localized(R.string.p66_custom_to_far_alert_message))
                .setNegativeButton(localized(R.string.p66_custom_continue)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    viewBinding.payButton.callOnClick()
                }
                .show()
        }
    }

    /**
     * Cancel dismisses the dialog and runs the pay button's click listener. Continue dismisses it
     * and hands control back to the view model to proceed with pay at pump.
     */
    fun openSoftGeoRest(any: Any) {
        if (geoDialog?.isShowing != true) {
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_far_confirm_alert_title))
                .setMessage(localized(R.string.p66_custom_far_confirm_alert_message))
                .setNegativeButton(localized(R.string.p66_custom_common_cancel)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    viewBinding.payButton.callOnClick()
                }
                .setPositiveButton(localized(R.string.p66_custom_common_continue)) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    viewModel.continuePayAtPump()
                }
                .show()
        }
    }

    /**
     * Mirrors openPayAtPump, but checks allowInsidePayment and links to pay inside.
     */
    fun openPayInside() {
        if (station.mobilePaymentStatus.allowInsidePayment) {
            val uri = "p97://stations/${station.storeId}/payinside?shouldReset=true"
            findNavController().navigate(Uri.parse(uri))
        } else {
            showInfoDialog(localized(R.string.p66_custom_site_insidepayment_not_allowed))
        }
    }
}
