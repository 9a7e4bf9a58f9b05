/*
 * Runs a pay-at-pump authorization screen. On view creation it starts the progress animation,
 * takes over back navigation, subscribes to authorization results and then asks the view model to
 * authorize. A successful authorization yields a transaction id, which is tracked through
 * viewModel.transactionStatus; each non-final status sends that request again, so the status
 * observer keeps the loop going. A final status either deep-links to the transaction screen or
 * swaps the layout to its error panel. Analytics go through FirebaseUtils, and interstitials are
 * requested with an "interstitial" broadcast.
 */
package com.p97.ui.payatpump.authorize

import android.content.Intent
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.data.Status
import com.p97.common.utils.FirebaseUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.payatpump.BR
import com.p97.ui.payatpump.R
import com.p97.ui.payatpump.databinding.FragmentAuthorizePayAtPumpPaymentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthorizePayAtPumpPaymentFragment :
    MvvmFragment<AuthorizePayAtPumpPaymentViewModel, FragmentAuthorizePayAtPumpPaymentBinding>() {

    override val viewBR: Int get() = BR.view
    override val viewModelBR: Int get() = BR.viewModel

    override val viewModel: AuthorizePayAtPumpPaymentViewModel by viewModel()

    /**
     * Enabled from creation, so system back always goes through backPress, which resets the view
     * model before popping.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }
    /**
     * Repeated "BeginFueling" statuses keep arriving while the status is re-requested, so this
     * flag limits the DURING_FUELING interstitial to one per fragment instance.
     */
    private var isDuringFuelingInterstitialShowed = false


    override val layoutRes: Int get() = R.layout.fragment_authorize_pay_at_pump_payment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewBinding.imageviewProgress.drawable as Animatable).start()
        // Registered without a lifecycle owner, so the callback is not removed automatically;
        // onDestroyView removes it by hand.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        // The result observer is attached before the first request is made.
        bindPayAtPumpData()
        authorizePayAtPumpRequest()

        with(viewBinding) {
            // Only the station value held at view creation is bound; later changes to that
            // LiveData do not reach the binding.
            station = viewModel?.station?.value
            materialtoolbar.setNavigationOnClickListener {
                closeFragment()
            }
            buttonRetry.setOnClickListener {
                authorizePayAtPumpRequest()
            }
            payAtPumpRequest = viewBinding.payAtPumpRequest
        }

        // A toolbar holds a single navigation listener, so this replaces the one set above, and
        // toolbar navigation takes the same reset-and-pop path as system back.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            backPress()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    /**
     * Used for both the first attempt and the retry button; each call starts a new authorization,
     * whose result the one observer of bindPayAtPumpData receives.
     */
    private fun authorizePayAtPumpRequest() {
        viewModel.authPayAtPump()
    }

    private fun bindPayAtPumpData() {
        receive(viewModel.authorizePayAtPumpEvent) { resource ->
            val (status, _, message) = resource
            // Bound into the layout as well as driving the explicit text and visibility changes
            // below.
            viewBinding.status = status

            when (resource.status) {
                Status.LOADING -> {
                    viewBinding.textviewTitle.text =
                        getLocalizedString(R.string.p66_custom_payment_authorization_title_android)
                    viewBinding.textviewSubtitle.text =
                        getLocalizedString(R.string.p66_custom_payment_authorization_subtitle_android)
                }
                Status.ERROR -> {
                    viewBinding.textviewErrorTitle.text =
                        getLocalizedString(R.string.p66_custom_pay_at_pump_error_label)
                    viewBinding.textviewErrorSubtitle.text = message

                    viewBinding.imageviewProgress.visibility = View.INVISIBLE
                    viewBinding.imageviewFuelingBegin.visibility = View.INVISIBLE
                    viewBinding.textviewTitle.visibility = View.INVISIBLE
                    viewBinding.textviewSubtitle.visibility = View.INVISIBLE

                    viewBinding.imageviewFuelingError.visibility = View.VISIBLE
                    viewBinding.textviewErrorTitle.visibility = View.VISIBLE
                    viewBinding.textviewErrorSubtitle.visibility = View.VISIBLE

                    logFirebasePumpError(resource.errorKey)

                }
                Status.SUCCESS -> {
                    // A missing auth code falls back to a single space, which passes the
                    // isNotEmpty check below, so the field then shows a blank space.
                    val pumpAuthCode = resource.data?.pumpAuthCode ?: " "
                    val transactionId = resource.data?.transactionId ?: ""

                    // The first status request goes out before the status observer is attached.
                    // That observer captures this transactionId and uses it for every later
                    // request.
                    viewModel.transactionStatus(transactionId)
                    viewModel.markSuccessfulPayment()
                    observeTransactionStatus(transactionId)

                    viewBinding.textviewTitle.text =
                        getLocalizedString(R.string.p66_custom_at_pump_fueling_begin_title)
                    viewBinding.textviewSubtitle.text =
                        getLocalizedString(R.string.p66_custom_at_pump_fueling_begin_subtitle)

                    if (pumpAuthCode.isNotEmpty()) {
                        viewBinding.textviewPumpauthcode.text = pumpAuthCode
                    }

                    FirebaseUtils.sendFirebaseBroadcast(context, "AuthorizePump", "ConfirmPayAtPumpScreen")
                }
            }
        }
    }

    private fun observeTransactionStatus(transactionId: String) {
        // Only the latest authorization's transaction is followed (a retry authorizes anew).
        viewModel.transactionStatusEvent.removeObservers(viewLifecycleOwner)
        // The statuses "New", "Processing" and "BeginFueling", as well as an ERROR resource, each
        // send transactionStatus again with no delay. Requests stop only on a final, failure,
        // unknown or null status.
        receive(viewModel.transactionStatusEvent) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val status = resource.data
                    status?.status?.let {
                        // For example, "New" leads to another request. "BeginFueling" shows the
                        // progress title, clears the auth code and requests again. "Finished"
                        // navigates away and stops.
                        when (it) {
                            "BeginFueling" -> {
                                viewBinding.textviewTitle.text =
                                    getLocalizedString(R.string.p66_custom_at_pump_fueling_progress_title)
                                viewBinding.textviewSubtitle.text = ""
                                viewBinding.textviewPumpauthcode.text = ""

                                viewModel.transactionStatus(transactionId)

                                if (!isDuringFuelingInterstitialShowed) {
                                    displayInterstitial("DURING_FUELING")
                                    isDuringFuelingInterstitialShowed = true
                                }

                            }
                            "Finished", "Cancelled" -> {
                                viewBinding.textviewTitle.text =
                                    getLocalizedString(R.string.p66_custom_transaction_complete_description)
                                viewBinding.textviewSubtitle.text = ""
                                viewBinding.textviewPumpauthcode.text = ""

                                // Popping inclusively up to fragmentPayAtPump removes the whole
                                // pay-at-pump flow, so back from the transaction screen does not
                                // return here.
                                val navOptions = NavOptions.Builder()
                                    .setPopUpTo(R.id.fragmentPayAtPump, true)
                                    .build()
                                val navControllerProd = navController
                                navControllerProd.navigate(
                                    Uri.parse("p97://transaction/$transactionId"),
                                    navOptions
                                )
                                // This is sent after navigation has been requested and uses the
                                // POST_FUELING zone.
                                displayInterstitial("POST_FUELING")
                            }
                            "Processing" -> {
                                viewBinding.textviewTitle.text =
                                    getLocalizedString(R.string.p66_custom_transaction_processing_title)
                                viewBinding.textviewSubtitle.text = ""
                                viewBinding.textviewPumpauthcode.text = ""

                                viewModel.transactionStatus(transactionId)
                            }
                            "AuthFailed",
                            "ConnectivityIssue",
                            "Timeout",
                            "NotFound",
                            "VelocityTrigger",
                            "Failed" -> {

                                // Failure statuses make no further status request. They apply the
                                // same visibility swap as an authorization error, but with fixed
                                // localized texts instead of a server message.
                                viewBinding.textviewErrorTitle.text =
                                    getLocalizedString(R.string.p66_custom_pay_error_title)
                                viewBinding.textviewErrorSubtitle.text =
                                    getLocalizedString(R.string.p66_custom_pay_error_subtitle)
                                viewBinding.textviewPumpauthcode.text = ""

                                viewBinding.imageviewProgress.visibility = View.INVISIBLE
                                viewBinding.imageviewFuelingBegin.visibility = View.INVISIBLE
                                viewBinding.textviewTitle.visibility = View.INVISIBLE
                                viewBinding.textviewSubtitle.visibility = View.INVISIBLE

                                viewBinding.imageviewFuelingError.visibility = View.VISIBLE
                                viewBinding.textviewErrorTitle.visibility = View.VISIBLE
                                viewBinding.textviewErrorSubtitle.visibility = View.VISIBLE

                                // Of these statuses, only "Timeout" and "Failed" map to an
                                // analytics event.
                                logFirebaseTransactionError(it)
                            }
                            "New" -> {

                                viewModel.transactionStatus(transactionId)
                            }
                            // Unknown statuses are only reported to analytics
                            else -> logFirebaseTransactionError(it)
                        }

                    } ?: run {
                        // A null status maps to no event, so nothing is sent and the loop ends
                        // here.
                        logFirebaseTransactionError(status?.status)
                    }
                }
                Status.ERROR -> {
                    // A failed status request is retried immediately with the same transaction id.
                    viewModel.transactionStatus(transactionId)
                }
                else -> {}
            }
        }
    }

    private fun logFirebasePumpError(errorKey: String?) {
        // Only these three error keys are reported; any other key, or null, sends nothing.
        val eventName = when (errorKey) {
            "buy_gas_pump_timed_out" -> "PumpReservationTimeOut"
            "buy_gas_pump_in_use" -> "PumpReservationFailure"
            "buy_gas_pump_unavailable" -> "PumpUnavailable"
            else -> null
        }
        eventName?.let {
            FirebaseUtils.sendFirebaseBroadcast(context, it, "ConfirmPayAtPumpScreen")
        }
    }

    private fun logFirebaseTransactionError(status: String?) {
        // Timeout becomes FuelingTimeOut and Failed becomes FuelingFailure; all other statuses
        // send nothing.
        val eventName = when (status) {
            "Timeout" -> "FuelingTimeOut"
            "Failed" -> "FuelingFailure"
            else -> null
        }
        eventName?.let {
            FirebaseUtils.sendFirebaseBroadcast(context, it, "FuelingScreen")
        }
    }

    private fun displayInterstitial(interstitialZone: String) {
        // A plain broadcast with the "interstitial" action and a zone extra. This code sends only
        // "DURING_FUELING" or "POST_FUELING".
        requireActivity().sendBroadcast(Intent("interstitial").apply {
            putExtra("interstitial_zone", interstitialZone)
        })
    }

    private fun backPress() {
        // System back and toolbar navigation both end here, so view model state is always reset
        // before this screen is popped.
        viewModel.reset()
        findNavController().popBackStack()
    }
}
