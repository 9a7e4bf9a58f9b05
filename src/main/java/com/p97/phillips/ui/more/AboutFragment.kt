/*
 * Shows the about screen. It binds the view model and turns its back and rate-us events into a
 * back-stack pop and an app-details screen. It also fills the headline with version text built
 * from a localized pattern. Each handler acts only when contentIfNotHandled returns non-null.
 */
package com.p97.phillips.ui.more

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.common.utils.openApplicationDetails
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentAboutBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : MvvmFragment<AboutViewModel, FragmentAboutBinding>(), LiveDataReceiver, LiveDataSender {
    override val viewModel: AboutViewModel by viewModel()
    override val layoutRes = R.layout.fragment_about
    override val viewBR = 35
    override val viewModelBR = 36

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.setViewModel(viewModel)
        viewBinding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }
        receive(viewModel.navigateBackEvent) {
            it.contentIfNotHandled?.let { findNavController().popBackStack() }
        }
        receive(viewModel.openRateUsEvent) {
            it.contentIfNotHandled?.let { context?.openApplicationDetails("com.p66.b2c.stationfinder.conoco") }
        }
        // Runs after the binding is set up, because it writes into viewBinding.aboutHeadline.
        setSoftwareVersion()
    }

    private fun setSoftwareVersion() {
        var softwareVersion: String
        try {
            val pInfo = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0)
            val versionName = pInfo.versionName
            // Below API 28 the int versionCode is widened to Long, so both branches give the same
            // type.
            val versionCode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) pInfo.versionCode.toLong() else pInfo.longVersionCode
            val pattern = getLocalizedString(R.string.p66_custom_help_about_version_item_android)
            // The pattern holds two placeholders: version name first, then version code
            softwareVersion = pattern.replaceFirst("###local_string###", versionName)
            softwareVersion = softwareVersion.replaceFirst("###local_string###", versionCode.toString())
        } catch (nnfe: Exception) {
            // Any failure while reading package info or the localized pattern shows this text
            // instead.
            softwareVersion = "n/a"
        }
        viewBinding.aboutHeadline.text = softwareVersion
    }
}
