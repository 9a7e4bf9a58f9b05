/*
 * Shows the sign-up completion screen. Both the toolbar's navigation icon and the Next button call
 * P97IdentityFlow.navToHome, so going back and going forward lead to the same destination.
 */
package com.p97.authui.p97identity.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.authui.databinding.FragmentP97idAddUserCompleteBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.base.ui.fragment.BaseFragment

/** The end of a sign-up (when the app shows one): the account is ready, Next goes home. */
class AddUserCompleteFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentP97idAddUserCompleteBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here because the fragment manager adds the returned root to the container
        // itself.
        binding = FragmentP97idAddUserCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { P97IdentityFlow.navToHome(navController) }
        binding.buttonNext.setOnClickListener { P97IdentityFlow.navToHome(navController) }
    }
}
