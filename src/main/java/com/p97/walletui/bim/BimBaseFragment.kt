/*
 * Gives every fragment in the bim navigation graph one shared view model and turns its events into
 * navigation, dialogs, phone calls and emails. onAttach records the subclass tag in that shared
 * model. onViewCreated subscribes to navigation commands and to the event streams through the view
 * lifecycle, so the observers stop when the view is destroyed. A navigation command either follows
 * directions, jumps to a fragment id while keeping the graph's root, or pops the whole graph to
 * end the flow.
 */
package com.p97.walletui.bim

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.Launcher
import com.p97.common.utils.Log
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.walletui.BR
import com.p97.walletui.R
import org.koin.androidx.navigation.koinNavGraphViewModel

abstract class BimBaseFragment<VB : ViewDataBinding> :
    MvvmFragment<BimSharedViewModel, VB>() {

    override val viewBR: Int = 0
    override val viewModelBR: Int
        get() = BR.viewModel

    /**
     * Each subclass returns its own tag, and onAttach stores it as the shared model's current
     * fragment, so the most recently attached fragment wins.
     */
    abstract fun getTAG(): String

    /**
     * koinNavGraphViewModel scopes the instance to the bimNavigation back-stack entry, so every
     * fragment in that graph shares one model until the graph is popped.
     */
    override val viewModel: BimSharedViewModel by koinNavGraphViewModel(R.id.bimNavigation)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.currentFragmentTag = getTAG()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FinishFlow pops up to and including the bimNavigation graph, which removes every bim
        // screen in a single step.
        viewModel.navigationCommands.observe(viewLifecycleOwner) { command ->
            when (command) {
                is BimNavigationCommand.ToDirection -> findNavController().navigateSafe(command.directions)
                is BimNavigationCommand.ToFragment -> tryNavigateToDestination(command.fragmentId)
                is BimNavigationCommand.FinishFlow -> findNavController().popBackStack(R.id.bimNavigation, true)
            }
        }

        // The error event goes to showInfoDialog as it is, unlike the call and mail events, which
        // are unwrapped below.
        receive(viewModel.errorEvent) { showInfoDialog(it) }

        receive(viewModel.callEvent) {
            // A call starts only when contentIfNotHandled gives a non-null phone number.
            it.contentIfNotHandled?.let { phone ->
                Launcher.makeCall(phone, requireActivity())
            }
        }
        receive(viewModel.mailEvent) {
            it.contentIfNotHandled?.let { mail ->
                Launcher.sendEmail(requireActivity(), mail, null, null)
            }
        }
        // The event's value is ignored, and every emission opens the support dialog.
        receive(viewModel.errorSupportEvent) {
            openBimSupportDialog()
        }
    }

    private fun openBimSupportDialog() {
        val bimUrlAlertDialog = MaterialAlertDialogBuilder(requireContext()).apply {
            setMessage(localized(R.string.p66_custom_bim_personal_info_error_screen_text))
            setNegativeButton(
                getLocalizedString(R.string.p66_custom_bim_support_phone_title)
            ) { dialogInterface, _ ->
                viewModel.makeCallToSupport()
                dialogInterface.dismiss()
            }
            setPositiveButton(
                getLocalizedString(R.string.p66_custom_bim_support_email_title)
            ) { dialogInterface, _ ->
                viewModel.mailToSupport()
                dialogInterface.dismiss()
            }
        }.show()
        // AlertDialog creates its buttons only once it is shown, so the tint has to be applied
        // after show() has returned.
        bimUrlAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.brandColorAccent))
    }

    private fun tryNavigateToDestination(fragmentId: Int) {
        try {
            // Setting popUpTo bimNavigation as non-inclusive clears the screens stacked above the
            // graph's start while keeping the graph itself.
            val navOption = NavOptions.Builder()
                .setPopUpTo(R.id.bimNavigation, false)
                .build()

            // Navigate only when the current destination has a grandparent graph
            val currentDestination =
                findNavController().currentDestination?.parent?.parent

            // If the current destination has no grandparent graph, the navigation is skipped
            // without any notice.
            currentDestination?.let {
                findNavController().navigate(fragmentId, null, navOption)
            }
        } catch (e: Exception) {
            // Navigation failures, such as an id that the graph does not contain, are logged
            // instead of crashing the screen.
            Log.error(e)
        }
    }
}
