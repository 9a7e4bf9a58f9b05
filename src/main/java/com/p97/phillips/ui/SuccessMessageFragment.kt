package com.p97.phillips.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.utils.navigateSafe
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentSuccessMessageBinding

/**
 * A finished step's success screen (a redeemed promo code, a completed registration): its title
 * and message. Next goes back to the tabs (home when the flow began before them); back leaves it
 * for the screen under it.
 */
class SuccessMessageFragment : BaseFragment() {

    private val args: SuccessMessageFragmentArgs by navArgs()
    private lateinit var binding: FragmentSuccessMessageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSuccessMessageBinding.inflate(inflater, container, false)
        // The view's lifecycle, not the fragment's, so the binding stops observing when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.args = args
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNext.setOnClickListener {
            // Inclusive false keeps the tabs screen and drops everything above it. The call
            // returns false when the tabs are not on the back stack, and then home is opened
            // instead.
            if (!findNavController().popBackStack(R.id.bottomNavContainerFragment, false)) {
                findNavController().navigateSafe(R.id.action_global_homeFragment)
            }
        }
        binding.materialtoolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }
}
