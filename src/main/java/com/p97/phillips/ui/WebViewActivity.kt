/*
 * Shows a URL passed in the launch intent inside a WebView, with a toolbar whose navigation button
 * closes the screen. load resets the views and starts the page. The WebViewClient hides the
 * spinner when the page finishes, and swaps the page for the retry button when the main page
 * fails; retry calls load again. Back steps through the page's history before leaving.
 */
package com.p97.phillips.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.p97.phillips.R
import com.p97.phillips.databinding.WebViewLayoutBinding

/**
 * The in-app browser for offer and interstitial links: shows the page with a title bar, a
 * progress spinner while it loads and a retry button when it fails.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var binding: WebViewLayoutBinding

    /**
     * Read from the intent on each access; a missing extra becomes an empty string.
     */
    private val url: String get() = intent.getStringExtra(EXTRA_URL).orEmpty()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.AppTheme_DayNight)
        super.onCreate(savedInstanceState)
        binding = WebViewLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.title = intent.getStringExtra(EXTRA_TITLE).orEmpty()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.buttonRetry.setOnClickListener { load() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.hide()
                // A null extra means launchUrl was given no title, so the page's own title is
                // shown once it finishes loading.
                if (intent.getStringExtra(EXTRA_TITLE) == null) binding.toolbar.title = view?.title.orEmpty()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // True for the main page, or when the request is null. A failed image or script
                // leaves the page shown.
                if (request?.isForMainFrame != false) {
                    binding.progressBar.hide()
                    binding.webView.visibility = View.INVISIBLE
                    binding.buttonRetry.visibility = View.VISIBLE
                }
            }
        }
        load()
    }

    private fun load() {
        // Undoes an earlier failure's state, so a retry shows the page area and the spinner again.
        binding.buttonRetry.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        binding.progressBar.show()
        binding.webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Goes back in the page history while there is one; only then does back close the
        // activity.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        /** Opens [url] in the in-app browser, titled [title] (the page's own title when null). */
        @JvmStatic
        fun launchUrl(context: Context, url: String, title: String?) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title)
            )
        }
    }
}
