/*
 * Starts a pay-inside authorization as soon as its view exists, shows the QR code that comes back,
 * and follows the transaction through repeated status requests. Once the view model delivers a
 * transaction id, onTransactionIdReceived stores it and asks for a status. Each status result goes
 * to onTransactionResult, which asks again while the transaction is pending or fueling, navigates
 * on Finished and shows the continue button on failures. Interstitials are announced through
 * activity broadcasts. Between onResume and onPause the screen runs at full brightness when the
 * battery allows it.
 */
package com.p97.ui.payinside.authorize

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.p97.base.ui.dialog.FullScreenDialogFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.ui.payinside.R
import com.p97.ui.payinside.databinding.FragmentAuthorizePayInsideBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthorizePayInsideFragment : FullScreenDialogFragment(), LiveDataReceiver, LiveDataSender {

    /**
     * Carries each QR code value received from the view model. It is written with postValue, so a
     * write may come from any thread.
     */
    var qrCodeStac: MutableLiveData<String> = createField()

    private lateinit var binding: FragmentAuthorizePayInsideBinding

    private val viewModel: AuthorizePayInsideViewModel by viewModel()
    /**
     * Makes sure the DURING_FUELING interstitial is sent only once per fragment instance, even
     * though BeginFueling can come back on many status results in a row.
     */
    private var isDuringFuelingInterstitialShowed = false
    /**
     * Holds the window brightness captured in onResume so onPause can put it back. It stays 0f
     * until the first resume.
     */
    private var mScreenBrightness = 0f

    /**
     * Set only in onTransactionIdReceived. A status result that arrives before any id has been
     * stored would read it uninitialized and throw.
     */
    private lateinit var transactionId: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAuthorizePayInsideBinding.inflate(inflater, container, false)
        binding.run {
            // Reads the current station value once, when the view is inflated. Later changes to
            // the station are not pushed into the binding here.
            station = this@AuthorizePayInsideFragment.viewModel.station.value
            view = this@AuthorizePayInsideFragment
            viewModel = this@AuthorizePayInsideFragment.viewModel
            lifecycleOwner = this@AuthorizePayInsideFragment
            toolbar.setNavigationOnClickListener { backPressed() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        receive(viewModel.qrCodeStac) {
            qrCodeStac.postValue(it)
            FirebaseUtils.sendFirebaseBroadcast(context, "GenerateQRCodeSuccess", "QRCodeScreen")
        }
        receive(viewModel.transactionId, ::onTransactionIdReceived)
        receive(viewModel.transactionStatus, ::onTransactionResult)
        receive(viewModel.title, ::onTitleReceived)
        viewModel.getLocationEvent().observe(viewLifecycleOwner) {
            binding.location = it
        }

        binding.wallet = viewModel.wallet.value

        // The first request starts only after every receiver above is registered, so the id, title
        // and status it produces have somewhere to go.
        authorizePayInside()
    }

    /**
     * Lets the user retry. It clears the QR image and sends a fresh authorization request.
     */
    fun authorizePayInsideRequest() {
        binding.qrCodeView.setImageDrawable(null)
        authorizePayInside()
    }

    fun backPressed() {
        FirebaseUtils.sendFirebaseBroadcast(context, "SelectCancelQRCode", "QRCodeScreen")
       findNavController().popBackStack()
    }

    private fun authorizePayInside() {
        binding.qrCodeView.setImageDrawable(null)
        viewModel.payInsideRequest()
    }

    /**
     * Each new id replaces the stored one and starts the status requests. Every later poll in
     * onTransactionResult uses this stored id.
     */
    internal fun onTransactionIdReceived(transactionId: String) {
        this.transactionId = transactionId
        viewModel.requestTransactionStatus(transactionId)
    }

    /**
     * Shows the title twice: briefly as a long Snackbar, and permanently as the QR description
     * text.
     */
    internal fun onTitleReceived(title: String) {
        Snackbar.make(
            binding.snackbarContainer,
            title.getLocalizedString(),
            Snackbar.LENGTH_LONG
        )
            .show()
        binding.tvQrDescription.text = title.getLocalizedString()
    }

    internal fun onTransactionResult(result: Resource<TransactionsStatusResponse>) {
        when (result.status) {
            Status.SUCCESS -> {
                val transactionStatus = result.data?.status
                // terminal failure statuses (and a missing status) reveal the continue button
                val shouldHideContinueButton = when (transactionStatus) {
                    "BeginFueling" -> {
                        // For example, three BeginFueling results in a row send one interstitial,
                        // but each of the three triggers another status request.
                        if (!isDuringFuelingInterstitialShowed) {
                            displayInterstitial("DURING_FUELING")
                            isDuringFuelingInterstitialShowed = true
                        }
                        viewModel.requestTransactionStatus(transactionId)
                        true
                    }
                    "Finished" -> {
                        val action =
                            AuthorizePayInsideFragmentDirections.authorizePayInsideToResult(transactionId)
                        // The payment is marked successful before navigating to the result screen.
                        // The POST_FUELING broadcast goes out after the navigation call.
                        viewModel.markSuccessfulPayment()
                        findNavController().navigate(action)
                        displayInterstitial("POST_FUELING")
                        true
                    }
                    "Failed",
                    "Timeout",
                    "Cancelled",
                    "AuthFailed",
                    "ConnectivityIssue",
                    "VelocityTrigger" -> false
                    null -> false
                    else -> {
                        // Any status not listed is treated as still pending, so the status is
                        // requested again; polling stops only on Finished, a
                        // terminal failure or a null status.
                        viewModel.requestTransactionStatus(transactionId)
                        true
                    }
                }

                if (!shouldHideContinueButton) {
                    binding.buttonContinue.visibility = View.VISIBLE
                }

                // Runs for every successful result, but only Timeout and Failed lead to an
                // analytics event.
                logFirebaseTransactionError(transactionStatus)

            }
            // An error shows a toast and requests no further status, so polling stops here.
            Status.ERROR -> requireActivity().shortToast(R.string.p66_custom_error_label.getLocalizedString())
            else -> {
            }
        }
    }

    private fun displayInterstitial(interstitialZone: String) {
        // Any receiver for the "interstitial" action gets the zone name in the "interstitial_zone"
        // extra.
        val intent = Intent("interstitial")
        intent.putExtra("interstitial_zone", interstitialZone)
        requireActivity().sendBroadcast(intent)
    }

    override fun onResume() {
        super.onResume()
        // The brightness is captured before it is overridden, so that resetBrightness restores the
        // user's own level.
        mScreenBrightness = requireActivity().window.attributes.screenBrightness
        increaseBrightness()
    }

    override fun onPause() {
        super.onPause()
        resetBrightness()
    }

    private fun increaseBrightness() {
        val batteryManager =
            requireActivity().getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // Only a battery capacity above 20 percent gets full brightness. At 21 the screen is
        // forced to full; at 20 or below it is left unchanged.
        if (batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) > 20) {
            val attributes = requireActivity().window.attributes
            attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            // The attributes must be assigned back to the window for the new brightness to take
            // effect. Changing the copy alone does nothing.
            requireActivity().window.attributes = attributes
        }
    }

    private fun resetBrightness() {
        val attributes = requireActivity().window.attributes
        attributes.screenBrightness = mScreenBrightness
        requireActivity().window.attributes = attributes
    }

    private fun logFirebaseTransactionError(transactionStatus: String?) {
        // Timeout maps to the timeout event and Failed to the expired-code event. Every other
        // status maps to null and sends nothing.
        val transactionBroadcast = when (transactionStatus) {
            "Timeout" -> "GenerateQRCodeTimeOut"
            "Failed" -> "ExpiredQRCode"
            else -> null
        }
        transactionBroadcast?.let {
            FirebaseUtils.sendFirebaseBroadcast(context, it, "QRCodeScreen")
        }
    }
}
