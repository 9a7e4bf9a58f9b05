/*
 * Renders the home screen: a loyalty balance header, a list of offers grouped by category, pay
 * buttons and a set of dialogs, all driven by HomeViewModel streams registered through receive in
 * onCreate and onViewCreated. ViewModel events lead to navigation through the activity's main nav
 * host: card verification, card details, offer details, station details and referral go through
 * navigateSafe, while pay inside and pay at pump navigate to deep-link URIs built from the nearest
 * station's storeId. The viewModel keeps lastClickedOffer and lastScrollViewYPosition. An offer
 * tap writes them, and the next view creation reads them back to restore the scroll position and
 * the highlighted offer. The dialog fields keep the dialog that is showing so a repeated event
 * does not stack a second copy.
 */
package com.p97.phillips.ui.home

import android.app.Dialog
import android.icu.text.NumberFormat
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.Hold
import com.google.android.material.transition.MaterialSharedAxis
import com.p97.common.utils.hide
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.openApplicationDetails
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.offers.data.response.Offer
import com.p97.phillips.MainActivity
import com.p97.phillips.PhillipsApplication
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentHomeBinding
import com.p97.phillips.ui.base.fragment.BottomNavFragment
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragmentDirections
import com.p97.phillips.ui.loyalty.businessobjects.KrsCardHolderInfo
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import com.p97.phillips.ui.offers.OffersNestedAdapter
import com.p97.phillips.ui.offers.OffersParentAdapter
import com.p97.phillips.ui.widgets.interstitial.InterstitialAdDialogFragment
import com.p97.referral.data.RefUtils
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BottomNavFragment<HomeViewModel, FragmentHomeBinding>() {

    override val layoutRes = R.layout.fragment_home
    override val viewModel: HomeViewModel by viewModel()

    override val fragmentId: Int = R.id.fragmentHome
    /**
     * Resolved from the activity's nav_host_main rather than from this fragment. The lazy delegate
     * makes sure requireActivity runs only on first use, once the fragment is attached.
     */
    override val navController: NavController by lazy {
        requireActivity().findNavController(R.id.nav_host_main)
    }

    /**
     * Each of these three references is checked with isShowing before a new dialog is built.
     * rateUsDialog is also dismissed in onPause.
     */
    private var paymentsOfflineDialog: AlertDialog? = null
    private var geoDialog: AlertDialog? = null
    private var rateUsDialog: Dialog? = null

    override fun onCreate() {
        super.onCreate()
        // Hold keeps this screen in place under the incoming screen during a transition.
        // onStationClicked replaces it with a shared-axis transition.
        exitTransition = Hold()
        receive(viewModel.loading, this::onLoadingChange)
        receive(viewModel.openPayAtPump, this::openPayAtPump)
        receive(viewModel.openHardGeoRest, this::openHardGeoRest)
        receive(viewModel.openSoftGeoRest, this::openSoftGeoRest)
        receive(viewModel.rateUsLiveData) {
            if (it) showRateUsDialog()
        }
        RefUtils.testMethod()
    }

    override fun onResume() {
        super.onResume()
        // isHomeResumed is cleared again in onPause, so it is true only between onResume and
        // onPause.
        viewModel.isHomeRefresh = true
        viewModel.isHomeResumed = true
    }

    override fun onPause() {
        super.onPause()
        rateUsDialog?.dismiss()
        viewModel.isHomeResumed = false
    }

    /**
     * While loading, the header shows placeholder text and the balance container is disabled so it
     * cannot be tapped. When loading ends, the last non-null balanceRequestDoneEvent value is
     * applied again so the placeholder does not remain.
     */
    override fun onLoadingChange(isLoading: Boolean) {
        if (isLoading) {
            with(viewBinding) {
                textviewSecondarydisplaytext.hide()
                textviewMaindisplaytext.text = getLocalizedString(R.string.p66_custom_loyalty_balance_loading)
                krsBalanceInfoContainer.isEnabled = false
            }
        } else {
            viewModel.balanceRequestDoneEvent.value?.let { setBalance(it) }
            viewBinding.krsBalanceInfoContainer.isEnabled = true
        }
    }

    /**
     * Assigned only in showOffers. Reading it before the first homeInfoLiveData emission throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var items: List<Offer>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showBiometricPrompt()

        // The lazy offersAdapter lives as long as the fragment, but a new view starts with no
        // adapter. This block therefore runs once per created view. If an offer was tapped at
        // scrollY 840, the view scrolls by (0, 840) and the stored value is reset to 0, so later
        // view creations do not scroll again.
        if (viewBinding.offersListRv.adapter == null) {
            viewBinding.offersListRv.adapter = offersAdapter
            if (viewModel.lastScrollViewYPosition != 0) {
                viewBinding.nestedScrollView.smoothScrollBy(0, viewModel.lastScrollViewYPosition)
                viewModel.lastScrollViewYPosition = 0
            }
            offersAdapter.setLastClickedOffer(viewModel.lastClickedOffer)
        }

        // The swipe spinner is cleared at once. Store loading progress is shown by the separate
        // progress view in setStoreLoading.
        viewBinding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            viewBinding.swipeRefresh.isRefreshing = false
        }

        // Only the first card in the list feeds the KRS check. An empty list leaves the header
        // unchanged.
        receive(viewModel.fillLoyaltyLiveData) { loyaltyCards ->
            if (loyaltyCards.isNotEmpty()) setKRSInfo(loyaltyCards[0])
        }

        receive(viewModel.emptyStateLiveData) {
            viewBinding.textviewSecondarydisplaytext.hide()
            viewBinding.addButton.show()
            viewBinding.textviewMaindisplaytext.text =
                localized(R.string.p66_custom_kickback_rewards)
        }

        receive(viewModel.storeLoadingLiveData) { isStoreLoad ->
            setStoreLoading(isStoreLoad)
        }

        // A null card means there is no balance to show, so the add button switches to the
        // add-circle icon.
        receive(viewModel.balanceRequestDoneEvent) { loyaltyCard ->
            if (loyaltyCard != null) {
                setBalance(loyaltyCard)
            } else {
                viewBinding.addButton.setImageResource(R.drawable.ic_baseline_add_circle)
            }
        }

        // On error, the payload is ignored. The header shows the balance label and hides the
        // points line.
        receive(viewModel.balanceRequestErrorEvent) { res ->
            setBalanceError(getLocalizedString(R.string.p66_custom_kickback_points_balance))
        }

        receive(viewModel.homeInfoLiveData) { res ->
            showOffers(res.data?.offers)
        }

        receive(viewModel.homeErrorLiveData) {
            showInfoDialog(it.first, it.second)
        }

        receive(viewModel.verifyLoyaltyLiveData) {
            initLoyaltyVerifyState()
        }

        // Events without a loyaltyCardId are dropped before any navigation.
        receive(viewModel.verifyLoyaltyEvent) {
            val loyaltyId = it.loyaltyCardId ?: return@receive
            val action = BottomNavContainerFragmentDirections
                .actionFragmentHomeToVerifyRewardsCardStep1Fragment(
                    RewardCardInfo(loyaltyId), true
                )
            navController.navigateSafe(action)
        }

        receive(viewModel.openLoyaltyEvent) {
            val action = BottomNavContainerFragmentDirections
                .actionFragmentHomeToLoyaltyCardDetailsFragment(it)
            navController.navigateSafe(action)
        }

        receive(viewModel.openCheckLoyaltyExistsEvent) {
            val action = BottomNavContainerFragmentDirections
                .actionFragmentHomeToCheckRewardsCardExistFragment()
            navController.navigateSafe(action)
        }

        // Every location emission triggers a full refreshHome.
        receive(viewModel.location) {
            viewModel.refreshHome()
        }

        receive(viewModel.openReferFriendEvent) {
            onOpenReferFriendEvent()
        }

        receive(viewModel.referralState) {
            viewBinding.referralContainer.visibility =
                if (it) View.VISIBLE else View.GONE
        }

        // Skipped once isHomeInterstitialShowed is set. launchWhenResumed defers attaching the
        // observer until the fragment is resumed. After that, each interstitialZonesEvent emission
        // seen by viewLifecycleOwner asks MainActivity for the HOME zone offer.
        receive(viewModel.showHomeInterstitialEvent) {
            if (!viewModel.isHomeInterstitialShowed) {
                lifecycleScope.launchWhenResumed {
                    (requireActivity() as MainActivity).interstitialZonesEvent.observe(viewLifecycleOwner) {
                        val zone = InterstitialAdDialogFragment.InterstitialZone.HOME
                        (requireActivity() as MainActivity).showInterstitialOffer(zone)
                    }
                }
            }
        }

        // Only onTransitionCompleted acts. The pay button reads as a close button when the motion
        // ends at R.id.end, and as the pay button in any other state.
        viewBinding.payContainer.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?, startId: Int, endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                viewBinding.payButton.text = if (currentId == R.id.end) {
                    localized(R.string.p66_custom_map_closeButton_title)
                } else {
                    localized(R.string.p66_custom_map_paybutton_title)
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float
            ) {
            }
        })

        viewBinding.paymentsOfflineButton.setOnClickListener {
            viewModel.nearestStation ?: return@setOnClickListener
            // Shown only if no earlier offline dialog is still on screen. Its only button just
            // dismisses it.
            if (paymentsOfflineDialog?.isShowing != true) {
                paymentsOfflineDialog = MaterialAlertDialogBuilder(requireContext())
                    .setTitle(localized(R.string.p66_custom_site_paymentsoffline_title))
                    .setMessage(localized(R.string.p66_custom_site_paymentsoffline_subtitle))
                    .setNegativeButton(localized(R.string.p66_custom_continue)) { dialog, which ->
                        dialog.dismiss()
                    }.show()
            }
        }
    }

    /**
     * Verification state: the points line is hidden and the add button shows an info icon.
     */
    private fun initLoyaltyVerifyState() {
        viewBinding.textviewSecondarydisplaytext.hide()
        viewBinding.addButton.show()
        viewBinding.addButton.setImageResource(R.drawable.ic_round_info)
    }

    /**
     * Null offers are treated as an empty list. The nested adapter receives the full list. The
     * parent list gets one OffersParentItem per category from getCategoriesList, each holding that
     * category's offers. The last clicked offer is set again after submission so its highlight
     * survives a refresh.
     */
    private fun showOffers(offers: List<Offer>?) {
        items = offers ?: emptyList()
        offersAdapter.submitNestedList(offers ?: emptyList())
        val categories = viewModel.getCategoriesList(items)
        offersAdapter.submitList(
            categories.map {
                OffersParentAdapter.OffersParentItem(
                    offersAdapter.getCategoryOffersList(
                        offers ?: emptyList(), it
                    ), it
                )
            }
        )
        offersAdapter.setLastClickedOffer(viewModel.lastClickedOffer)
    }

    /**
     * The progress view is visible while the store is not loaded (false) and hidden once it is
     * (true).
     */
    private fun setStoreLoading(isStoreLoaded: Boolean) {
        viewBinding.progress.visibility =
            if (!isStoreLoaded) View.VISIBLE else View.GONE
        viewBinding.swipeRefresh.isRefreshing = false
    }

    /**
     * Applies only to cards whose program type is "KRS". If the dataManager holds no PIN yet, a
     * KrsCardHolderInfo is registered with the card id and the header shows the rewards label
     * without a points figure.
     */
    private fun setKRSInfo(loyaltyCard: LoyaltyCard) {
        if (loyaltyCard.loyaltyProgramType == "KRS") {
            with(viewModel.dataManager) {
                if (krsHolderInfo?.pinCode == null) {
                    KrsCardHolderInfo(loyaltyCard.loyaltyCardId).let(this::setKrsRegistered)
                    setBalanceError(getLocalizedString(R.string.p66_custom_kickback_points_rewards))
                }
            }
        }
    }

    /**
     * A null balance counts as 0, and a negative balance is clamped to 0. For example, -15 is
     * shown as 0 followed by the localized pts suffix.
     */
    private fun setBalance(loyaltyCard: LoyaltyCard) {
        if ((loyaltyCard.balance ?: 0).toDouble() < 0) {
            setBalanceText(0)
        } else {
            setBalanceText(loyaltyCard.balance ?: 0)
        }
    }

    private fun setBalanceText(balance: Long) {
        viewBinding.textviewMaindisplaytext.text =
            getLocalizedString(R.string.p66_custom_kickback_points_rewards)
        viewBinding.addButton.hide()
        viewBinding.textviewSecondarydisplaytext.show()
        // US locale is fixed so grouping does not depend on the device locale. For example, 12345
        // becomes "12,345".
        val locale = Locale.US
        val format = NumberFormat.getNumberInstance(locale).format(balance)
        val result = "$format " + getLocalizedString(R.string.p66_custom_pts)
        viewBinding.textviewSecondarydisplaytext.text = result
    }

    private fun setBalanceError(err: String) {
        viewBinding.textviewMaindisplaytext.text = err
        viewBinding.textviewSecondarydisplaytext.hide()
    }

    fun onStationClicked() {
        // Nothing happens without a nearest station.
        val station = viewModel.nearestStation.value ?: return
        view?.let {
            // These transitions replace the Hold set in onCreate, so later exits from this
            // fragment also use the Z-axis animation. They are set only while a view exists.
            exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
                duration = 300L
            }
            reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
                duration = 300L
            }
        }
        // The pay button is passed as a shared element under its own transitionName so it animates
        // into station details.
        val extras = FragmentNavigator.Extras.Builder()
            .addSharedElement(viewBinding.payButton, viewBinding.payButton.transitionName).build()
        navController.navigateSafe(
            BottomNavContainerFragmentDirections.actionGlobalStationDetails(station),
            extras
        )
    }

    fun openSignUp() {
        viewModel.signUp(navController)
    }

    fun openLogin() {
        viewModel.login(navController)
    }

    fun openPayInside() {
        // Logged before any check, so the event is recorded even when no station is available or
        // inside payment is not allowed.
        PhillipsApplication.logEvent(context, "PayInsideSelected", "HomeScreen")
        val station = viewModel.nearestStation.value
        if (station != null) {
            if (station.mobilePaymentStatus.allowInsidePayment) {
                navController.navigate(Uri.parse("p97://stations/${station.storeId}/payinside"))
            } else {
                showInfoDialog(localized(R.string.p66_custom_site_insidepayment_not_allowed))
            }
        } else {
            showInfoDialog(localized(R.string.p66_custom_no_nearest_store))
        }
    }

    /**
     * The event payload is ignored.
     */
    private fun openPayAtPump(any: Any) {
        goToPayAtPump()
    }

    fun onOpenReferFriendEvent() {
        val action =  BottomNavContainerFragmentDirections.actionFragmentMoreToReferFriend()
        navController.navigateSafe(action)
    }

    private fun openHardGeoRest(any: Any) {
        PhillipsApplication.logEvent(context, "GeofenceError", "HomeScreen")
        // geoDialog is shared with openSoftGeoRest, so only one geofence dialog can show at a
        // time. The click is posted after dismissal so that the pay button's click handler runs on
        // a later pass of the message queue.
        if (geoDialog?.isShowing != true) {
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_to_far_alert_title))
                .setMessage(localized(R.string.p66_custom_to_far_alert_message))
                .setNegativeButton(localized(R.string.p66_custom_continue)) { dialog, which ->
                    dialog.dismiss()
                    viewBinding.payButton.post {
                        viewBinding.payButton.callOnClick()
                    }
                }.show()
        }
    }

    /**
     * Cancel taps the pay button programmatically. Continue dismisses the dialog and lets the
     * viewModel proceed with pay at pump despite the distance warning.
     */
    private fun openSoftGeoRest(any: Any) {
        PhillipsApplication.logEvent(context, "GeofenceError", "HomeScreen")
        if (geoDialog?.isShowing != true) {
            geoDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_far_confirm_alert_title))
                .setMessage(localized(R.string.p66_custom_far_confirm_alert_message))
                .setNegativeButton(localized(R.string.p66_custom_common_cancel)) { dialog, _ ->
                    dialog.dismiss()
                    viewBinding.payButton.callOnClick()
                }
                .setPositiveButton(localized(R.string.p66_custom_common_continue)) { dialog, _ ->
                    dialog.dismiss()
                    viewModel.continuePayAtPump()
                }.show()
        }
    }

    /**
     * Mirrors openPayInside for outside payment, using the payatpump path and allowOutsidePayment.
     */
    private fun goToPayAtPump() {
        val station = viewModel.nearestStation.value
        if (station != null) {
            if (station.mobilePaymentStatus.allowOutsidePayment) {
                navController.navigate(Uri.parse("p97://stations/${station.storeId}/payatpump"))
            } else {
                showInfoDialog(localized(R.string.p66_custom_site_outsidepayment_not_allowed))
            }
        } else {
            showInfoDialog(localized(R.string.p66_custom_no_nearest_store))
        }
    }

    private fun showRateUsDialog() {
        // Requires an attached activity. Both button actions are posted on the view. If the view
        // is already gone, neither the viewModel call nor the dismiss runs. The positive button
        // then opens the system app-details page for the hard-coded package name.
        if (rateUsDialog?.isShowing != true && activity != null) {
            rateUsDialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_rate_dialog_tilte))
                .setMessage(localized(R.string.p66_custom_rate_dialog_subtitle))
                .setNegativeButton(localized(R.string.p66_custom_rate_dialog_cancel)) { dialog, _ ->
                    view?.post {
                        viewModel.rateUsCancel()
                        dialog.dismiss()
                    }

                }
                .setPositiveButton(localized(R.string.p66_custom_rate_dialog_rate)) { dialog, _ ->
                    view?.post {
                        viewModel.rateUsProceed()
                        dialog.dismiss()
                        requireContext().openApplicationDetails("com.p66.b2c.stationfinder.conoco")
                    }
                }.show()
        }
    }

    /**
     * On an offer tap, the offer id, its position and the current scrollY are saved before
     * navigating with the tapped view as a shared element. onViewCreated and showOffers read these
     * values back on return.
     */
    private val offersAdapter: OffersParentAdapter by lazy {
        OffersParentAdapter(object : OffersNestedAdapter.ItemClickListener<Offer> {

            override fun onClickListener(item: Offer, view: View, position: Int, transitionName: String) {
                viewModel.lastClickedOffer = Pair(item.offerId, position)
                viewModel.lastScrollViewYPosition = viewBinding.nestedScrollView.scrollY
                FragmentNavigator.Extras.Builder().apply {
                    addSharedElement(view, transitionName)
                }.let {
                    val direction = BottomNavContainerFragmentDirections.actionFragmentHomeToOfferDetailsFragment(
                        item, viewModel.isAuthorized(), transitionName
                    )
                    navController.navigateSafe(direction, it.build())
                }
            }

        })
    }

    /**
     * Called on every onViewCreated, so the viewModel decides whether the prompt actually appears.
     */
    private fun showBiometricPrompt() {
        viewModel.showBiometric(requireActivity())
    }
}
