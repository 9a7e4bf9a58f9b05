/*
 * Inflates a layout binding on a SemiTransparentFragment base and wires its confirm button to the
 * inherited dismiss(). The binding is usable only between onCreateView and onDestroyView, and
 * onDestroyView clears it.
 */
package com.evvalor.skipsdk_ui.menu.rewards.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evvalor.skipsdk_ui.databinding.FragmentPromoCodeAddSuccessAlertBinding
import com.evvalor.skipsdk_ui.helpers.SemiTransparentFragment

class PromoCodeAddSuccessAlertFragment : SemiTransparentFragment() {

    private var _binding: FragmentPromoCodeAddSuccessAlertBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPromoCodeAddSuccessAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is the only listener set on the view.
        binding.confirmButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
