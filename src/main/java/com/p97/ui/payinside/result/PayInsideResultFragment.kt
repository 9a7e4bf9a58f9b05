/*
 * Shows the pay-inside result screen, then 500 ms after the view is created replaces it with the
 * transaction screen through a deep link carrying the transactionId argument. A main-thread
 * handler holds that pending navigation until it runs.
 */
package com.p97.ui.payinside.result

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.BaseFragment
import com.p97.ui.payinside.databinding.FragmentPayInsideResultBinding

class PayInsideResultFragment : BaseFragment() {

    private lateinit var binding: FragmentPayInsideResultBinding
    private val viewModel by viewModels<PayInsideResultViewModel>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept in a field so the same instance can be removed in onDestroyView.
     */
    private val navigateRunnable = Runnable { navigateToTransactionDetails() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPayInsideResultBinding.inflate(inflater, container, false)
        binding.run {
            viewModel = this@PayInsideResultFragment.viewModel
            toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            lifecycleOwner = this@PayInsideResultFragment
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Move on to the transaction details after a short delay.
        handler.postDelayed(navigateRunnable, 500)
    }

    override fun onDestroyView() {
        // Cancelling here stops the navigation from running once the view is gone, for example
        // when the user leaves within 500 ms.
        handler.removeCallbacks(navigateRunnable)
        super.onDestroyView()
    }

    private fun navigateToTransactionDetails() {
        val args = PayInsideResultFragmentArgs.fromBundle(requireArguments())
        // Popping first removes this result screen, so going back from transaction details skips
        // it.
        findNavController().popBackStack()
        findNavController().navigate(
            Uri.parse("p97://transaction/${args.transactionId}")
        )
    }
}
