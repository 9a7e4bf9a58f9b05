/*
 * Shows a terms page in a WebView, with agree going on to the card-add screen and disagree or
 * toolbar back closing it. The view model's loading flag is turned on at view creation and cleared
 * only by the WebView client's onPageFinished. The clients are attached in every onResume, and
 * onPause detaches only the chrome client, so the WebViewClient stays in place while paused.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.localized
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyConfirmTermsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SynchronyConfirmTermsFragment :
    MvvmFragment<SynchronyConfirmTermsViewModel, FragmentSynchronyConfirmTermsBinding>() {

    override val viewBR: Int = 0
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_synchrony_confirm_terms
    override val viewModel: SynchronyConfirmTermsViewModel by viewModel()

    /**
     * Resolved once when the fragment is constructed; the same string is both loaded and matched
     * exactly in shouldOverrideUrlLoading, so any redirect or query change counts as a foreign
     * link.
     */
    private val termsUrl = localized(R.string.p66_custom_synchrony_tc_url)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays true until onPageFinished on webViewClient runs.
        viewModel.loading.value = true

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.agreeButton.setOnClickListener {
            openCardAdd()
        }
        viewBinding.disagreeButton.setOnClickListener {
            closeFragment()
        }

        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        viewBinding.webview.loadUrl(termsUrl)
    }

    override fun onResume() {
        super.onResume()
        // Reassigned on each resume; only this client clears the loading flag.
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        viewBinding.webview.webChromeClient = null
    }

    private val webViewClient = object: WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning false lets the WebView load the terms URL itself. Returning true for any
            // other URL cancels that load inside the view.
            if (url == termsUrl) return false

            // Links leaving the terms page open in the external browser
            openUrlInBrowser(url, requireContext())
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.loading.value = false
        }
    }

    private fun openCardAdd() {
        findNavController().navigate(SynchronyConfirmTermsFragmentDirections.actionWalletModuleSynchronyConfirmTermsFragmentToWalletModuleSynchronyCardAddFragment())
    }

    private val webChromeClient: WebChromeClient =
        object : WebChromeClient() {}
}
