/*
 * Shows one loyalty card taken from the navigation arguments, passes it to the view model and
 * wires the toolbar and status buttons to it. Points are loaded once when the view opens and again
 * on each refresh. While the view model reports loading, the delete and refresh menu items are
 * disabled. An error event opens an info dialog, and a deletion event moves on to a success
 * message. The status buttons fill a localized URL template with the card id, save the URL in
 * preferences and open it in a browser.
 */
package com.p97.phillips.ui.loyalty.carddetails

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.phillips.R
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.databinding.FragmentLoyaltyCardDetailsBinding
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardDetailsFragment :
    MvvmFragment<LoyaltyCardDetailsViewModel, FragmentLoyaltyCardDetailsBinding>() {

    override val viewModel: LoyaltyCardDetailsViewModel by viewModel()
    private val args: LoyaltyCardDetailsFragmentArgs by navArgs()
    var preferences = PrefsManager.getInstance()
    /**
     * Assigned at the start of onViewCreated; every click handler below reads it, so none may run
     * before that assignment.
     */
    private lateinit var loyaltyCard: LoyaltyCard
    override val layoutRes get() = R.layout.fragment_loyalty_card_details
    override val viewBR get() = 35
    override val viewModelBR get() = 36

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loyaltyCard = args.loyaltyCard
        viewModel.setCardData(args.loyaltyCard)
        viewModel.loadKRSPoints(args.loyaltyCard.secondaryDisplayText)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.btnGameStatus.setOnClickListener {
           onClickGameStatus()
        }

        viewBinding.btnClubStatus.setOnClickListener {
            onClickStatus()
        }
        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).setOnMenuItemClickListener {
            showRemoveDialog()
            true
        }

        viewBinding.materialtoolbar.menu.findItem(R.id.menu_refresh).setOnMenuItemClickListener {
            // Only an exact true sends the user to verification; null or false reloads the points
            // instead.
            if (viewModel.loyaltyNeedValidationLiveData.value == true) {
                goToVerifyCard()
            } else {
                viewModel.loadKRSPoints(args.loyaltyCard.secondaryDisplayText)
            }
            true
        }

        // Disabling both items while a request runs stops the user from starting another delete or
        // refresh mid-request.
        receive(viewModel.loading) { loading ->
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).isEnabled = !loading
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_refresh).isEnabled = !loading
        }

        receive(viewModel.loyaltyCardInfoErrorEvent) {
            showInfoDialog(it)
        }

        receive(viewModel.loyaltyCardDeletedEvent) {
            findNavController().navigateSafe(
                LoyaltyCardDetailsFragmentDirections.actionLoyaltyCardDetailsFragmentToSuccessMessageFragment(
                    getLocalizedString(R.string.p66_custom_loyalty_rewards_removed_title),
                    getLocalizedString(R.string.p66_custom_loyalty_rewards_removed)
                )
            )
        }

        viewBinding.tvNeedValidation.setOnClickListener {
            goToVerifyCard()
        }
    }

    private fun goToVerifyCard() {
        findNavController().navigateSafe(
            LoyaltyCardDetailsFragmentDirections.actionLoyaltyCardDetailsFragmentToVerifyRewardsCardStep1Fragment(
                RewardCardInfo(cardNumber = loyaltyCard.loyaltyCardId ?: ""),
                false
            )
        )
    }

    private fun onClickStatus() {
        // Both checks are needed: without a card id or without the placeholder there is no usable
        // URL, so a generic error toast is shown instead. For example, the template
        // "x?c=##CARD_NUMBER##" with id "123" becomes "x?c=123"; replace fills every placeholder
        // it finds.
        if (loyaltyCard.loyaltyCardId != null && localized(R.string.p66_custom_url_krs_clubs)
                .indexOf("##CARD_NUMBER##") >= 0
        ) {
            val str = localized(R.string.p66_custom_url_krs_clubs).replace(
                "##CARD_NUMBER##",
                loyaltyCard.loyaltyCardId!!
            )
            // The URL is saved before the browser opens, so it is stored even if the browser
            // cannot be launched.
            preferences.saveUrlKrsClub(str)
            openUrlInBrowser(str, requireActivity())
        } else {
            Toast.makeText(
                requireContext(),
                localized(R.string.p66_custom_error_something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun onClickGameStatus() {
        // Follows the same rule as onClickStatus, but uses the game URL template and the game
        // preference key.
        if (loyaltyCard.loyaltyCardId != null && localized(R.string.p66_custom_url_krs_game)
                .indexOf("##CARD_NUMBER##") >= 0
        ) {
            val str = localized(R.string.p66_custom_url_krs_game).replace(
                "##CARD_NUMBER##",
                loyaltyCard.loyaltyCardId!!
            )
            preferences.saveUrlKrsGame(str)
            openUrlInBrowser(str, requireActivity())
        } else {
            Toast.makeText(
                requireContext(),
                localized(R.string.p66_custom_error_something_went_wrong),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun showRemoveDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(localized(R.string.p66_custom_loyalty_card_points_card))
            .setNegativeButton(localized(R.string.p66_custom_btn_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(localized(R.string.p66_custom_loyalty_card_remove_btn)) { dialog, _ ->
                viewModel.deleteLoyaltyCard(loyaltyCard)
                dialog.dismiss()
            }.show()
    }
}
