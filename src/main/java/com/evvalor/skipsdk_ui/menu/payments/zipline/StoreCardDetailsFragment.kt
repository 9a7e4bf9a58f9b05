/*
 * Reads the card from the navigation arguments and works with two activity-scoped view models. The
 * store view model's retailers flow supplies the header title and logo once a retailer with the
 * card's retailerId appears. The payment method view model deletes the card and reports the result
 * through its delete flow: on success it reloads the payment methods and pops back, and on error
 * it opens the error alert. Both collectors run in the view lifecycle scope, so they stop when the
 * view is destroyed.
 */
package com.evvalor.skipsdk_ui.menu.payments.zipline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentStoreCardDetailsBinding
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.payments.PaymentMethodViewModel
import com.evvalor.skipshopper.SkipSDK.viewmodel.stores.StoreViewModelSkip
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.ZiplinePaymentMethodSkip

/**
 * A Zipline store card of the shopper: its retailer's card image, its nickname and the e-mail
 * address of the account it is linked to. The card is linked outside this screen, so it offers
 * only removing it; without a card there is nothing to show beyond the header.
 */
class StoreCardDetailsFragment : Fragment() {

    private val args: StoreCardDetailsFragmentArgs by navArgs()
    private val paymentMethodViewModel: PaymentMethodViewModel by activityViewModels()
    private val storeViewModel: StoreViewModelSkip by activityViewModels()

    private var _binding: FragmentStoreCardDetailsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoreCardDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // no PIN or other detail of the card can be changed here
        binding.pinInput.remove()
        binding.submitButton.remove()
        binding.cardNicknameField.isEnabled = false

        // A null card returns before any collector starts, so no retailer or delete result ever
        // reaches this screen.
        val card = args.card
        if (card == null) {
            binding.emailAddressInput.remove()
            binding.storeCardName.remove()
            binding.deleteButton.remove()
            return
        }
        setupCardDetails(card)
        initializeRetailerListener(card)
        initializeDeleteListener()
        binding.deleteButton.show()
        // Each tap starts a delete; the result arrives through ziplineMethodDelete, not here.
        binding.deleteButton.setOnClickListener {
            paymentMethodViewModel.deleteZiplinePaymentMethod(card)
        }
    }

    private fun setupCardDetails(card: ZiplinePaymentMethodSkip) {
        binding.cardNicknameField.setText(card.description)
        // storeCardName shows the linked account's e-mail, not a name.
        binding.storeCardName.text = card.email
    }

    private fun initializeRetailerListener(card: ZiplinePaymentMethodSkip) {
        // Every emission is checked, so the header fills in whenever a later retailer list
        // contains the card's retailer; until then the title and logo are left unchanged.
        storeViewModel.retailers.onEach { resource ->
            val retailer = resource.data?.retailers?.firstOrNull { it.id == card.retailerId } ?: return@onEach
            binding.paymentsListHeaderLayout.setTitle(retailer.displayName)
            Glide.with(this).load(retailer.ziplineImageUrl).into(binding.retailerLogo)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeDeleteListener() {
        paymentMethodViewModel.ziplineMethodDelete.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // the list below reloads the shopper's payment methods without the card
                    paymentMethodViewModel.loadPaymentMethods()
                    // The pop is posted to the view, so it runs on a later turn of the main loop
                    // rather than inside this collection step. If the view is gone by then, view
                    // is null and nothing pops.
                    view?.post { findNavController().popBackStack() }
                }
                ResourceStatus.ERROR -> {
                    // An error that lacks either a response body or a status code is dropped, so
                    // no alert appears.
                    val error = it.errorResponse ?: return@onEach
                    val statusCode = it.statusCode ?: return@onEach
                    navigateSafe(
                        R.id.showErrorAlert,
                        bundleOf("error" to NetworkSkipError("Uh Oh", error, statusCode, getString(R.string.skip_mco_okay)))
                    )
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view; binding must not be read after this
        // point.
        _binding = null
    }
}
