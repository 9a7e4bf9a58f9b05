/*
 * Shows a verification page inside a WebView and switches between the page, a progress bar and a
 * retry button while the page loads. On view creation the WebView is set up first, and then the
 * view model is asked for a link. The view model answers through three streams: a URL to load, raw
 * HTML to render and an error flag. After that, the WebViewClient callbacks for page start, page
 * finish and errors control what is visible.
 */
package com.p97.walletui.zipline.ziplineverify

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings.LOAD_NO_CACHE
import android.webkit.WebView
import android.webkit.WebViewClient
import com.p97.base.ui.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineVerifyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineVerifyFragment :
    MvvmFragment<ZiplineVerifyViewModel, FragmentZiplineVerifyBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_zipline_verify
    override val viewModel: ZiplineVerifyViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup comes before any load request, so the first page already uses these settings and
        // the client's visibility callbacks.
        setupWebView()

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewModel.loadWebPageLink()
        // Retry repeats the same request as the first load, and the answer comes back through the
        // same receivers.
        viewBinding.buttonRetry.setOnClickListener { viewModel.loadWebPageLink() }

        // The URL is loaded as it is, and onPageStarted then hides the WebView until the page
        // finishes.
        receive(viewModel.ziplineUrlLoadedEvent) { urlWithTokens: String ->
            viewBinding.webView.loadUrl(urlWithTokens)
        }
        // GONE here removes the button from the layout, whereas the page callbacks use INVISIBLE,
        // which keeps its space.
        receive(viewModel.errorOccurred) { errorOccurred: Boolean ->
            if (errorOccurred) {
                viewBinding.buttonRetry.visibility = View.VISIBLE
            } else {
                viewBinding.buttonRetry.visibility = View.GONE
            }
        }
        // The raw HTML has no base URL, so relative links inside this markup have nothing to
        // resolve against.
        receive(viewModel.htmlString) { htmlString: String ->
            viewBinding.webView.loadDataWithBaseURL(
                null, htmlString, "text/html", "UTF-8", null
            )
        }
    }

    /**
     * Turns on JavaScript and zoom, turns off caching, and sets the page to open zoomed out to the
     * screen width. It also installs a client whose callbacks drive the loading state.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // set JS enabled:
        viewBinding.webView.settings.javaScriptEnabled = true
        // enable zooming:
        viewBinding.webView.settings.builtInZoomControls = true
        // disable cache:
        viewBinding.webView.settings.cacheMode = LOAD_NO_CACHE
        // setup wide viewport to be fitted to screen:
        viewBinding.webView.settings.useWideViewPort = true
        // zoom out the content to fit the screen width:
        viewBinding.webView.settings.loadWithOverviewMode = true
        // minimal initial scale so the page starts fully zoomed out:
        viewBinding.webView.setInitialScale(1)
        // Each callback sets the visibility it handles directly, so whichever callback runs last
        // decides what is shown.
        viewBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewBinding.webView.visibility = View.VISIBLE
                viewBinding.progressBar.visibility = View.INVISIBLE
                // If an error callback showed the retry button during this load, finishing the
                // page hides it again.
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Hiding the WebView during loading keeps a partly rendered page from showing
                // behind the progress bar.
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.progressBar.visibility = View.VISIBLE
                viewBinding.buttonRetry.visibility = View.INVISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // The progress bar is left as it was. This callback can also fire for a failed
                // sub-resource, which hides the whole page as well.
                viewBinding.webView.visibility = View.INVISIBLE
                viewBinding.buttonRetry.visibility = View.VISIBLE
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                // HTTP error responses only get the default handling, so they change no
                // visibility.
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Only the base handling runs for certificate errors, and no view state is changed
                // here.
                super.onReceivedSslError(view, handler, error)
            }
        }
    }
}
