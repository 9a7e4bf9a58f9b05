/*
 * Drives a screen bound to DevModeViewModel. It shows a progress indicator while the view model
 * reports loading, and pops the back stack when the view model posts a back event. The toolbar
 * button calls the view model rather than popping itself, so every exit goes through
 * navigateBackEvent.
 */
package com.p97.phillips.ui.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentDevModeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class DevModeFragment :
        MvvmFragment<DevModeViewModel, FragmentDevModeBinding>(),
        LiveDataReceiver,
        LiveDataSender {

    override val layoutRes: Int = R.layout.fragment_dev_mode

    override val viewModelBR: Int = 36

    override val viewBR: Int = 35

    override val viewModel: DevModeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receive(viewModel.loading, ::onLoadingChange)
        receive(viewModel.navigateBackEvent, ::navigateBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
    }

    override fun onLoadingChange(isLoading: Boolean) {
        viewBinding.progress.isVisible = isLoading
    }

    private fun navigateBack(backEvent: Event<Any>) {
        // Pops only when contentIfNotHandled gives non-null content, so an already consumed event
        // leaves the back stack alone.
        backEvent.contentIfNotHandled?.let {
            navController.popBackStack()
        }
    }
}
