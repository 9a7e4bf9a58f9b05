package com.p97.walletui.bim.webflow

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimWebFlowBinding

/**
 * The bank's own page of the enrolment ([BimSharedViewModel.webFlowUrl]); when it hands back to
 * the app (a page of the app's back end), the enrolment's status picks the next step.
 */
internal class BimWebFlowFragment : BimBaseFragment<FragmentBimWebFlowBinding>() {

    override val layoutRes get() = R.layout.fragment_bim_web_flow

    override fun getTAG(): String = TAG

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar back asks for the enrolment status instead of closing, so leaving the page still
        // picks the next step.
        viewBinding.materialtoolbar.setNavigationOnClickListener { viewModel.getBimWebFlowStatus() }
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Any URL that contains the path anywhere is kept out of the WebView and starts
                // the status check. All other URLs load in the WebView.
                if (url.contains(RETURN_PATH)) {
                    viewModel.getBimWebFlowStatus()
                    return true
                }
                return false
            }
        }
        // Nothing loads when there is no URL.
        viewModel.webFlowUrl?.let { viewBinding.webview.loadUrl(it) }
    }

    companion object {
        val TAG: String = BimWebFlowFragment::class.java.simpleName

        /** The page the bank returns to when its part of the enrolment is done. */
        private const val RETURN_PATH = "/bim/return"
    }
}
