/*
 * Shows the terms for an identity session step, either as a web page or as a PDF, and lets the
 * user agree or back out. onViewCreated parses the step's JSON reference payload into a map and
 * passes it to the view model's requestTerms. Results come back through urlLD, a URL loaded in the
 * web view, and pdfFile, a stream rendered in the PDF view; whichever one arrives hides the other
 * view. The shared loading flag is set true before loading and cleared when the web view finishes
 * a page. The web view clients are attached in onResume, so that callback exists only after the
 * fragment has resumed.
 */
package com.p97.authui.p97identity.terms

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idConfirmTermsBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.data.Status
import com.p97.common.utils.myLog
import com.p97.i18n.utils.localized
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ConfirmTermsFragment : P97IdentityBaseFragment<ConfirmTermsViewModel, FragmentP97idConfirmTermsBinding>() {

    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_p97id_confirm_terms
    override val viewModel: ConfirmTermsViewModel by viewModel()

    private val args: ConfirmTermsFragmentArgs by navArgs()

    private var termsUrl: String? = null

    /**
     * Clears the shared loading flag, which onViewCreated and the urlLD observer set true, once a
     * page in the web view finishes.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            viewModel.loading.value = false
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel

        // Set before any request so the indicator shows until a page finishes; in this class only
        // onPageFinished clears it, and the PDF branch does not touch it.
        viewModel.loading.value = true

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Agree gives the nav controller to the view model so it can move on after submitting;
        // disagree and toolbar back both just close.
        viewBinding.buttonAgree.setOnClickListener { viewModel.submitTerms(findNavController()) }
        viewBinding.buttonDisagree.setOnClickListener { closeFragment() }

        // JavaScript and DOM storage are enabled, and scripts may open windows, for the terms
        // page.
        viewBinding.webview.settings.domStorageEnabled = true
        viewBinding.webview.settings.javaScriptEnabled = true
        viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true

        // The anonymous TypeToken subclass keeps the generic Map type at runtime, so Gson builds a
        // map keyed by strings without a concrete class.
        val token = object : TypeToken<Map<String?, Any?>?>(){}
        val map = Gson().fromJson<Map<String?, Any?>>(args.sessionStep.referencePayload, token.type)
        myLog("terms payload:\n${args.sessionStep.referencePayload}")
        viewModel.requestTerms(map)
        // A non-blank terms URL is shown in the web view instead of the PDF view
        viewModel.urlLD.observe(viewLifecycleOwner) { terms ->
            viewModel.loading.value = true
            // A null or blank URL is ignored and both views keep their state, though loading was
            // already set true above.
            if (terms.isNullOrBlank().not()) {
                termsUrl = terms
                viewBinding.webview.visibility = View.VISIBLE
                viewBinding.pdfView.visibility = View.GONE
                viewBinding.webview.loadUrl(terms)
            }
        }

        // SUCCESS swaps to the PDF view and renders the data stream, with a generic localized
        // error if rendering fails. ERROR recycles the PDF view and shows the message, or empty
        // text when it is null. LOADING does nothing.
        receive(viewModel.pdfFile) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    viewBinding.webview.visibility = View.GONE
                    viewBinding.pdfView.visibility = View.VISIBLE
                    viewBinding.pdfView.fromStream(resource.data).onError {
                        showInfoDialog(localized(R.string.p66_custom_error_something_went_wrong))
                    }.load()
                }
                Status.ERROR -> {
                    viewBinding.pdfView.recycle()
                    showInfoDialog(resource.message.orEmpty())
                }
                Status.LOADING -> {}
            }
        }

        // The collect_user_data step shows the terms without the agree and disagree buttons,
        // leaving the toolbar as the way out.
        if (args.sessionStep.name == "collect_user_data") {
            viewBinding.buttonsLayout.visibility = View.GONE
        }

    }

    override fun onResume() {
        super.onResume()
        // Clients are set here rather than once in onViewCreated, so they are attached again after
        // every pause.
        viewBinding.webview.webViewClient = webViewClient
        viewBinding.webview.webChromeClient = webChromeClient
    }

    override fun onPause() {
        super.onPause()
        // Only the chrome client is removed while paused; the web view client stays until the next
        // onResume sets it again.
        viewBinding.webview.webChromeClient = null
    }
}
