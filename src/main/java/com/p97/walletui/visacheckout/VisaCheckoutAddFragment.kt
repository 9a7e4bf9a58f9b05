package com.p97.walletui.visacheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.base.ui.fragment.BaseFragment
import com.p97.walletui.databinding.FragmentVisaCheckoutAddBinding

/**
 * The Click to Pay entry: the checkout plug-in that would run it can't start here (its strings
 * are hidden), so the screen says it is not available.
 */
class VisaCheckoutAddFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var viewBinding: FragmentVisaCheckoutAddBinding

    /**
     * A plain view binding with no view model, since the screen has nothing to load.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentVisaCheckoutAddBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's back arrow is the only action on this screen.
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
    }
}
