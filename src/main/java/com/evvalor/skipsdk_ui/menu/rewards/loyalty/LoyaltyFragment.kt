/*
 * Lists the user's connected loyalty cards together with programs not yet connected, using a view
 * model shared with the host activity. Once the view exists, it attaches the adapter, starts
 * collecting two flows that replace the adapter's lists, and then asks the view model to load the
 * cards. A tapped row calls back through the adapter listener, which navigates to card details
 * with either the card or the program.
 */
package com.evvalor.skipsdk_ui.menu.rewards.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.rewards.LoyaltyViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip

class LoyaltyFragment : Fragment(), LoyaltyListAdapter.LoyaltyAdapterListener {
    private val loyaltyViewModel: LoyaltyViewModel by activityViewModels()
    private var loyaltyCardsRV: RecyclerView? = null
    /**
     * Created with empty lists so the RecyclerView can get an adapter before any data arrives.
     */
    private var loyaltyListAdapter: LoyaltyListAdapter = LoyaltyListAdapter(
        this,
        emptyList(),
        emptyList(),
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_loyalty_list_skip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loyaltyCardsRV = view.findViewById(R.id.loyaltyCardsRV)
        initializeLoyaltyCardsRV()
        initializeLoyaltyCardsListener()
        initializeNotConnectListener()
        loyaltyViewModel.getAllLoyaltyCards()
    }

    private fun initializeLoyaltyCardsRV() {
        loyaltyCardsRV?.adapter = loyaltyListAdapter
    }

    private fun initializeLoyaltyCardsListener() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again in the next onViewCreated.
        loyaltyViewModel.getLoyaltyCards().onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    // Only SUCCESS updates the rows. Other statuses keep the previous rows, and
                    // null data clears the list.
                    loyaltyListAdapter.connectedLoyaltyCards = it.data?.loyaltyCards ?: emptyList()
                    loyaltyListAdapter.notifyDataSetChanged()
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeNotConnectListener() {
        loyaltyViewModel.getNotConnectedLoyaltyCards().onEach {
            loyaltyListAdapter.notConnectedLoyaltyCards = it
            loyaltyListAdapter.notifyDataSetChanged()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Opens details with the card and no program. connectLoyalty below does the reverse, so
     * exactly one argument is non-null.
     */
    override fun loyaltySelected(card: LoyaltyCardSkip) {
        navigateSafe(
            LoyaltyFragmentDirections.showLoyaltyCardDetails(
                null,
                card
            )
        )
    }

    override fun connectLoyalty(program: NotConnectedLoyaltyProgramSkip) {
        navigateSafe(
            LoyaltyFragmentDirections.showLoyaltyCardDetails(
                program,
                null
            )
        )
    }
}
