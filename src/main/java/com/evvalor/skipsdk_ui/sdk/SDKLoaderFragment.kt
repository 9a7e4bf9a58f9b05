package com.evvalor.skipsdk_ui.sdk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.databinding.FragmentSdkLoaderBinding
import com.evvalor.skipsdk_ui.helpers.show

/**
 * Shown once the shopper may use the SDK (terms accepted, shopper known) while the SDK activity
 * works out where the launch leads: the store map, the active-orders alert or a new cart of the
 * launched store. Only the loader is visible; the activity navigates on from here.
 */
internal class SDKLoaderFragment : Fragment() {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSdkLoaderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There is nothing behind the loader to go back to (the initial screen would route here
        // again), so back leaves the SDK.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            SkipUISDK.exitSkip(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSdkLoaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is shown before the activity is asked to move on. With no SDK activity set,
        // that call does nothing and the loader stays.
        binding.loader.show()
        // The activity moves on at most once per launch (its own guard), so asking again here
        // only matters when its listeners have not done it yet.
        SkipUISDK.skipSDKBaseActivity?.maybeMoveToLoggedInState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
