/*
 * Hosts a WebView that loads the address passed under ARG_URL and reports each page load to
 * SynchronyWebViewViewModel, which sets its loading flag in onPageStarted and clears it in
 * onPageFinished. The toolbar arrow first steps back through the WebView's history and pops the
 * fragment only when no history is left. Without a URL argument the view stays blank.
 */
package com.p97.phillips.ui.more

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentSynchronyWebViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The web flow (the card account pages): shows the address of its "url" argument inside the app,
 * with a spinner while a page loads; back goes back in the pages, then leaves.
 */
class SynchronyWebViewFragment : MvvmFragment<SynchronyWebViewViewModel, FragmentSynchronyWebViewBinding>() {

    override val viewModel: SynchronyWebViewViewModel by viewModel()
    override val viewBR: Int = 35
    override val viewModelBR: Int = 36
    override val layoutRes: Int = R.layout.fragment_synchrony_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            if (viewBinding.webview.canGoBack()) viewBinding.webview.goBack() else findNavController().popBackStack()
        }
        // JavaScript is enabled before the first loadUrl, so the first page already runs its
        // scripts.
        viewBinding.webview.settings.javaScriptEnabled = true
        // Setting a WebViewClient also keeps link taps inside this view instead of handing them to
        // a browser.
        viewBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.pageStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.pageFinished()
            }
        }
        arguments?.getString(ARG_URL)?.let { viewBinding.webview.loadUrl(it) }
    }

    companion object {
        const val ARG_URL = "url"
    }
}
