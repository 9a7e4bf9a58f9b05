/*
 * Shows the BIM contract page in a WebView and lets the user accept it. The view model's loading
 * flag is set true before loadUrl and cleared by the WebViewClient's onPageFinished. The agree
 * button only shows while the read checkbox is checked, and tapping it calls
 * confirmBimTermsAndConditions. The WebView clients are attached in onResume, after onViewCreated
 * has already started the load.
 */
package com.p97.walletui.bim.confirmterms

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import com.p97.common.utils.openUrlInBrowser
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimConfirmTermsBinding

internal class BimConfirmTermsFragment : BimBaseFragment<FragmentBimConfirmTermsBinding>() {

    override val layoutRes get() = R.layout.fragment_bim_confirm_terms

    override fun getTAG(): String = TAG

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loading.value = true
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        // Unchecking hides the agree button again, so it is shown only while the box is ticked.
        viewBinding.readCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.agreeButton.isVisible = isChecked
        }

        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        // The !! throws a NullPointerException when the payload or its bimContractWebUrl is null.
        viewBinding.webview.loadUrl(viewModel.payload?.bimContractWebUrl!!)

        viewBinding.agreeButton.setOnClickListener {
            viewModel.confirmBimTermsAndConditions()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stores this fragment's tag on the view model; Fragment.tag is nullable and set when the
        // fragment is added.
        viewModel.currentFragmentTag = tag
    }

    override fun onResume() {
        super.onResume()
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        // Only the chrome client is cleared on pause; the WebViewClient stays attached until
        // onResume sets it again.
        viewBinding.webview.webChromeClient = null
    }

    // Keeps the contract page in the WebView and opens every other link in the browser
    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false lets the WebView load the contract URL itself; only an exact string
            // match counts, so the same page with an extra query goes to the browser.
            if (url == viewModel.payload?.bimContractWebUrl) {
                return false
            }

            openUrlInBrowser(url, requireContext())
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs for every finished page, so any load clears the loading flag.
            viewModel.loading.value = false
        }
    }

    private val webChromeClient = object : WebChromeClient() {}

    companion object {
        val TAG = BimConfirmTermsFragment::class.java.simpleName
    }
}
