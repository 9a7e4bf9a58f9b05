/*
 * Submits a promo code and shows how the request is going. The submit button hands the field text
 * to the activity-scoped LoyaltyViewModel. A collector on the view model's promo-code-add flow
 * shows the loader on LOADING. On SUCCESS or ERROR it removes the loader and navigates to the
 * success action or to the error alert.
 */
package com.evvalor.skipsdk_ui.menu.rewards.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentAddPromoCodeBinding
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.rewards.LoyaltyViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError

class AddPromoCodeFragment : Fragment() {

    private var _binding: FragmentAddPromoCodeBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView sets _binding or after onDestroyView
     * clears it.
     */
    private val binding get() = _binding !!
    /**
     * Scoped to the hosting activity, so this instance and its flow outlive this fragment's view.
     */
    private val loyaltyViewModel: LoyaltyViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddPromoCodeBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeSubmitButton()
        initializePromoCodeAddListener()
    }

    private fun initializePromoCodeAddListener() {
        // The collection is tied to the view lifecycle: it stops when the view is destroyed and
        // restarts with each new view. Statuses other than the three handled are ignored.
        loyaltyViewModel.getPromoCodeAdd().onEach { skip ->
            when (skip.status) {
                ResourceStatus.SUCCESS -> {
                    binding.loader.remove()
                    navigateSafe(AddPromoCodeFragmentDirections.showAddPromoCodeSuccessScreen())

                }
                // ERROR emissions need both errorResponse and statusCode; a null in either throws
                // NullPointerException while the alert arguments are built.
                ResourceStatus.ERROR -> {
                    binding.loader.remove()
                    // Navigates by the raw action id because the argument-free showErrorAlert()
                    // direction cannot carry the NetworkSkipError under the "error" key.
                    navigateSafe(
                        R.id.showErrorAlert, bundleOf(
                            "error" to
                                    NetworkSkipError(
                                        title = "Uh Oh",
                                        errorResponse = skip.errorResponse!!,
                                        statusCode = skip.statusCode!!,
                                        dismissText = getString(R.string.skip_mco_okay)
                                    )
                        )
                    )
                }
                ResourceStatus.LOADING -> {
                    binding.loader.show()
                }
                else -> Unit
            }

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeSubmitButton() {
        binding.submitButton.setOnClickListener {
            // The text is sent as-is, untrimmed and possibly empty.
            loyaltyViewModel.addPromoCode(binding.promoCodeField.text.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment instance may live on after its view is
        // gone.
        _binding = null
    }

}
