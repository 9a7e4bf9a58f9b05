/*
 * Shows the shopper's referral screen: their own code with a share action, a toggleable
 * explanation of how referrals work, and a field for entering a friend's code. onViewCreated
 * starts flow collectors on two activity-scoped view models, launched in the view lifecycle scope
 * so they stop when the view is destroyed. The shopper flow fills the code, wires sharing and
 * decides whether the friend-code section is visible. The amount and add-code flows share one
 * loader and send errors to the error alert destination, and a successful amount fetch rewrites
 * the explanation text.
 */
package com.evvalor.skipsdk_ui.menu.rewards.referral

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentReferralCodeDetailsBinding
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipshopper.SkipSDK.SkipViewModel
import com.evvalor.skipshopper.SkipSDK.helper.makeValidCurrency
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.rewards.LoyaltyViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import model.NetworkSkipError
import model.SkipShopper

class ReferralCodeDetailsFragment : Fragment() {
    private var _binding: FragmentReferralCodeDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to the activity, so their flows and state are shared with other
     * fragments of the same activity.
     */
    private val loyaltyViewModel: LoyaltyViewModel by activityViewModels()
    private val skipViewModel: SkipViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralCodeDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeShopperListener()
        initializeReferralCodeAmountListener()
        initializeReferralCodeAddListener()
        // Gives the explanation a default amount so it is never blank; a successful amount fetch
        // replaces it.
        initializeHowReferralsWorkText("\$3")
        initializeHowReferralsWorkCloseText()
        initializeAddReferralCodeButton()
    }

    private fun initializeReferralCodeAmountListener() {
        // The collector is launched before the request on the last line of this method so the
        // LOADING and result emissions reach it.
        loyaltyViewModel.getReferralCodeAmount().onEach { resource ->
            when(resource.status) {
                ResourceStatus.SUCCESS -> {
                    binding.loader.remove()

                    // Falls back to the same default as onViewCreated when the response has no
                    // data or no amount.
                    val amount = resource.data?.amount?.makeValidCurrency() ?: "\$3"

                    initializeHowReferralsWorkText(amount)
                }
                ResourceStatus.ERROR -> {
                    binding.loader.remove()

                    // An ERROR resource must carry both errorResponse and statusCode; if either is
                    // null, the non-null assertion throws instead of showing the alert.
                    val bundle = bundleOf("error" to NetworkSkipError("Uh Oh", resource.errorResponse!!, resource.statusCode!!, getString(R.string.skip_mco_okay)))
                    navigateSafe(R.id.showErrorAlert, bundle)
                }
                ResourceStatus.LOADING -> {
                    binding.loader.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        loyaltyViewModel.getActiveReferralCodeAmount()
    }

    private fun initializeShopperListener() {
        skipViewModel.shopper.onEach { shopper ->
            shopper?.let {
                initializeShareButton(it)
                initializeYourReferralCode(it)
                initializeFriendReferralCodeLayout(shopper)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeFriendReferralCodeLayout(shopper: SkipShopper) {
        // Hidden when the shopper is not eligible or has already used a code; for example, an
        // eligible shopper whose referralCodeUsed is null or "" sees the section.
        if (!shopper.referralEligible || !shopper.referralCodeUsed.isNullOrEmpty()) {
            binding.friendReferralCodeLayout.remove()
        } else {
            binding.friendReferralCodeLayout.show()
        }
    }

    private fun initializeYourReferralCode(shopper: SkipShopper) {
        binding.yourReferralCode.text = shopper.referralCode
    }

    private fun initializeHowReferralsWorkText(amount: String) {
        // Assignment replaces all existing paint flags rather than adding underline to them.
        binding.howReferralsWorkText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // Reassigning the listener on each call replaces the previous one, so the second call with
        // the fetched amount does not stack handlers.
        binding.howReferralsWorkText.setOnClickListener {
            binding.howReferralsWorkExplanationLayout.show()
        }

        binding.howReferralsWorkExplanation.text = getString(R.string.skip_mco_how_referrals_work_explanation, amount)
    }

    private fun initializeHowReferralsWorkCloseText() {
        binding.howReferralsWorkCloseText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        binding.howReferralsWorkCloseText.setOnClickListener {
            binding.howReferralsWorkExplanationLayout.remove()
        }
    }

    private fun initializeAddReferralCodeButton() {
        binding.addReferralCodeButton.setOnClickListener {
            // The field text is sent exactly as typed, without trimming or an empty check; the
            // outcome arrives through the getReferralCodeAdd collector.
            loyaltyViewModel.addReferralCode(binding.referralCodeField.text.toString())
        }
    }

    private fun initializeReferralCodeAddListener() {
        loyaltyViewModel.getReferralCodeAdd().onEach { resource ->
            when(resource.status) {
                ResourceStatus.SUCCESS -> {
                    binding.loader.remove()

                    // After a successful add, the section is hidden so another code cannot be
                    // entered from this view.
                    binding.friendReferralCodeLayout.remove()
                }
                ResourceStatus.ERROR -> {
                    binding.loader.remove()

                    val bundle = bundleOf("error" to NetworkSkipError("Uh Oh", resource.errorResponse!!, resource.statusCode!!, getString(R.string.skip_mco_okay)))
                    navigateSafe(R.id.showErrorAlert, bundle)
                }
                ResourceStatus.LOADING -> {
                    binding.loader.show()
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initializeShareButton(shopper: SkipShopper) {
        binding.shareButton.setOnClickListener {
            // referralCode is asserted non-null and trimmed when the button is clicked; the
            // message is the share text, a space, the code, then the link on its own line.
            val messageText = getString(R.string.skip_mco_referral_share_message_skip) + " ${shopper.referralCode!!.trim()}" + "\nhttps://app.example/download"

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, messageText)
                type = "text/plain"
            }

            // Wrapping the intent in a chooser lets the user pick the receiving app each time.
            startActivity(Intent.createChooser(sendIntent, resources.getText(R.string.skip_mco_send_to)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment does not hold destroyed views while it
        // stays alive.
        _binding = null
    }
}
