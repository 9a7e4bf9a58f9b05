/*
 * Shows the phone numbers from the navigation arguments as a tappable list, and sends the chosen
 * contact on to the code-delivery screen. When a "resend" navigation result of true arrives, the
 * card details from the same arguments are registered again through the view model. The view
 * model's next-step event refreshes the list, and its error event closes the screen.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.Launcher
import com.p97.common.utils.getNavigationResult
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.PhoneSelection
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyPhoneNumberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronyPhoneNumberFragment :
    MvvmFragment<SynchronyPhoneNumberViewModel, FragmentSynchronyPhoneNumberBinding>() {
    override val viewBR: Int = BR._all
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_synchrony_phone_number
    override val viewModel: SynchronyPhoneNumberViewModel by viewModel()

    private val args: SynchronyPhoneNumberFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A resend request from the next screen registers the card again
        getNavigationResult<Boolean>("resend")?.observe(viewLifecycleOwner) {
            // Only an explicit true triggers registration; false or null results are ignored.
            if (it == true) {
                viewModel.registerSynchrony(
                    cardNumber = args.cardNumber,
                    cvv = args.cvv,
                    expire = args.expire,
                    zipCode = args.zipCode
                )
            }
        }
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.rlCallSupport.setOnClickListener {
            Launcher.makeCall(
                localized(R.string.p66_custom_savvy_support_phone),
                requireActivity()
            )
        }
        val adapter = SynchronyPhoneNumberAdapter(object : SynchronyPhoneNumberAdapter.PhoneClickListener {
            override fun onPhoneClick(phoneNumber: PhoneSelection) {
                // Taps are ignored while the view model reports loading, and a null loading value
                // counts as not loading.
                if (viewModel.loading.value != true){
                    openCodeDelivery(phoneNumber)
                }
            }
        })
        // The navigation argument is turned into a List for submitList.
        adapter.submitList(args.phoneNumbers.toList())
        viewBinding.rvPhoneNumbers.adapter = adapter
        receive(viewModel.onNextStepEvent) {
            // Rebinds every row without submitting a new list, so the same phone entries stay in
            // place.
            adapter.notifyDataSetChanged()
        }
        receive(viewModel.onErrorEvent) {
            closeFragment()
        }
    }

    private fun openCodeDelivery(phoneNumber: PhoneSelection) {
        val action =
            SynchronyPhoneNumberFragmentDirections.actionWalletModuleSynchronyPhoneNumberFragmentToWalletModuleSynchronyCodeDeliveryFragment(
                phoneNumber.contact,
                viewModel.sessionId ?: args.sessionId
            )
        findNavController().navigate(action)
    }
}
