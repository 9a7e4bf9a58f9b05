/*
 * Drives the pay-in-store screen by binding a view model's wallet, funding, location and warning
 * state to a data-binding layout, and by turning one-shot view-model events into navigation by
 * deep link or generated directions. onViewCreated subscribes to everything and then calls
 * setStation with the navigation argument. Once the station arrives, wallets are loaded.
 * Authorizing goes through passcode verification when the selected wallet needs a PIN, and a
 * verified result opens the authorize screen. Back presses from the system or the toolbar reset
 * the view model before popping, and the system callback is enabled only while the fragment is
 * resumed.
 */
package com.p97.ui.payinside

import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.data.Resource
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.addLinksKeepingUrlSpans
import com.p97.common.utils.stripUnderlines
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.payinside.databinding.FragmentPayInsideBinding
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent

class PayInsideFragment : BaseFragment(), LiveDataReceiver, KoinComponent {

    val viewModel: PayInsideViewModel by viewModel()
    private val args: PayInsideFragmentArgs by navArgs()
    private lateinit var binding: FragmentPayInsideBinding
    private var currentWallet: Wallet? = null
    private var supportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPayInsideBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // onViewCreated replaces this listener with one calling backPress, so the toolbar ends up
        // resetting the view model too.
        binding.materialtoolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this@PayInsideFragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each Event handler acts only when contentIfNotHandled yields content, so a re-delivered
        // event that was already consumed is ignored.
        receive(viewModel.openWalletSelectionEvent, ::openWalletSelection)
        receive(viewModel.openAddWalletEvent, ::openAddWallet)
        receive(viewModel.walletsLiveData, ::setSupportedFundings)
        receive(viewModel.wallet, ::setCurrentWallet)
        receive(viewModel.authorizeEvent, ::onAuthorize)
        receive(viewModel.actionResult, ::onPassCodeResult)
        receive(viewModel.showErrorDialogEvent) { (title, message) ->
            showInfoDialog(message, title)
        }
        // The message is shown and the screen is then left, so the user does not stay on a screen
        // with no usable station.
        receive(viewModel.showStationErrorDialogEvent) { message ->
            showInfoDialog(message)
            closeFragment()
        }
        viewModel.locationEvent.observe(viewLifecycleOwner) { location ->
            binding.location = location
        }
        // Added without a lifecycle owner, so the callback stays registered until onDestroyView
        // removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        binding.materialtoolbar.setNavigationOnClickListener { backPress() }
        // Prepaid cards fetch their balance when the display text is missing or still loading
        viewModel.wallet.observe(viewLifecycleOwner) { wallet ->
            if ((wallet != null) && wallet.fundingProviderName.equals(
                    "prepaid_closed_loop", ignoreCase = true
                ) && (wallet.mainDisplayText.isNullOrEmpty()
                        || wallet.mainDisplayText.equals(
                    getLocalizedString(R.string.p66_custom_common_loading), true
                ))
            ) {
                viewModel.getPrePaidCardInfo(wallet)
            }
        }
        // Wallets are loaded only after a station is received, which follows the setStation call
        // at the end of this method.
        receive(viewModel.station) {
            viewModel.initWallets()
        }
        receive(viewModel.bimWebUrlEvent) { bimUrl ->
            updateBimWarningText(bimUrl)
        }
        // Called last so that all observers above are attached before any station-driven result
        // arrives.
        viewModel.setStation(args.stationId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    private fun updateBimWarningText(bimUrl: String) {
        // The format string takes the warning message, the URL and the link label, in that order,
        // and yields HTML.
        val bimHtmlText = getString(
            R.string.p66_custom_bim_warning_link,
            localized(R.string.p66_custom_bim_warning_message),
            bimUrl,
            localized(R.string.p66_custom_bim_warning_message_link)
        )
        // SpannableString gives a mutable copy of the parsed HTML, so addLinksKeepingUrlSpans can
        // add Linkify.ALL links to it.
        val html = SpannableString(Html.fromHtml(
            bimHtmlText, Html.FROM_HTML_MODE_COMPACT
        ))
        html.addLinksKeepingUrlSpans(Linkify.ALL)
        binding.tvBimWarning.text = html
        binding.tvBimWarning.stripUnderlines()
        // Without LinkMovementMethod, the link spans would render but not respond to taps.
        binding.tvBimWarning.movementMethod = LinkMovementMethod.getInstance()
    }

    internal fun openWalletSelection(event: Event<SupportedFundingsWithTenantExtensionsResponse>) {
        event.contentIfNotHandled?.apply {
            // The event content is not passed on, and the destination is reached only through the
            // deep link.
            navController.navigate(Uri.parse("p97://wallet/select"))
        }
    }

    internal fun openAddWallet(event: Event<SupportedFundingsWithTenantExtensionsResponse>) {
        event.contentIfNotHandled?.apply {
            FirebaseUtils.sendFirebaseBroadcast(
                context,
                "PayInStoreScreen",
                "AddPaymentOption"
            )
            // Selection is pushed before add, so backing out of the add screen lands on wallet
            // selection.
            navController.navigate(Uri.parse("p97://wallet/select"))
            navController.navigate(Uri.parse("p97://wallet/add"))
        }
    }

    internal fun setSupportedFundings(resource: Resource<SupportedFundingsWithTenantExtensionsResponse>) {
        binding.supportedFundingsWithTenantExtensionsResponseResource = resource
        supportedFundings = resource
    }

    internal fun setCurrentWallet(wallet: Wallet?) {
        binding.wallet = wallet
        // This match is case-sensitive, unlike the prepaid check. A null wallet yields false and
        // hides the warning.
        binding.bimWarning = wallet?.fundingProviderName == "bim"
        this.currentWallet = wallet
    }

    internal fun onAuthorize(event: Event<Station>) {
        // The station content only triggers the flow and is otherwise unused.
        event.contentIfNotHandled ?: return
        FirebaseUtils.sendFirebaseBroadcast(
            context,
            "PayInStoreScreen",
            "GenerateQRCode"
        )
        // pinRequired is nullable, and a null or false value skips the passcode and goes straight
        // to authorization.
        if (viewModel.selectedWallet.value?.pinRequired == true) {
            navController.navigate(Uri.parse("p97://passcode/${LaunchMode.VERIFY}"))
        } else
            navController.navigate(
                PayInsideFragmentDirections.actionPayInsideFragmentToAuthorizePayInsideFragment()
            )
    }

    internal fun onPassCodeResult(event: Event<Boolean>) {
        // A false result performs no navigation and leaves the user on this screen.
        val isVerified = event.contentIfNotHandled ?: return
        if (isVerified) {
            val action = PayInsideFragmentDirections.actionPayInsideFragmentToAuthorizePayInsideFragment()
            // Posted so that the PIN screen, whose own close follows this result, is gone first
            view?.post { navController.navigate(action) }
        }
    }

    private fun backPress() {
        viewModel.reset()
        navController.popBackStack()
    }

    /**
     * The callback is enabled at construction. onResume and onPause toggle it, so a paused
     * fragment does not take back presses from a screen above it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }

    }

    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
    }
}
