/*
 * Shows the forgotten PIN page in a web view once the view model delivers its URL. The load starts
 * when the view is created and again on each retry tap. The progress bar hides when a page
 * finishes or a load fails, and the retry button shows only while the last attempt failed.
 */
package com.p97.walletui.zipline.ziplineforgotpin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineForgotBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Zipline's forgotten PIN page (the tenant's URL) in a web view, with a retry when it fails. */
class ZiplineForgotFragment : MvvmFragment<ZiplineForgotViewModel, FragmentZiplineForgotBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_zipline_forgot
    override val viewModel: ZiplineForgotViewModel by viewModel()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Scripts are enabled before any URL arrives, so the first page already loads with them.
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                viewBinding.progressBar.visibility = View.INVISIBLE
            }
        }
        viewBinding.buttonRetry.setOnClickListener { viewModel.loadWebPageLink() }
        receive(viewModel.ziplineUrlLoadedEvent) { url -> viewBinding.webView.loadUrl(url) }
        receive(viewModel.errorOccurred) { failed ->
            viewBinding.buttonRetry.visibility = if (failed) View.VISIBLE else View.GONE
            // Only failure hides the spinner here; on success onPageFinished hides it.
            if (failed) viewBinding.progressBar.visibility = View.INVISIBLE
        }
        viewModel.loadWebPageLink()
    }
}
