/*
 * Lists reward prompts the user can check, and closes once the view model reports that a selection
 * was applied. onViewCreated sets up the list, observes prompts to toggle the empty state and
 * refill the rows, and shows errors in an info dialog. It then asks the view model to refresh. The
 * toolbar arrow and system back both go through confirmNoSelection, which closes at once when
 * there are no prompts and otherwise asks whether to leave without rewards. The system back
 * callback is added on resume and removed on pause.
 */
package com.p97.walletui.rewards.promts.selection

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentPromptsSelectBinding
import com.p97.walletui.rewards.promts.selection.adapter.PromptsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromptsSelectFragment :
    MvvmFragment<PromptsSelectViewModel, FragmentPromptsSelectBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_prompts_select

    override val viewModel by viewModel<PromptsSelectViewModel>()

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = confirmNoSelection()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { confirmNoSelection() }

        // This must run before the observer is attached, because the empty branch casts whatever
        // adapter is currently set to PromptsAdapter.
        initAdapter()
        viewModel.prompts.observe(viewLifecycleOwner) {
            viewBinding.emptyStateLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            if (it.isNotEmpty()) {
                // Each non-empty emission installs a fresh adapter, so the submitted list starts
                // from an empty adapter rather than the previous one.
                viewBinding.rvContent.adapter = setAdapter()
                (viewBinding.rvContent.adapter as PromptsAdapter).submitList(it)
            } else (viewBinding.rvContent.adapter as PromptsAdapter).submitList(null)
        }

        viewModel.error.receive {
            showInfoDialog(getLocalizedString(it))
        }

        // Closing after a selection is driven by this event, including the path where the dialog's
        // negative button calls setPrompts(true).
        viewModel.rewardsSelected.receive {
            closeFragment()
        }

        viewModel.refreshPrompts()
    }

    override fun onResume() {
        super.onResume()
        backPressedCallback.isEnabled = true
        // addCallback runs on every resume; removing it in onPause keeps it registered only while
        // the fragment is resumed.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    private fun initAdapter() {
        viewBinding.rvContent.layoutManager = LinearLayoutManager(context)
        viewBinding.rvContent.adapter = setAdapter()
    }

    private fun setAdapter(): PromptsAdapter = PromptsAdapter(arrayListOf())

    fun applySelectedPrompts() {
        // The count is 0 only for a non-null list with nothing checked. If prompts is null, null
        // == 0 is false, so setPrompts() runs instead.
        if (viewModel.prompts.value?.count { it.isChecked } == 0) {
            confirmNoSelection()
        } else {
            viewModel.setPrompts()
        }
    }

    // Asks for confirmation before leaving without rewards when prompts are available
    private fun confirmNoSelection() {
        // Null and empty lists are treated alike: there is nothing to add, so the screen closes
        // without asking.
        if (viewModel.prompts.value == null || viewModel.prompts.value?.isEmpty() == true) {
            closeFragment()
            return
        }
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(localized(R.string.pzv5_no_rewards_added_subtitle))
            .setTitle(localized(R.string.pzv5_no_rewards_added_title))
            .setPositiveButton(localized(R.string.pzv5_add_rewards_button_text), null)
            .setNegativeButton(localized(R.string.pzv5_dont_add_rewards_button_text)) { _, _ ->
                viewModel.setPrompts(true)
            }
            .show()
    }
}
