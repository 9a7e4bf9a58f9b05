/*
 * Receipts tab of the bottom navigation, which supplies the base fragment with its view model,
 * layout, fragment id and the navigation controller of the activity's main host. openSignUp and
 * openLogin are public entry points that pass this controller to the view model to start the
 * identity flow.
 */
package com.p97.phillips.ui.receipts

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentReceiptsBinding
import com.p97.phillips.ui.base.fragment.BottomNavFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReceiptsFragment : BottomNavFragment<ReceiptsViewModel, FragmentReceiptsBinding>() {

    override val navController: NavController by lazy {
        requireActivity().findNavController(R.id.nav_host_main)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the container's current transition name again through ViewCompat, the call that
        // shared-element transitions use to find the view.
        ViewCompat.setTransitionName(viewBinding.container, viewBinding.container.transitionName)
    }

    fun openSignUp() {
        viewModel.signUp(navController)
    }

    fun openLogin() {
        viewModel.login(navController)
    }

    override val viewModel: ReceiptsViewModel by viewModel()
    override val layoutRes: Int get() = R.layout.fragment_receipts
    override val fragmentId: Int get() = R.id.fragmentReceipts

}
