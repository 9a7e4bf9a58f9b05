/*
 * Supplies the search pager with two pages: position 0 returns the text-search fragment and
 * position 1 the code-search fragment. Both fragments are obtained once, when the adapter is
 * built, and returned on every request.
 */
package com.evvalor.skipsdk_ui.shopping.search

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SearchViewPagerAdapter(frag: Fragment) : FragmentStateAdapter(frag){
    val searchByTextFrag: SearchByTextFragment = SearchByTextFragment.instance
    val searchByCodeFrag: SearchByCodeFragment = SearchByCodeFragment.getInstance()

    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> searchByTextFrag
            1 -> searchByCodeFrag
            else -> Fragment()
        }
    }
}
