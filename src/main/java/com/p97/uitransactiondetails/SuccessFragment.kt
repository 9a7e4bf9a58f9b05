package com.p97.uitransactiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.base.ui.fragment.BaseFragment
import com.p97.uitransactiondetails.databinding.FragmentSuccessBinding

/**
 * Tells that something went well (e.g. the receipt was sent by e-mail): the title and message of
 * its arguments; the button and the toolbar's back arrow go back.
 */
class SuccessFragment : BaseFragment() {

    private val args by navArgs<SuccessFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSuccessBinding.inflate(inflater, container, false)
        // The layout takes the title and message from these navigation arguments.
        binding.args = args
        // Lets the binding observe LiveData only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // The button and the back arrow both leave through closeFragment.
        binding.btnNext.setOnClickListener { closeFragment() }
        binding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        return binding.root
    }
}
