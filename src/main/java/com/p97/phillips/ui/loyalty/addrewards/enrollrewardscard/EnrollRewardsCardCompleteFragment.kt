/*
 * Ends the enrollment flow by showing the loyalty card id passed in through navigation arguments.
 * The next button opens the card's details when a card was passed, and closes the screen when none
 * was. The toolbar icon always closes it.
 */
package com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.utils.navigateSafe
import com.p97.phillips.databinding.FragmentEnrollRewardsCardCompleteBinding

class EnrollRewardsCardCompleteFragment : BaseFragment() {


    private lateinit var binding: FragmentEnrollRewardsCardCompleteBinding

    /**
     * Read lazily from the fragment's arguments on first access, and loyaltyCard may be null.
     */
    private val args: EnrollRewardsCardCompleteFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnrollRewardsCardCompleteBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this
        // Without a card, the layout receives a null id.
        binding.loyaltyCardId = args.loyaltyCard?.loyaltyCardId

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        binding.btnNext.setOnClickListener {
            // The same card object is handed on to the details destination.
            args.loyaltyCard?.let {
                findNavController().navigateSafe(
                    EnrollRewardsCardCompleteFragmentDirections.actionEnrollRewardsCardCompleteFragmentToLoyaltyCardDetailsFragment(it)
                )
            } ?: kotlin.run {
                closeFragment()
            }
        }
    }

}
