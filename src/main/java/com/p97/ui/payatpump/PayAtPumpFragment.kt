/*
 * Runs the pay-at-pump screen. It passes the navigation argument's station id to a view model
 * shared at activity scope, checks the pump number and amount on every edit, and turns view model
 * events into navigation to the wallet, passcode and authorization screens. For location access, a
 * GPS status from the view model triggers the generated permission check. The annotated callbacks
 * report the outcome back to the view model, whose permission status this fragment shows as
 * snackbars. Leaving through the toolbar or the back button calls backPress, which clears the
 * shared pay-at-pump data before closing.
 */
package com.p97.ui.payatpump

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.common.utils.addLinksKeepingUrlSpans
import com.p97.common.utils.stripUnderlines
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.passcode.LaunchMode
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.ui.payatpump.databinding.FragmentPayAtPumpBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.RuntimePermissions

/**
 * This annotation makes PermissionsDispatcher generate the
 * requestLocationPermissionWithPermissionCheck, proceedRequestLocationPermissionPermissionRequest
 * and onRequestPermissionsResult helpers used below, so the annotated permission methods must not
 * be private.
 */
@RuntimePermissions
class PayAtPumpFragment : MvvmFragment<PayAtPumpViewModel, FragmentPayAtPumpBinding>(),
    LiveDataReceiver {

    /**
     * Koin's sharedViewModel scopes the view model to the activity, so its state outlives this
     * fragment; that is why backPress and the shouldReset argument clear it explicitly.
     */
    private val viewModelDelegate = sharedViewModel<PayAtPumpViewModel>()
    private val argsDelegate = navArgs<PayAtPumpFragmentArgs>()

    override val viewBR: Int
        get() = BR.view
    override
    val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_pay_at_pump
    override val viewModel: PayAtPumpViewModel
        get() = viewModelDelegate.value
    private val args: PayAtPumpFragmentArgs get() = argsDelegate.value

    /**
     * Assigned in onViewCreated; every GPS and permission snackbar is anchored to it.
     */
    private lateinit var snackBarContainer: FrameLayout
    /**
     * Holds the most recently made snackbar, so a later non-problem permission status can dismiss
     * it; each new snackbar overwrites this reference.
     */
    private var snackBar: Snackbar? = null

    override fun onCreate() {
        super.onCreate()
        // The GPS and permission observers are registered here, once per fragment instance, rather
        // than each time the view is rebuilt.
        setupPermissionDispatcher()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set back to false after use, so a view rebuilt from the same arguments (for
        // example on return from the back stack) does not clear the data again.
        if (arguments?.getBoolean("shouldReset") == true) {
            arguments?.putBoolean("shouldReset", false)
            viewModel.resetPayAtPumpData()
        }

        viewBinding.materialtoolbar.apply {
            setNavigationOnClickListener {
                backPress()
            }
        }

        snackBarContainer = viewBinding.snackbarContainer
        // Posting the station leads to the station event below, which is what starts wallet
        // loading.
        viewModel.setStation(args.stationId)
        KeyboardUtils.showSoftKeyboard(activity)
        viewBinding.editTextPumpNumber.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkPump(s.toString())
                }
            })
        }
        // The hint shows only while the field is unfocused and empty; focusing or holding text
        // clears it so it cannot overlap the value.
        viewBinding.editTextAmount.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && viewBinding.editTextAmount.text.toString().isEmpty()) {
                    viewBinding.inputLayoutAmount.apply {
                        hint = R.string.p66_custom_pay_at_pump_amount_hint.localized()
                    }
                } else {
                    viewBinding.inputLayoutAmount.apply {
                        hint = null
                    }
                }
            }
        viewBinding.editTextAmount.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkAmount(s.toString())
                }
            })
        }
        // Turning fill-up on clears the field, which runs checkAmount with an empty string. The
        // switch is already checked at that point, so only setAmount(null) runs there and the
        // error text stays hidden. Turning fill-up off re-checks the current text in the
        // background.
        viewBinding.switchFillUp.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewBinding.inputLayoutAmount.hint =
                    R.string.p66_custom_pay_at_pump_amount_hint.localized()
                viewBinding.editTextAmount.setText(null)
                viewModel.setAmount(null)
                viewModel.setIsAmountValid(true)
            } else {
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.isAmountValid(viewBinding.editTextAmount.text.toString())
                }
            }
            viewBinding.inputLayoutAmount.isEnabled = !isChecked
        }

        receive(viewModel.openWalletSelectionEvent) { event ->
            event.getContentIfNotHandled()?.let {
                navController.navigate(Uri.parse("p97://wallet/select"))
            }
        }

        receive(viewModel.openAddWalletEvent) { event ->
            event.getContentIfNotHandled()?.let {
                navController.navigate(Uri.parse("p97://wallet/select"))
                // Both routes are pushed in order, so going back from the add screen lands on
                // wallet selection.
                navController.navigate(Uri.parse("p97://wallet/add"))
            }
        }

        // If the selected wallet needs a PIN, the passcode screen verifies it first, and the
        // result arrives through actionResult. Otherwise authorization opens directly.
        receive(viewModel.authorizeEvent) {
            val wallet = viewModel.selectedWallet.value
            if (wallet?.pinRequired == true) {
                navController.navigate(Uri.parse("p97://passcode/${LaunchMode.VERIFY}"))
            } else {
                navController.navigate(PayAtPumpFragmentDirections.actionFragmentPayAtPumToAuthorize())
            }
        }

        receive(viewModel.actionResult) { event ->
            event.getContentIfNotHandled()?.let { isVerified ->
                // Posted so that the PIN screen, whose own close follows this result, is gone first
                if (isVerified) view?.post { navController.navigate(PayAtPumpFragmentDirections.actionFragmentPayAtPumToAuthorize()) }
            }
        }

        receive(viewModel.openCarWashProductEvent) { carWashItems ->
            selectCarWash(carWashItems)
        }

        // A load error shows its dialog and then closes this screen.
        receive(viewModel.loadError) {
            showInfoDialog(it)
            closeFragment()
        }

        viewModel.selectedWallet.observe(viewLifecycleOwner) { wallet ->
            wallet?.let {
                // A prepaid closed-loop wallet whose display text is empty or still the localized
                // loading text gets its card info fetched.
                if (it.fundingProviderName.equals("prepaid_closed_loop", true)
                    && (it.mainDisplayText.isNullOrEmpty()
                            || it.mainDisplayText.equals(getLocalizedString(R.string.p66_custom_common_loading), true))) {
                    viewModel.getPrePaidCardInfo(it)
                }
            }
            // Unlike the check above, this comparison is case-sensitive and null-safe; a null
            // wallet hides the warning.
            viewBinding.bimWarning = "bim" == wallet?.fundingProviderName
        }
        receive(viewModel.station) { viewModel.initWallets() }

        receive(viewModel.bimWebUrlEvent) { updateBimWarningText(it) }

        receive(viewModel.updateSecondaryTextEvent) {
            viewBinding.textviewPrice.invalidate()
        }
        // The callback is added again each time the view is created and removed in onDestroyView,
        // so only one registration is live per view.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            backPress()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backPressedCallback.remove()
    }

    /**
     * Fills the localized message, URL and link label into a template, parses it as HTML, and adds
     * links for any other recognized patterns while keeping the parsed URL spans. Underlines are
     * removed, and LinkMovementMethod lets taps on links work.
     */
    private fun updateBimWarningText(bimWebUrl: String?) {
        val text = getString(
            R.string.p66_custom_bim_warning_link,
            R.string.p66_custom_bim_warning_message.localized(),
            bimWebUrl,
            R.string.p66_custom_bim_warning_message_link.localized()
        )
        @Suppress("DEPRECATION")
        val html = SpannableString(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT))
        html.addLinksKeepingUrlSpans(Linkify.ALL)
        viewBinding.tvBimWarning.text = html
        viewBinding.tvBimWarning.stripUnderlines()
        viewBinding.tvBimWarning.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Empty input clears the pump without an error. Input the view model accepts is stored as an
     * Int, so acceptance must imply the text parses as an integer, because toInt runs unguarded.
     * Any other input clears the pump and shows the view model's message.
     */
    private fun checkPump(stationPumpString: String) {
        when {
            stationPumpString.isEmpty() -> {
                viewModel.setPump(null)
                viewBinding.apply {
                    inputLayoutPumpNumber.error = null
                    textPumpError.visibility = View.GONE
                }
            }
            viewModel.isPumpAvailable(stationPumpString) -> {
                viewModel.setPump(stationPumpString.toInt())
                viewBinding.apply {
                    inputLayoutPumpNumber.error = null
                    textPumpError.visibility = View.GONE
                }
                // Sent on every edit that yields an accepted pump. If pumps 1 and 12 both exist,
                // typing "12" sends this event twice.
                FirebaseUtils.sendFirebaseBroadcast(context, "EnterPump", "ConfirmPayAtPumpScreen")
            }
            else -> {
                viewBinding.apply {
                    textPumpError.text = this@PayAtPumpFragment.viewModel.getPumpAvailableError(stationPumpString)
                    textPumpError.visibility = View.VISIBLE
                    // A blank error only marks the field; the message is shown in textPumpError
                    inputLayoutPumpNumber.error = " "
                }
                viewModel.setPump(null)
            }
        }
    }

    private fun checkAmount(inputAmount: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            if (inputAmount.isEmpty()) {
                // In fill-up mode an empty amount skips validation, because the switch listener
                // has already marked the amount valid.
                if (!viewBinding.switchFillUp.isChecked) {
                    viewModel.isAmountValid(inputAmount)
                }
                viewModel.setAmount(null)
            } else if (viewModel.isAmountValid(inputAmount)) {
                viewModel.setAmount(inputAmount.toDouble())
            }
        }

        if (inputAmount.isNotEmpty() && !viewModel.isAmountValid(inputAmount)) {
            viewModel.selectedWallet.value?.let {
                // With a selected wallet whose authLimit is 75.0, the message is formatted with
                // 75, because the fraction is dropped by toInt.
                viewBinding.textAmountError.text =
                    R.string.p66_custom_pump_amount_invalid.localized().format(it.authLimit.toInt())
            } ?: run {
                viewBinding.textAmountError.text = R.string.p66_custom_pump_amount_invalid.localized()
            }
            viewBinding.textAmountError.visibility = View.VISIBLE
        } else {
            viewBinding.textAmountError.visibility = View.GONE
        }
    }

    /**
     * A sentinel "no car wash" entry is appended after the station's items; for example, two items
     * give a three-row list in which index 2 is the sentinel.
     */
    private fun selectCarWash(carWashItems: List<CarWashItem>) {
        val allItems: MutableList<CarWashItem> = mutableListOf()
        allItems.addAll(carWashItems)
        allItems.add(CarWashItem.NO_CARWASH_ITEM)
        val adapter = CarWashAdapter(requireContext(), allItems)
        // Stays -1 until a row is tapped. Pressing select with no row chosen leaves the current
        // car wash unchanged, while choosing the sentinel clears it with null.
        var selectedCarWashIndex = -1

        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.p66_custom_pay_at_pump_carwash.localized())
            .setNegativeButton(R.string.p66_custom_cancel_bttn.localized()) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(R.string.p66_custom_select_bttn.localized()) { dialog, _ ->
                if (selectedCarWashIndex > -1) {
                    if (allItems[selectedCarWashIndex] == CarWashItem.NO_CARWASH_ITEM) {
                        viewModel.setCarWashItem(null)
                    } else {
                        viewModel.setCarWashItem(allItems[selectedCarWashIndex])
                        FirebaseUtils.sendFirebaseBroadcast(context, "SelectCarWash", "ConfirmPayAtPumpScreen")
                    }
                }
                dialog.dismiss()
            }
            .setSingleChoiceItems(adapter, -1) { _, which ->
                selectedCarWashIndex = which
            }
            .show()
    }

    /**
     * When GPS is enabled, the generated permission check runs. Otherwise an indefinite snackbar
     * offers the location settings.
     */
    private fun setupPermissionDispatcher() {
        receive(viewModel.gpsStatus) { status ->
            if (status == GPSStatus.ENABLED) {
                requestLocationPermissionWithPermissionCheck()
            } else {
                snackBar =
                    Snackbar.make(snackBarContainer, getLocalizedString(R.string.p66_custom_gps_permission_label), Snackbar.LENGTH_INDEFINITE).setAction(
                        getLocalizedString(R.string.p66_custom_settings_bttn)) {
                        Launcher.openLocationSettings(requireContext())
                    }
                snackBar?.show()
            }
        }

        receive(viewModel.locationPermissionStatus) { status ->
            when(status) {
                // For rationale and denial, the snackbar action re-requests the permission through
                // the generated proceed call.
                PermissionStatus.RATIONALE, PermissionStatus.DENIED -> {
                    snackBar =
                        Snackbar.make(snackBarContainer, getLocalizedString(R.string.p66_custom_location_permission_label), Snackbar.LENGTH_INDEFINITE).setAction(
                            getLocalizedString(R.string.p66_custom_enable_bttn)) {
                            proceedRequestLocationPermissionPermissionRequest()
                        }
                    snackBar?.show()
                }
                // When the permission is blocked, it cannot be requested again from the app, so
                // the action opens the app's permission settings.
                PermissionStatus.BLOCKED -> {
                    snackBar =
                        Snackbar.make(snackBarContainer, getLocalizedString(R.string.p66_custom_location_permission_label), Snackbar.LENGTH_INDEFINITE).setAction(
                            getLocalizedString(R.string.p66_custom_settings_bttn)) {
                            Launcher.openPermissionSettings(requireContext())
                        }
                    snackBar?.show()
                }
                else -> {
                    // Every other status dismisses the last snackbar shown.
                    if (snackBar != null) {
                        snackBar?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Runs once the permission is granted. This and the three callbacks below only report their
     * outcome to the view model, which emits the status handled above.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun requestLocationPermission() {
        viewModel.locationServicesEnabled()
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onShowRationale() {
        viewModel.locationRationaleRequired()
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onPermissionDenied() {
        viewModel.locationPermissionDenied()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun onNeverAskAgain() {
        viewModel.locationPermissionBlocked()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to the generated extension, which routes it to the annotated
        // callbacks.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun backPress() {
        viewModel.resetPayAtPumpData()
        closeFragment()
    }

    override fun onResume() {
        super.onResume()
        // The callback is enabled only while this screen is resumed, so back presses elsewhere in
        // the activity are not captured.
        backPressedCallback.isEnabled = true
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
        // This pairs with the keyboard being shown when the view is created.
        KeyboardUtils.hideSoftKeyboard(activity)
    }
}
