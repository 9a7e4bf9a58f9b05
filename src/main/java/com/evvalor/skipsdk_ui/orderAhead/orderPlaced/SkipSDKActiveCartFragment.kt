/*
 * A fragment that inflates the holder layout for active carts. On create it initializes
 * EmojiCompat with bundled fonts, and once its view exists it applies Theme_SkipMCO to the host
 * activity.
 */
package com.evvalor.skipsdk_ui.orderAhead.orderPlaced

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.fragment.app.Fragment
import com.evvalor.skipsdk_ui.R

class SkipSDKActiveCartFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the view is inflated, so the layout's emoji views find
        // EmojiCompat already set up.
        EmojiCompat.init(BundledEmojiCompatConfig(requireContext()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The theme is set on the whole host activity, not just this fragment, and only after this
        // fragment's view has been inflated.
        activity?.setTheme(R.style.Theme_SkipMCO)
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_active_carts_fragment_holder, container, false)
    }
}
