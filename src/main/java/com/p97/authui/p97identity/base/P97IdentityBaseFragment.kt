/*
 * Base for identity-flow fragments that handles every string on the view model's error stream once
 * the view is created. The session-expired key pops the stack up to and including loadingFragment,
 * opens the sign-out deep link and shows a toast. Any other key is shown in an info dialog, and
 * both texts are localized from the key.
 */
package com.p97.authui.p97identity.base

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.p97.authui.R
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.getLocalizedString

abstract class P97IdentityBaseFragment<VM : MvvmViewModel, VB : ViewDataBinding> :
    MvvmFragment<VM, VB>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun closeFlow() {
        navController.popBackStack(R.id.loadingFragment, true)
    }

    /**
     * Subclasses that override this must call super, or the error handling is never registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleSessionExpirationError()
    }

    open fun handleSessionExpirationError() {
        // Bound to viewLifecycleOwner, so the observer goes away with the view and is added again
        // on the next onViewCreated.
        viewModel.error.observe(viewLifecycleOwner) { translationKey: String ->
            when (translationKey) {
                "error_v6idp_session_expired" -> {
                    navController.popBackStack(R.id.loadingFragment, true)
                    navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
                    backgroundToast(
                        context = requireContext(),
                        toastMessage = getLocalizedString(translationKey)
                    )
                }

                else -> {
                    this@P97IdentityBaseFragment.showInfoDialog(
                        getLocalizedString(translationKey)
                    )
                }
            }
        }
    }
}
