/*
 * Shows the final screen of adding a card and decides where Next leads. If the arguments carry a
 * loyalty card, Next opens that card's details through navigateSafe. If the card is null, Next
 * only closes this screen, as the toolbar's back arrow does.
 */
package com.p97.phillips.ui.loyalty.addrewards.addrewardscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.utils.navigateSafe
import com.p97.phillips.databinding.FragmentAddRewardsCardCompleteBinding

/**
 * Last screen of adding a card; the card argument may be null (the card list could not be read).
 */
class AddRewardsCardCompleteFragment : BaseFragment() {

    private lateinit var binding: FragmentAddRewardsCardCompleteBinding

    private val args: AddRewardsCardCompleteFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddRewardsCardCompleteBinding.inflate(inflater, container, false)
        // With the lifecycle owner set, LiveData bound in the layout updates the views while this
        // view is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        binding.btnNext.setOnClickListener {
            args.loyaltyCard?.let {
                findNavController().navigateSafe(
                    AddRewardsCardCompleteFragmentDirections.actionAddRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(it)
                )
            } ?: closeFragment()
        }
    }
}
