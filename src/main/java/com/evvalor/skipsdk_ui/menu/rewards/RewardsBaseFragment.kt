/*
 * Shows the rewards menu and sends each of its three text entries to its own screen through
 * navigateSafe, using an argument-free action from RewardsBaseFragmentDirections. The views are
 * looked up in onViewCreated after inflation, and only then are click listeners attached.
 */
package com.evvalor.skipsdk_ui.menu.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.navigateSafe

class RewardsBaseFragment : Fragment() {

    /**
     * Set in onViewCreated; if the layout lacks the id, findViewById returns null and the safe
     * call in the initializer skips that listener.
     */
    private var storeLoyaltyProgramsButton: TextView? = null
    private var promoCodesTextButton: TextView? = null
    private var referralCodesButton: TextView? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        val view = inflater.inflate(R.layout.fragment_rewards_base, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storeLoyaltyProgramsButton = view.findViewById(R.id.storeLoyaltyProgramsText)
        promoCodesTextButton = view.findViewById(R.id.promoCodesText)
        referralCodesButton = view.findViewById(R.id.referralCodesText)



        // These calls must follow the lookups above; called earlier, the fields would still be
        // null and no listener would be set.
        initializeStoreLoyaltyProgramsButton()
        initializePromoCodesButton()
        initializeReferralCodesButton()
    }

    private fun initializeStoreLoyaltyProgramsButton() {
        storeLoyaltyProgramsButton?.setOnClickListener {
            navigateSafe(RewardsBaseFragmentDirections.showLoyaltyListScreen())
        }
    }

    private fun initializePromoCodesButton() {
        promoCodesTextButton?.setOnClickListener {
            navigateSafe(RewardsBaseFragmentDirections.showAddPromoCodeScreen())
        }
    }

    private fun initializeReferralCodesButton() {
        referralCodesButton?.setOnClickListener {
            navigateSafe(RewardsBaseFragmentDirections.showReferralCodeDetailsScreen())
        }
    }
}
