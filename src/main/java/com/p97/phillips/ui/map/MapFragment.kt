/*
 * Displays the map tab inside the bottom-navigation base fragment. It holds back its enter
 * transition until the view is about to draw. It makes the status bar transparent while resumed
 * and puts back the statusBarColor resource on pause.
 */
package com.p97.phillips.ui.map

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.p97.phillips.R
import com.p97.phillips.databinding.FragmentMapBinding
import com.p97.phillips.ui.base.fragment.BottomNavFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapFragment : BottomNavFragment<MapViewModel, FragmentMapBinding>() {

    override val viewModel: MapViewModel by viewModel()
    override val layoutRes = R.layout.fragment_map
    override val fragmentId: Int = R.id.fragmentMap

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setTransitionName(viewBinding.container, viewBinding.container.transitionName)
        // Postponing here and starting in the pre-draw listener lets the transition begin only
        // once the layout is measured. Returning true lets the frame draw, and the listener stays
        // registered.
        postponeEnterTransition()
        view.viewTreeObserver
            .addOnPreDrawListener {
                startPostponedEnterTransition()
                true
            }
    }

    override fun onResume() {
        super.onResume()
        // onPause below undoes this, so other screens keep the normal bar colour.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.statusBarColor)
    }
}
