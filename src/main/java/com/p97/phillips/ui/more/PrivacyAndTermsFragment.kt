/*
 * Shows the privacy and terms screen and turns its GDPR actions (withdraw consent, archive,
 * delete) into a confirm-then-verify flow. Each action event from the view model opens a
 * confirmation dialog whose positive button calls viewModel.authorize with a mode. The fragment
 * reacts to authorizeEvent by saving that mode in the view model and opening the passcode screen.
 * A successful passcode result then reads the saved mode back, withdraws consent if needed and
 * navigates to the GDPR completion screen. The scroll offset is stored in the view model before
 * leaving so it can be restored when this screen is shown again.
 */
package com.p97.phillips.ui.more

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.os.Bundle
import androidx.core.view.ViewCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.passcode.LaunchMode
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentPrivacyAndTermsBinding
import com.p97.uigdpr.GDPRCompleteFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivacyAndTermsFragment :
    MvvmFragment<PrivacyAndTermsViewModel, FragmentPrivacyAndTermsBinding>(), LiveDataReceiver, LiveDataSender {

    override val viewModel: PrivacyAndTermsViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_privacy_and_terms
    override val viewBR: Int = 35
    override val viewModelBR: Int = 36

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setTransitionName(viewBinding.container, viewBinding.container.getTransitionName())
        viewBinding.materialtoolbar.setNavigationOnClickListener { v -> closeFragment() }
        // -1 means no preserved position, so scroll back to the top
        receive(viewModel.preservedScrollPosition) { integer ->
            if (integer != -1) {
                viewBinding.nestedScrollView.scrollTo(0, integer)
            } else {
                viewBinding.nestedScrollView.scrollTo(0, 0)
            }
        }
        receive(viewModel.openDeactivateEvent) { event -> deactivateAccount(event) }
        receive(viewModel.openWithdrawEvent) { event -> withdrawConsent(event) }
        receive(viewModel.openArchiveEvent) { event -> archiveAccount(event) }
        receive(viewModel.openPrivacyEvent) { event ->
            val url = localized(R.string.p66_custom_privacy_policy_url)
            // The event is consumed before the URL is checked, so a redelivered event never
            // reopens the browser; an empty localized URL consumes the event and opens nothing.
            if (event.getContentIfNotHandled() != null && !TextUtils.isEmpty(url)) {
                Launcher.openUrl(url, requireActivity())
            }
        }
        receive(viewModel.openTermsEvent) { event ->
            val url = localized(R.string.p66_custom_terms_url)
            if (event.getContentIfNotHandled() != null && !TextUtils.isEmpty(url)) {
                Launcher.openUrl(url, requireActivity())
            }
        }
        receive(viewModel.authorizeEvent) { mode -> onAuthorize(mode) }
        receive(viewModel.actionResult) { event -> onPassCodeResult(event) }
    }

    private fun withdrawConsent(event: Event<Any>) {
        // If userInputResponse is null, the event is still consumed but no dialog appears, so the
        // action is dropped rather than retried.
        if (event.getContentIfNotHandled() != null && viewModel.userInputResponse != null) {
            showGDPRActionDialog(
                R.string.p66_custom_withdraw_consent,
                R.string.p66_custom_withdraw_info,
                R.string.p66_custom_withdraw_consent_desc,
                R.string.p66_custom_withdraw_consent_button_android
            ) { viewModel.authorize(GDPRCompleteFragment.Mode.WITHDRAW_CONSENT) }
        }
    }

    private fun archiveAccount(event: Event<Any>) {
        if (event.getContentIfNotHandled() != null && viewModel.userInputResponse != null) {
            showGDPRActionDialog(
                R.string.p66_custom_archive_account,
                R.string.p66_custom_archive_account_summary,
                R.string.p66_custom_archive_account_desc,
                R.string.p66_custom_archive_account_button
            ) { viewModel.authorize(GDPRCompleteFragment.Mode.REQUEST) }
        }
    }

    private fun deactivateAccount(event: Event<Any>) {
        if (event.getContentIfNotHandled() != null && viewModel.userInputResponse != null) {
            showGDPRActionDialog(
                R.string.p66_custom_delete_account,
                R.string.p66_custom_delete_account_summary,
                R.string.p66_custom_delete_account_desc,
                R.string.p66_custom_delete_account_button
            ) { viewModel.authorize(GDPRCompleteFragment.Mode.DELETE) }
        }
    }

    private fun openGDPRConfirmScreen(mode: GDPRCompleteFragment.Mode) {
        // Saving the offset here lets the preservedScrollPosition observer scroll back to the same
        // place when this fragment's view is recreated after the completion screen.
        send(viewModel.preservedScrollPosition, viewBinding.nestedScrollView.getScrollY())

        val directions =
            PrivacyAndTermsFragmentDirections.actionFragmentPrivacyAndTermsToGDPRCompleteFragment(
                viewModel.userInputResponse?.value.orEmpty(),
                mode
            )
        // Posted so that the PIN screen, whose own close follows this result, is gone first
        view?.post { navController.navigate(directions) }
    }

    private fun showGDPRActionDialog(
        title: Int,
        message: Int,
        submessage: Int,
        positiveButtonText: Int,
        actionFunction: () -> Unit
    ) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(title))
            .setMessage(localized(message) + "\n" + localized(submessage))
            .setNegativeButton(getLocalizedString(R.string.p66_custom_common_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(localized(positiveButtonText)) { dialog, _ ->
                actionFunction()
                dialog.dismiss()
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        ViewCompat.requestApplyInsets(viewBinding.root)
        // Runs on every resume, including the return from the passcode screen.
        viewModel.checkPassStatus()
    }

    fun onAuthorize(mode: GDPRCompleteFragment.Mode) {
        // NONE is ignored, so the passcode screen opens only for a real GDPR action.
        if (mode != GDPRCompleteFragment.Mode.NONE) {
            // Let user authorize
            viewModel.mode = mode
            // The mode stored just above is what onPassCodeResult reads when the verification
            // result arrives. For example, DELETE stored here leads to the completion screen being
            // opened with DELETE.
            val uri = Uri.parse("p97://passcode/${LaunchMode.VERIFY}")
            navController.navigate(uri)
        }
    }

    fun onPassCodeResult(event: Event<Boolean?>) {
        // Only a true result continues; false, null or an already handled event leaves the screen
        // as it is and keeps the stored mode.
        if (event.getContentIfNotHandled() == true) {
            // Only WITHDRAW_CONSENT makes a view model call here; DELETE and REQUEST go straight
            // to the completion screen with their mode.
            if (viewModel.mode == GDPRCompleteFragment.Mode.WITHDRAW_CONSENT) {
                viewModel.withdrawConsent()
            }
            openGDPRConfirmScreen(viewModel.mode)
        }
    }
}
