/*
 * Runs the transaction details screen: when the view is created it broadcasts an interstitial
 * request, asks the view model to load the details and wires the toolbar's navigation icon and two
 * menu items to view model actions. Results come back through observed view model streams, which
 * either navigate to another destination or share a receipt PDF. Observers are bound to the view
 * lifecycle, so they stop when the view is destroyed and are set up again when it is recreated.
 */
package com.p97.uitransactiondetails.details

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.data.Status
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.uitransactiondetails.BR
import com.p97.uitransactiondetails.R
import com.p97.uitransactiondetails.databinding.FragmentTransactionDetailsBinding
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionDetailsFragment :
    MvvmFragment<TransactionDetailsViewModel, FragmentTransactionDetailsBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_transaction_details
    override val viewModel: TransactionDetailsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showTransactionInterstitial()
        // This runs on every view creation, so returning from a pushed destination or recreating
        // the view reloads the details.
        viewModel.loadTransactionDetails()
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.materialtoolbar.menu.findItem(R.id.menuSend)
            .setOnMenuItemClickListener {
                viewModel.sendReceiptToEmail()
                true
            }
        viewBinding.materialtoolbar.menu.findItem(R.id.menuShare)
            .setOnMenuItemClickListener {
                viewModel.onSharePaperReceiptClick()
                true
            }
        // The success screen gets its title and message as already-localized strings, resolved
        // here at navigation time.
        viewModel.emailReceiptSuccessEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToSuccessFragment(
                    title = getLocalizedString(R.string.p66_custom_receipt_title),
                    message = getLocalizedString(R.string.p66_custom_receipt_sent_msg),
                )
            )
        }
        // The raw receipt string is passed as a navigation argument rather than being reloaded by
        // the next screen.
        viewModel.navigateToRawReceipt.observe(viewLifecycleOwner) { transactionRaw ->
            findNavController().navigate(
                TransactionDetailsFragmentDirections.actionTransactionDetailsFragmentToTransactionRawFragment(
                    transactionRaw = transactionRaw
                )
            )
        }

        // Only SUCCESS with a non-null file and ERROR are handled; any other status, or SUCCESS
        // with null data, does nothing.
        viewModel.transactionPdf.observe(viewLifecycleOwner) {
            when {
                it.status === Status.SUCCESS -> it.data?.let { receipt ->
                    shareReceipt(view.context, receipt)
                }
                it.status === Status.ERROR -> requireContext().backgroundToast(it.message, 0)
            }
        }
    }

    // Asks the host activity to show an interstitial for the receipt screen
    private fun showTransactionInterstitial() {
        val intent = Intent("interstitial").apply {
            putExtra("interstitial_zone", "RECEIPT_SCREEN")
        }
        // Only receivers registered for the "interstitial" action get this; the zone extra tells
        // them which screen asked.
        requireActivity().sendBroadcast(intent)
    }

    private fun shareReceipt(context: Context, file: File) {
        val shareIntent = Intent(Intent.ACTION_SEND)

        // The authority must match a FileProvider declared as the package name plus ".provider",
        // and the file must lie under one of its configured paths, or getUriForFile throws
        // IllegalArgumentException.
        val contentUri: Uri = FileProvider.getUriForFile(
            context,
            "${requireActivity().packageName}.provider",
            file
        )

        shareIntent.type = "application/pdf"

        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        // A null chooser title makes the system show its default prompt for picking the app that
        // receives the PDF.
        startActivity(Intent.createChooser(shareIntent, null))

    }
}
