/*
 * Hosts a two-page search screen in which a ViewPager2 shows text search at page 0 and code search
 * at page 1, kept in step with a RadioGroup toggle. Each side drives the other: checking a button
 * moves the pager, and swiping the pager checks the matching button. While one handler runs, it
 * detaches the other's listener and then restores it, so the update does not bounce back. Both
 * paths end in the same two helpers, which check the button and recolour the labels and icons.
 */
package com.evvalor.skipsdk_ui.shopping.search

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.maybeDismissKeyboard
import com.evvalor.skipshopper.SkipSDK.viewmodel.shopping.ShoppingViewModel

class SearchShoppingFragment : Fragment() {
    /**
     * Every view field is null until onViewCreated assigns it, so each use goes through a safe
     * call and does nothing before then.
     */
    private var toggleButtons: RadioGroup? = null
    private var viewPager: ViewPager2? = null
    private var pagerAdapter: SearchViewPagerAdapter? = null
    private var codeButton: RadioButton? = null
    private var textButton: RadioButton? = null
    private var searchByCodeText: TextView? = null
    private var searchByTextText: TextView? = null
    private var searchByCodeImage: ImageView? = null
    private var searchByTextImage: ImageView? = null
    /**
     * This is kept in a field so toggleListener can unregister and later re-register this exact
     * callback instance.
     */
    private var pageChangeListener : ViewPager2.OnPageChangeCallback? = null
    private val shoppingViewModel: ShoppingViewModel by activityViewModels()

    /**
     * Any checked id other than textButton counts as code search and selects page 1, so a third
     * button added to the group would land on page 1 as well.
     */
    private val toggleListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        // Detach the page callback so moving the pager doesn't feed back into the toggle
        pageChangeListener?.let{
            viewPager?.unregisterOnPageChangeCallback(it)
        }

        when (checkedId) {
            R.id.textButton -> {
                viewPager?.currentItem = 0
                searchByTextButtonSelected()
            }
            else -> {
                viewPager?.currentItem = 1
                searchByCodeButtonSelected()
            }
        }
        // Re-registering here restores swipe syncing, and skipping it would leave later swipes
        // unable to update the toggle.
        pageChangeListener?.let{
            viewPager?.registerOnPageChangeCallback(it)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_shopping_skip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.searchViewPager)
        toggleButtons = view.findViewById(R.id.toggle)
        codeButton = view.findViewById(R.id.codeButton)
        textButton = view.findViewById(R.id.textButton)
        searchByCodeText = view.findViewById(R.id.searchByCodeText)
        searchByTextText = view.findViewById(R.id.searchByTextText)
        searchByCodeImage = view.findViewById(R.id.searchByCodeImage)
        searchByTextImage = view.findViewById(R.id.searchByTextImage)

        // The pager is set up before the toggle so that setting currentItem applies to a pager
        // that already has its adapter.
        initializeViewPager()
        initializeToggleButtons()
    }

    private fun initializeToggleButtons() {
        viewPager?.currentItem = 0
        // The button is checked before the group listener is attached, so this first programmatic
        // check does not run toggleListener.
        searchByTextButtonSelected()
        toggleButtons?.setOnCheckedChangeListener(toggleListener)
    }

    /**
     * The chosen side gets the on-primary colour and the other side the unselected colour, with
     * SRC_IN tinting each icon's shape in that colour. Without a context, only the checked state
     * changes.
     */
    private fun searchByTextButtonSelected() {
        textButton?.isChecked = true
        context?.let {
            searchByTextText?.setTextColor(ContextCompat.getColor(it, R.color.skip_mco_color_on_primary))
            searchByCodeText?.setTextColor(ContextCompat.getColor(it, R.color.skip_mco_unselected_on_primary))
            searchByTextImage?.setColorFilter(ContextCompat.getColor(it, R.color.skip_mco_color_on_primary), PorterDuff.Mode.SRC_IN)
            searchByCodeImage?.setColorFilter(ContextCompat.getColor(it, R.color.skip_mco_unselected_on_primary), PorterDuff.Mode.SRC_IN)
        }
    }

    private fun searchByCodeButtonSelected() {
        // Only the code-search path calls maybeDismissKeyboard; the text-search path does not.
        maybeDismissKeyboard()
        codeButton?.isChecked = true
        context?.let {
            searchByCodeText?.setTextColor(ContextCompat.getColor(it, R.color.skip_mco_color_on_primary))
            searchByTextText?.setTextColor(ContextCompat.getColor(it, R.color.skip_mco_unselected_on_primary))
            searchByTextImage?.setColorFilter(ContextCompat.getColor(it, R.color.skip_mco_unselected_on_primary), PorterDuff.Mode.SRC_IN)
            searchByCodeImage?.setColorFilter(ContextCompat.getColor(it, R.color.skip_mco_color_on_primary), PorterDuff.Mode.SRC_IN)
        }
    }

    private fun initializeViewPager() {
        pagerAdapter = SearchViewPagerAdapter(this)
        // With only two pages, a limit of 1 keeps the unseen page built, so switching does not
        // recreate either fragment.
        viewPager?.offscreenPageLimit = 1
        viewPager?.adapter = pagerAdapter
        pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Detach the toggle listener so checking a button doesn't move the pager again
                toggleButtons?.setOnCheckedChangeListener(null)
                // Position 0 maps to text search and any other position to code search, matching
                // the page order in SearchViewPagerAdapter.
                when (position) {
                    0 -> {
                        searchByTextButtonSelected()
                    }
                    else -> {
                        searchByCodeButtonSelected()
                    }
                }
                // This reattaches the same toggleListener instance that initializeToggleButtons
                // installed.
                toggleButtons?.setOnCheckedChangeListener(toggleListener)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        pageChangeListener?.let {
            viewPager?.registerOnPageChangeCallback(it)
        }
    }
}
