/*
 * Presents two rewards-card choices, adding an existing card or enrolling a new one, each as a
 * tappable layout that navigates to its own destination, while the toolbar's navigation icon
 * closes the screen. The binding is created in onCreateView and used in onViewCreated to attach
 * listeners, so it must exist before those listeners are set.
 */
package com.p97.phillips.ui.loyalty.addrewards.checkrewardscardexist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.utils.navigateSafe
import com.p97.phillips.databinding.FragmentCheckRewardCardExistBinding

class CheckRewardsCardExistFragment : BaseFragment() {


    private lateinit var binding: FragmentCheckRewardCardExistBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCheckRewardCardExistBinding.inflate(inflater, container, false)
        // Lets the layout's data bindings observe this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        binding.constraintlayoutAddCard.setOnClickListener { addCard() }
        binding.constraintlayoutEnroll.setOnClickListener { enrollCard() }
    }

    private fun addCard() {
        findNavController().navigateSafe(CheckRewardsCardExistFragmentDirections.actionCheckRewardsCardExistFragmentToAddRewardsCardSwitchTypeFragment())
    }

    private fun enrollCard() {
        // Both arguments are null, so the first enrollment step receives no values from this
        // screen.
        findNavController().navigateSafe(CheckRewardsCardExistFragmentDirections.actionCheckRewardsCardExistFragmentToEnrollRewardsCardStep1Fragment(null,null))
    }
}
