/*
 * Builds a support screen with three parts: a list of FAQ categories fed by SupportViewModel, a
 * line of terms and privacy links, and a chat panel whose state depends on SDK mode and support
 * hours. onViewCreated sets up the adapter, launches collection of the faqs flow, and builds the
 * link text and chat panel before it calls loadFAQs. Each state of the flow either toggles the
 * loader, replaces the adapter's list, or navigates to an error alert. Choosing a category opens
 * the FAQ list screen with that category's faqs.
 */
package com.evvalor.skipsdk_ui.menu.support

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.FragmentFaqBaseBinding
import com.evvalor.skipsdk_ui.helpers.CustomTypefaceSpan
import com.evvalor.skipsdk_ui.helpers.SkipFont
import com.evvalor.skipsdk_ui.helpers.hide
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.helpers.openUrl
import com.evvalor.skipsdk_ui.helpers.remove
import com.evvalor.skipsdk_ui.helpers.show
import com.evvalor.skipsdk_ui.helpers.startSmoochConversation
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus
import com.evvalor.skipshopper.SkipSDK.viewmodel.support.SupportViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.datetime.Clock
import model.FAQWithCategory
import model.NetworkSkipError

class FAQsBaseFragment : Fragment(), FAQBaseAdapter.FAQCategoryListener {

    private var _binding: FragmentFaqBaseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    private val supportViewModel: SupportViewModel by viewModels()

    /**
     * Created once per fragment instance, not per view, so a recreated view attaches the same
     * adapter and any faqs it already holds.
     */
    private val fAQBaseAdapter = FAQBaseAdapter(this@FAQsBaseFragment)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFaqBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeFAQCategoryList()
        initializeFAQsListener()
        initializeTOSandPPText()
        initializeSupportChatLayout()
        // Called last, after the faqs collector has been launched.
        supportViewModel.loadFAQs()
    }

    private fun initializeSupportChatLayout() {
        // In SDK application mode the whole chat panel is removed and no button listeners are set.
        if (SkipSDKSettings.isSDKApplication()) {
            binding.supportChatLayout.remove()
        } else {
            binding.supportChatLayout.show()
            // Online status is checked once, at view creation, so the panel does not switch if
            // business hours begin or end while the screen stays open.
            if (supportViewModel.supportIsOnline(Clock.System.now())) {
                binding.supportChatBusinessHours.show()
                binding.supportChatOutsideHours.remove()
                binding.supportChatOfflineBackground.remove()
                binding.chatAvailableButton.setOnClickListener {
                    startSmoochConversation()
                }
            } else {
                binding.supportChatOutsideHours.show()
                binding.supportChatBusinessHours.remove()
                binding.supportChatOfflineBackground.show()
                // Offline, the ask-a-question button starts the same conversation that the
                // available button starts when online.
                binding.askAQuestionButton.setOnClickListener {
                    startSmoochConversation()
                }
            }
        }
    }

    private fun initializeFAQCategoryList() {
        binding.faqCategoryList.adapter = fAQBaseAdapter
    }

    private fun initializeFAQsListener() {
        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed,
        // so the binding reads below do not happen after _binding is cleared.
        supportViewModel.faqs.onEach {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    binding.loader.hide()
                    // A SUCCESS with null data only hides the loader and keeps the list already
                    // shown.
                    it.data?.let { fAQsWithCategoryList ->
                        fAQBaseAdapter.faqs = fAQsWithCategoryList
                        fAQBaseAdapter.notifyDataSetChanged()
                    }
                }
                ResourceStatus.ERROR -> {
                    binding.loader.hide()
                    // errorResponse and statusCode are forced non-null, so an ERROR that lacks
                    // either one throws.
                    val bundle = bundleOf("error" to NetworkSkipError(
                        "Uh Oh",
                        it.errorResponse!!, it.statusCode!!, getString(R.string.skip_mco_okay)))
                    navigateSafe(R.id.showErrorAlert, bundle)
                }
                ResourceStatus.LOADING -> {
                    // The loader appears only while the list is still empty; a reload over
                    // existing data keeps the list visible with no spinner.
                    if (fAQBaseAdapter.faqs.isEmpty()) {
                        binding.loader.show()
                    }
                }
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Joins the terms span, a slash and the privacy span; LinkMovementMethod is required for taps
     * to reach the ClickableSpan onClick handlers.
     */
    private fun initializeTOSandPPText(){
        binding.tosAndPPText.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        binding.tosAndPPText.text = TextUtils.concat(
            getTermsOfServiceSpan(),
            "/",
            getPrivacyPolicySpan())
    }

    override fun categorySelected(category: FAQWithCategory) {
        // The category's faqs are converted to an array to pass as the navigation argument.
        navigateSafe(
            FAQsBaseFragmentDirections
                .showFAQsListScreen(category.faqs.toTypedArray())
        )
    }

    // Create a SpannableString for "Privacy Policy" link
    private fun getPrivacyPolicySpan(): Spannable {
        // The label is lowercased, so "Privacy Policy" is shown as "privacy policy".
        val privacyText = getString(R.string.skip_mco_privacy_policy).lowercase()
        val spannable: Spannable = SpannableString(privacyText)

        // With no context attached, the text is returned plain, with no click or font span.
        context?.let {
            val clickablePolicy = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val privacyURL = getString(R.string.skip_mco_privacy_policy_url)
                    it.openUrl(privacyURL)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super is not called, so the default link color is not applied either; only
                    // the underline flag is set, to off.
                    ds.isUnderlineText = false // No underline
                }
            }

            // The click span and the font span each cover the whole text, from 0 to its length.
            spannable.setSpan(clickablePolicy, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val privacyPolicyFont = SkipFont.semibold(it)
            spannable.setSpan(CustomTypefaceSpan(typeface = privacyPolicyFont), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    // Create a SpannableString for "Terms of Service" link
    private fun getTermsOfServiceSpan(): Spannable {
        // Mirrors the privacy span: lowercased label, with click and semibold spans only when a
        // context is present.
        val termsText = getString(R.string.skip_mco_terms_of_service).lowercase()
        val spannable: Spannable = SpannableString(termsText)

        context?.let {
            val clickableTerms = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    val termsUrl = getString(R.string.skip_mco_terms_of_service_url)
                    it.openUrl(termsUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false // No underline
                }
            }

            spannable.setSpan(clickableTerms, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val termsOfServiceFont = SkipFont.semibold(it)
            spannable.setSpan(CustomTypefaceSpan(typeface = termsOfServiceFont), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannable
    }

    // Clear the binding when the view is destroyed
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the fragment holds no views between onDestroyView and the next
        // onCreateView.
        _binding = null
    }
}
