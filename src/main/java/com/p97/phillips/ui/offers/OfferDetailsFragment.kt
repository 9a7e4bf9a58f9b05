/*
 * Shows one offer passed in through navigation arguments and sends its buttons either to
 * view-model actions or to screens chosen by the link's type. Every CTA press goes through
 * onCTAClick, which reports the link to the view model and then opens a wallet screen, the
 * external browser or an in-app web view. Wallet and BIM links need authorization, and the login
 * dialog is shown when liveEventNonAuthTask fires. Coupon redemption marks the offer in progress
 * until the redeem result clears it, and each resume asks the view model to refresh the offer,
 * whose reload event rebinds the view.
 */
package com.p97.phillips.ui.offers

import android.os.Bundle
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.transition.MaterialSharedAxis
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.data.Status
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.getLocalizedString
import com.p97.offers.data.response.Offer
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentOfferDetailsBinding
import com.p97.phillips.ui.WebViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfferDetailsFragment : MvvmFragment<OffersViewModel, FragmentOfferDetailsBinding>() {

    override val viewBR: Int
        get() = 35

    override val viewModelBR: Int
        get() = 36

    override val layoutRes: Int
        get() = R.layout.fragment_offer_details

    override val viewModel: OffersViewModel by viewModel()
    private val args: OfferDetailsFragmentArgs by navArgs()

    private fun onFavoriteItemClick(offer: Offer, isFavorite: Boolean) {
        viewModel.markFavorite(offer, isFavorite)
    }

    private fun onRedeemCouponClick(offer: Offer, isRedeemed: Boolean) {
        viewModel.markRedeem(offer, isRedeemed)
    }

    private fun onActivateRewardClick(offer: Offer, isActivated: Boolean) {
        viewModel.markActivated(offer, isActivated)
    }

    /**
     * Only CTA1 selects link1, and any other value, CTA2 included, selects link2. A null link ends
     * the call with no report and no navigation.
     */
    private fun onCTAClick(offer: Offer, cta: String) {
        val link = if (cta == CTA1) offer.link1 else offer.link2
        if (link == null) {
            return
        }

        // Only WEB and WEB_VIEW count as web for the report. A null linkId skips the report, but
        // navigation below still runs.
        val isWeb = link.linkType == WEB || link.linkType == WEB_VIEW
        link.linkId?.let {
            viewModel.onCTAClick(it, isWeb)
        }

        // WEB_VIEW, a null type and any unlisted type all fall to the in-app web view, which opens
        // only when url is non-null. For example, "webview" with a url opens WebViewActivity
        // rather than the browser.
        when (link.linkType) {
            WALLET -> onWalletClick()
            WEB -> link.url?.let { openUrlInBrowser(it, requireActivity()) }
            BIM -> onBIMClick()
            BIM_ENROLLMENT -> onBIMClick()
            else -> link.url?.let { WebViewActivity.launchUrl(requireActivity(), it, null) }
        }
    }

    /**
     * It navigates only for an authorized user. Otherwise it defers to the view model, whose
     * non-auth event leads to showNonAuthDialog.
     */
    private fun onWalletClick() {
        if (viewModel.isAuthorized()) {
            findNavController().navigate(Uri.parse("p97://ui-wallets/payments"))
        } else {
            viewModel.onNonAuthorizedCTAClick()
        }
    }

    private fun onBIMClick() {
        if (viewModel.isAuthorized()) {
            findNavController().navigate(Uri.parse("p97://ui-wallets/bimLogin"))
        } else {
            viewModel.onNonAuthorizedCTAClick()
        }
    }

    /**
     * The negative button is login and the positive button is sign-up, and each dismisses the
     * dialog before acting. The negative button is recoloured after show(), because AlertDialog
     * creates its buttons only when shown.
     */
    private fun showNonAuthDialog() {
        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(getLocalizedString(R.string.p66_custom_login_alert_headline))
            .setMessage(getLocalizedString(R.string.p66_custom_login_alert_title))
            .setNegativeButton(
                getLocalizedString(R.string.p66_custom_login_alert_button),
                { dialog, _ ->
                    dialog.dismiss()
                    openLogin()
                }
            )
            .setPositiveButton(
                getLocalizedString(R.string.p66_custom_signup_alert_button),
                { dialog, _ ->
                    dialog.dismiss()
                    openSignUp()
                }
            )
            .show()

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Z-axis motion runs forward on entering and backward on return, taking 300 ms each
        // way.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true).apply {
            duration = 300
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false).apply {
            duration = 300
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transition name from the arguments lets the shared-element transition pair this
        // container with the view that started navigation.
        ViewCompat.setTransitionName(viewBinding.container, args.transitionName)

        val offer = args.offer
        viewBinding.offer = offer
        viewBinding.isAuthorized = args.isAuthorized

        // Coupon offers wire addButton to toggle redemption and get no CTA1 listener. Other offers
        // wire both CTA buttons instead.
        if (offer.offerDisplayType == Offer.OfferDisplayType.coupon) {
            viewBinding.addButton.setOnClickListener {
                offer.apply {
                    // inProgress is set and the offer rebound before the result arrives, so the
                    // pending state shows at once. The redeem observer resets it.
                    inProgress = true
                    onRedeemCouponClick(offer, !isCouponRedeemed)
                    viewBinding.offer = offer
                }
            }
            viewBinding.buttonCta2.setOnClickListener {
                onCTAClick(offer, CTA2)
            }

        } else {
            viewBinding.buttonCta1.setOnClickListener {
                onCTAClick(offer, CTA1)
            }
            viewBinding.buttonCta2.setOnClickListener {
                onCTAClick(offer, CTA2)
            }
        }

        viewBinding.toolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewModel.liveEventMarkFavoriteTask.observe(viewLifecycleOwner, { })

        viewModel.liveEventMarkActivatedTask.observe(viewLifecycleOwner, { })

        // SUCCESS binds the returned offer, clears inProgress and binds again. ERROR clears the
        // flag, rebinds and shows the message, or an empty string if there is none. Other statuses
        // are ignored, and a null payload leaves no offer bound.
        viewModel.liveEventMarkRedeemTask.observe(viewLifecycleOwner, {
            when (it.status) {
                Status.SUCCESS -> {
                    val data = it.data as Offer?
                    viewBinding.offer = data
                    data?.inProgress = false
                    viewBinding.offer = data
                }
                Status.ERROR -> {
                    val data = it.data as Offer?
                    data?.inProgress = false
                    viewBinding.offer = data
                    showInfoDialog(it.message ?: "")
                }
                else -> {}
            }
        })

        viewModel.liveEventNonAuthTask.receive {
            showNonAuthDialog()
        }

        viewModel.onReloadOfferEvent.receive {
            it?.let { offer ->
                viewBinding.offer = offer
                // This applies the new offer immediately instead of waiting for the next frame.
                viewBinding.executePendingBindings()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh runs on every resume, including returns from wallet, browser or web-view
        // screens, so changes made there reach this view.
        viewModel.refreshOffer(args.offer.offerId)
    }

    private fun openLogin() {
    }

    private fun openSignUp() {
    }

    companion object {

        /**
         * CTA1 and CTA2 identify the button pressed. The rest are compared with link.linkType by
         * exact, case-sensitive string equality.
         */
        const val CTA1 = "cta1"
        const val CTA2 = "cta2"
        const val WALLET = "wallet"
        const val WEB = "web"
        const val WEB_VIEW = "webview"
        const val BIM = "bim"
        const val BIM_ENROLLMENT = "bimEnrollment"
    }
}
