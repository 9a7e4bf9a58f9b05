/*
 * Shows a web page for Zipline enrolment in a WebView, driven by ZiplineVerifyViewModel. The view
 * model gives either a URL to load or an HTML string to show, and can ask for an info dialog. The
 * fragment sets its listeners first and then asks the view model to load the link.
 */
package com.p97.walletui.zipline.ziplineenroll

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.p97.base.ui.fragment.BaseFragment
import com.p97.common.LiveDataReceiver
import com.p97.walletui.databinding.FragmentZiplineEnrollBinding
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Zipline's enrolment page (the same account page the back end gives for verification). */
class ZiplineEnrollFragment : BaseFragment(), LiveDataReceiver {

    private lateinit var viewBinding: FragmentZiplineEnrollBinding
    private val viewModel: ZiplineVerifyViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentZiplineEnrollBinding.inflate(inflater, container, false)
        viewBinding.view = this
        return viewBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Scripts are enabled before any page is loaded, so they run on the first page as well.
        viewBinding.webView.settings.javaScriptEnabled = true
        receive(viewModel.ziplineUrlLoadedEvent) { url -> viewBinding.webView.loadUrl(url) }
        // The HTML is shown from the string with no base URL, as UTF-8 text/html.
        receive(viewModel.htmlString) { html -> viewBinding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) }
        // The event's pair is read as message first, then title.
        receive(viewModel.showInfoDialogEvent) { (message, title) -> showInfoDialog(message, title) }
        viewModel.loadWebPageLink()
    }
}
