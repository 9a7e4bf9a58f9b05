/*
 * Shows the payment funding options a user can add and routes each choice to the matching add
 * flow. The view model's isWalletGroupingEnabled flag decides, at view creation, whether a flat
 * AddPaymentAdapter or a grouped AddPaymentGroupAdapter fills the list and which stream feeds it.
 * Clicks from either adapter go to navigateViaFunding, which maps the option's provider name to a
 * navigation action or a view model call. Error, close, loading and passcode events from the view
 * model are handled through receive once the view exists.
 */
package com.p97.walletui.addpayment

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.transition.MaterialContainerTransform
import com.p97.base.ui.fragment.MvvmSecureFragment
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.addpayment.adapter.AddPaymentGroupAdapter
import com.p97.walletui.databinding.FragmentAddPaymentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddPaymentFragment : MvvmSecureFragment<AddPaymentViewModel, FragmentAddPaymentBinding>() {

    override
    val viewBR = BR.view
    override
    val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_add_payment
    override val viewModel: AddPaymentViewModel by viewModel()
    override val isProdMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the transform is in place before the fragment's enter transition
        // runs.
        sharedElementEnterTransition = MaterialContainerTransform()
    }

    /**
     * Provider names not listed here do nothing, because the when has no else branch.
     */
    fun navigateViaFunding(supportedFunding: SupportedFunding) {
        when (supportedFunding.fundingProviderName) {
            "p97token" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment(
                    "p97token"
                )
            )

            "tns_cof",
            "fake_visa",
            "fake_mastercard",
            "fake_americanExpress",
            "fake_discover",
            -> navController.navigate(AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment())

            "p97Fleet" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddCardFragment(
                    "p97Fleet"
                )
            )

            "paypal" -> {
                // The screen pops right after the call returns and does not wait for any result
                // from the provisioning flow.
                viewModel.provisionPayPal(requireActivity())
                navController.popBackStack()
            }

            "mock" -> {
                // Unlike the other non-navigating branches, this one stays on the screen, so any
                // exit has to come from the view model's closeFragment or error events.
                viewModel.addMock()
            }

            "venmo" -> {
                viewModel.provisionVenmo(requireActivity())
                navController.popBackStack()
            }

            "bim" -> navController.navigate(AddPaymentFragmentDirections.actionAddPaymentFragmentToBimNavigation())

            "valero_prop_card" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToApplyAndBuyAddOptionsFragment(),
            )

            "visa_checkout" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToVisaCheckoutAddFragment(),
            )

            "synchrony" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToWalletModuleSynchronyConfirmTermsFragment(),
            )

            "prepaid_closed_loop" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToAddGiftCardFragment(),
            )

            "zip_line" -> navController.navigate(
                AddPaymentFragmentDirections.actionAddPaymentFragmentToZiplineWelcomeFragment(),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this@AddPaymentFragment).navigateUp()
        }
        // Data-bound layout expressions need a lifecycle owner to observe LiveData; the view's
        // owner stops them when the view is destroyed.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.rvPaymentMethods.layoutManager = LinearLayoutManager(context)
        viewBinding.rvPaymentMethods.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
            ),
        )
        // Because the test is == false, any other value selects the grouped adapter. The same test
        // repeats for loading and for the data source below, so the casts there always match the
        // adapter installed here.
        if (viewModel.isWalletGroupingEnabled == false) {
            viewBinding.rvPaymentMethods.adapter =
                AddPaymentAdapter(mutableListOf()) {
                        // Both adapters pass two values to the click callback; only the first one,
                        // the SupportedFunding, is used.
                        p, _,
                    ->
                    navigateViaFunding(p)
                }
        } else {
            viewBinding.rvPaymentMethods.adapter =
                AddPaymentGroupAdapter(mutableListOf()) {
                        p, _,
                    ->
                    navigateViaFunding(p)
                }
        }

        receive(viewModel.error) { msg ->
            showInfoDialog(msg)
        }
        receive(viewModel.closeFragment) {
            closeFragment()
        }
        // setEnabled is called only on the flat adapter, so in grouped mode the loading state
        // leaves the rows clickable.
        receive(viewModel.loading) { isLoading ->
            if (viewModel.isWalletGroupingEnabled == false) {
                (viewBinding.rvPaymentMethods.adapter as AddPaymentAdapter).setEnabled(!isLoading)
            }
        }
        receive(viewModel.openPasscodeScreenEvent) {
            // The passcode screen is reached through a deep-link URI rather than through a
            // generated direction.
            navController.navigate(Uri.parse("p97://CreatePasscodeFragment"))
        }
        if (viewModel.isWalletGroupingEnabled == false) {
            receive(viewModel.wallets) { wallets ->
                (viewBinding.rvPaymentMethods.adapter as AddPaymentAdapter).setItems(
                    wallets ?: mutableListOf(),
                )
                // Every emission redraws the whole list; there is no item-level diffing.
                viewBinding.rvPaymentMethods.adapter?.notifyDataSetChanged()
            }
        } else {
            receive(viewModel.walletsListItemsEvent) { wallets ->
                (viewBinding.rvPaymentMethods.adapter as AddPaymentGroupAdapter).setItems(
                    items = wallets,
                )
                viewBinding.rvPaymentMethods.adapter?.notifyDataSetChanged()
            }
        }
    }
}
