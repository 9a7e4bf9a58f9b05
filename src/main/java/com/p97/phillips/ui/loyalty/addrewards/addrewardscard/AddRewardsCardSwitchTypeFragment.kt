/*
 * Shows a choice of two ways to add a rewards card, by card number or by phone number, and sends
 * each choice to its own first-step screen through the generated navigation directions. The
 * toolbar's navigation icon closes the screen. The binding is inflated in onCreateView and
 * declared lateinit, so the listeners set in onViewCreated depend on that order.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.BaseFragment
import com.p97.phillips.databinding.FragmentAddRewardsCardSwitchTypeBinding

class AddRewardsCardSwitchTypeFragment : BaseFragment() {

    private lateinit var binding: FragmentAddRewardsCardSwitchTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddRewardsCardSwitchTypeBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout update while
        // this fragment's lifecycle is active.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        binding.constraintlayoutCardNumber.setOnClickListener {
            val directions = AddRewardsCardSwitchTypeFragmentDirections.actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1CardNumberFragment()
            findNavController().navigate(directions)
        }

        // The phone-number row goes to its own first-step screen, separate from the card-number
        // one.
        binding.constraintlayoutPhoneNumber.setOnClickListener {
            val directions = AddRewardsCardSwitchTypeFragmentDirections.actionAddRewardsCardSwitchTypeFragmentToAddRewardsCardStep1PhoneNumberFragment()
            findNavController().navigate(directions)
        }
    }
}
