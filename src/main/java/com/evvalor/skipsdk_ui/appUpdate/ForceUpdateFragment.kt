package com.evvalor.skipsdk_ui.appUpdate

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.evvalor.skipsdk_ui.SkipUISDK
import com.evvalor.skipsdk_ui.databinding.FragmentForceUpdateSkipBinding
import com.evvalor.skipsdk_ui.helpers.openUrl

/**
 * Shown when the back end reports that this app version is too old for the SDK (the minimum
 * version check of the SDK activity): the shopper can only update the app or leave.
 */
internal class ForceUpdateFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are gone.
     */
    private var _binding: FragmentForceUpdateSkipBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The fragment is the callback's owner, so the callback runs only while this fragment is
     * started and is dropped when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK can't be used with this version, so back leaves it instead of returning to the
        // screen underneath.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            SkipUISDK.exitSkip(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForceUpdateSkipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.updateButton.setOnClickListener {
            // The fragment may already be detached when the tap lands.
            val context = context ?: return@setOnClickListener
            // The store page of the app that hosts the SDK.
            try {
                // With no app that can open the link, the tap does nothing.
                context.openUrl("https://play.google.com/store/apps/details?id=${context.packageName}")
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
