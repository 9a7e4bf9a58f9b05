// Stand-in for the Maps SDK v3 beta map fragment (com.google.android.libraries.maps), which no
// registry serves: an empty view that hands out one GoogleMap stand-in, sized like the view.
package com.google.android.libraries.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {

    private var map: GoogleMap? = null
    private val pending = mutableListOf<OnMapReadyCallback>()

    /**
     * Only an empty FrameLayout; unlike the SDK's fragment, no map is drawn.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ready = GoogleMap { viewSize() }.also { map = it }
        // like the SDK, the callbacks run on the main thread once the map is there
        view.post {
            pending.forEach { it.onMapReady(ready) }
            pending.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        map = null
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        val ready = map
        if (ready != null && pending.isEmpty()) view?.post { callback.onMapReady(ready) } else pending.add(callback)
    }

    private fun viewSize(): Pair<Int, Int> {
        val metrics = resources.displayMetrics
        val width = view?.width?.takeIf { it > 0 } ?: metrics.widthPixels
        val height = view?.height?.takeIf { it > 0 } ?: metrics.heightPixels
        return width to height
    }
}
