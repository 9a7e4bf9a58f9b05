/*
 * Displays one FAQ answer: once the view exists, it titles the header with the capitalized FAQ
 * category and loads the answer text as HTML into a WebView. The FAQ comes from the navigation
 * arguments, so opening this screen without a faq argument fails when args is first read in
 * onViewCreated.
 */
package com.evvalor.skipsdk_ui.menu.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords

class FAQDetailsFragment : Fragment() {
    private val args: FAQDetailsFragmentArgs by navArgs()
    private var faqDetailView: WebView? = null
    private var supportHeaderLayout: MenuHeaderLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_faq_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        faqDetailView = view.findViewById(R.id.faqDetailView)
        supportHeaderLayout = view.findViewById(R.id.supportHeaderLayout)
        supportHeaderLayout?.setTitle(args.faq.category.capitalizeWords())
        // The base URL "/res/font/" is what relative references in the answer HTML resolve
        // against; no history URL is given.
        faqDetailView?.loadDataWithBaseURL("/res/font/", args.faq.answerText, "text/html", "utf-8", null);
    }
}
