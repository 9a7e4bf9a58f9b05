/*
 * Shows one saved payment source and lets the user rename it, mark it preferred or delete it. The
 * view model is created through Koin with the wallet and source id from the screen's arguments. UI
 * actions call view-model methods, and the view model's streams, handled with receive, update the
 * views or close the screen.
 */
package com.p97.walletui.carddetails

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentCardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One card: its name (renamed with the keyboard's Done), whether it is the preferred payment
 * method, and deleting it (toolbar action, after a confirmation).
 */
class CardDetailsFragment : MvvmFragment<CardDetailsViewModel, FragmentCardDetailsBinding>() {

    /**
     * Zero is the same value as BR._all.
     */
    override val viewBR: Int = 0
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_card_details

    /**
     * A missing arguments bundle falls back to the defaults: source id 0 and a null wallet.
     */
    private val args: CardDetailsFragmentArgs by lazy { CardDetailsFragmentArgs.fromBundle(arguments ?: Bundle()) }

    /**
     * Parameter order must match the destructuring in walletUiModule: wallet first, then the id.
     */
    override val viewModel: CardDetailsViewModel by viewModel { parametersOf(args.wallet, args.userPaymentSourceId) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.materialtoolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.action_delete_card) confirmDelete()
            // Every menu item counts as handled, including ids other than delete.
            true
        }
        viewBinding.editTextCardName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The name is trimmed before saving, so "  Work  " is stored as "Work".
                viewModel.saveCardName(viewBinding.editTextCardName.text.toString().trim())
            }
            // Returning false lets the keyboard still carry out its own Done action after the
            // save.
            false
        }
        // This uses a click listener rather than a checked-change listener. Setting isChecked from
        // currentWalletPreferredEvent therefore never calls set or clear again.
        viewBinding.switchPreferredPayment.setOnClickListener {
            if (viewBinding.switchPreferredPayment.isChecked) viewModel.setPreferredWallet()
            else viewModel.clearPreferredWallet()
        }
        viewBinding.rlCall.setOnClickListener {
            Launcher.makeCall(localized(R.string.p66_custom_bim_support_phone), requireActivity())
        }
        viewBinding.rlMail.setOnClickListener {
            Launcher.sendEmail(requireActivity(), localized(R.string.p66_custom_bim_support_email), null, null)
        }

        receive(viewModel.wallet) { wallet ->
            viewBinding.wallet = wallet
            // Each wallet emission asks again whether it is preferred, and the answer arrives
            // through currentWalletPreferredEvent. A null wallet skips the query.
            wallet?.let { viewModel.isWalletPreferred(it.userPaymentSourceId) }
        }
        receive(viewModel.currentWalletPreferredEvent) { preferred ->
            viewBinding.switchPreferredPayment.isChecked = preferred
        }
        receive(viewModel.leaveScreenEvent) { closeFragment() }
        // Both error streams show their message in the same info dialog.
        receive(viewModel.error) { message -> showInfoDialog(message) }
        receive(viewModel.onShowError) { message -> showInfoDialog(message) }
    }

    /**
     * Deletion runs only from the positive button. Cancel just dismisses the dialog.
     */
    private fun confirmDelete() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_delete_card_title))
            .setMessage(localized(R.string.pzv5_delete_card_message))
            .setPositiveButton(localized(R.string.pzv5_delete_card_button)) { _, _ -> viewModel.deleteCard() }
            .setNegativeButton(localized(android.R.string.cancel), null)
            .show()
    }
}
