/*
 * Shows a loading screen that, once its view exists, asks the view model to run the user-type
 * check with this fragment's NavController; the toolbar's navigation button and the system back
 * press both end the flow through closeFlow.
 */
package com.p97.authui.p97identity.loading

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idLoadingBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoadingFragment : P97IdentityBaseFragment<LoadingViewModel, FragmentP97idLoadingBinding>() {

    override val viewBR = BR.view

    override val viewModelBR = BR.viewModel

    override val layoutRes = R.layout.fragment_p97id_loading

    override val viewModel by viewModel<LoadingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.checkUserType(navController)
        viewBinding.toolbar.setNavigationOnClickListener { closeFlow() }
        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and is not stacked again when the view is re-created.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { closeFlow() }
    }
}
