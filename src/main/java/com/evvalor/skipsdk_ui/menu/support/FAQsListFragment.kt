/*
 * Lists the FAQ questions of one category received through navigation arguments, and opens the
 * details screen for the tapped question. onViewCreated finds the views, titles the header from
 * the first FAQ's category, and then fills and attaches the adapter. The fragment itself is the
 * adapter's listener.
 */
package com.evvalor.skipsdk_ui.menu.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipsdk_ui.menu.custom.MenuHeaderLayout
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import model.FAQSkip

class FAQsListFragment : Fragment(), FAQsListAdapter.FAQCategoryListener {


    private var faqsList: RecyclerView? = null
    private var supportHeaderLayout: MenuHeaderLayout? = null

    private val args: FAQsListFragmentArgs by navArgs()

    /**
     * The adapter is created with this fragment as listener at construction, before any view
     * exists. The same instance is attached again each time the view is created.
     */
    private var faqsListAdapter = FAQsListAdapter(this)

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_faqs_list, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        faqsList = view.findViewById(R.id.faqs_list)
        supportHeaderLayout = view.findViewById<MenuHeaderLayout>(R.id.supportHeaderLayout)?.apply {
            // The title comes from the first FAQ only. An empty array or a null category gives an
            // empty title.
            setTitle(args.faqs.firstOrNull()?.category?.capitalizeWords().orEmpty())
        }


        initializeFAQsList()
    }

    private fun initializeFAQsList() {
        // args.faqs is read from the fragment's arguments when first needed. toList gives the
        // adapter its own list to index.
        this.faqsListAdapter.faqs = args.faqs.toList()
        faqsList?.adapter = this.faqsListAdapter
    }

    override fun faqSelected(faq: FAQSkip) {
        // The single tapped FAQ becomes the argument of the details screen.
        navigateSafe(FAQsListFragmentDirections.showFAQDetailsScreen(faq))
    }

}
