/*
 * Refer-a-friend screen that wires the toolbar's back arrow to navigation and the share button to
 * the view model, then listens to four view model streams. Loading shows the progress bar and
 * blocks sharing, and progress fills the two localized texts. A share-code response opens the
 * system chooser, and an error shows an info dialog.
 */
package com.p97.referral.referfriend

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.utils.localized
import com.p97.referral.BR
import com.p97.referral.R
import com.p97.referral.data.network.response.ShareCodeResponse
import com.p97.referral.databinding.FragmentReferFriendBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Refer a friend: the user's referral progress, and the referral code shared through the system share sheet. */
class ReferFriendFragment : MvvmFragment<ReferFriendViewModel, FragmentReferFriendBinding>() {

    override val layoutRes = R.layout.fragment_refer_friend
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val viewModel: ReferFriendViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        viewBinding.buttonShare.setOnClickListener { viewModel.shareCode() }

        receive(viewModel.loading) { loading ->
            if (loading == true) viewBinding.progressBar.show() else viewBinding.progressBar.hide()
            // Disabled while loading is true so that no second share call starts; a null value
            // counts as not loading.
            viewBinding.buttonShare.isEnabled = loading != true
        }
        receive(viewModel.referProgress) { progress ->
            viewBinding.textviewProgress.text =
                localized(R.string.raf_progress).format(progress.referralsCount, progress.referralsLimit)
            // The reward line is shown only when the back end sent a reward.
            viewBinding.textviewReward.isVisible = progress.rewardEarned != null
            viewBinding.textviewReward.text = localized(R.string.raf_reward_earned).format(progress.rewardEarned)
        }
        receive(viewModel.shareCodeResponse, ::share)
        receive(viewModel.showErrorDialogEvent) { (title, message) -> showInfoDialog(message, title) }
    }

    private fun share(response: ShareCodeResponse) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, response.shareText)
        }
        // The chooser asks the user for a target app every time, under the localized
        // refer-a-friend title.
        startActivity(Intent.createChooser(send, localized(R.string.p66_custom_home_refer_friend)))
    }
}
