/*
 * Shows a bottom sheet explaining how to allow location access for seeing nearby stores, with a
 * button that opens this app's system settings page. The instruction sentence is built like the
 * camera sheet's, with the location phrase in place of the camera one. The sheet stays open after
 * the button is tapped. onResume checks ACCESS_FINE_LOCATION each time the fragment resumes and
 * dismisses the sheet once that permission is granted.
 */
package com.evvalor.skipsdk_ui.alerts

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.BottomSheetLocationPermissionRationalAlertSkipBinding
import com.instabug.library.internal.device.InstabugDeviceProperties

class LocationPermissionRationaleAlertSkip : BottomSheetDialogFragment() {

    /**
     * binding force-unwraps this, so reading it after onDestroyView throws a NullPointerException.
     */
    private var _binding: BottomSheetLocationPermissionRationalAlertSkipBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the fragment framework attaches the returned root.
        _binding = BottomSheetLocationPermissionRationalAlertSkipBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fullStringInstructionsToSeeStoresNearby = getString(R.string.skip_mco_to_see_stores_nearby_instructions)
        val permissions_string_bold = getString(R.string.skip_mco_permissions)
        val then_string = getString(R.string.skip_mco_then)
        val location_string_bold = getString(R.string.skip_mco_location)
        val then_choose_string = getString(R.string.skip_mco_then_choose)
        val allow_only_while_using_the_app_string_bold = getString(R.string.skip_mco_allow_only_while_using_the_app)
        val or_string = getString(R.string.skip_mco_or)
        val ask_every_time_string_bold = getString(R.string.skip_mco_ask_every_time)

        val permissionStringBold = SpannableString(permissions_string_bold)
        permissionStringBold.setSpan(StyleSpan(Typeface.ITALIC), 0, permissionStringBold.length, 0)

        val locationStringBold =SpannableString(location_string_bold)
        // The location phrase is italic like the permissions phrase, while the two option phrases
        // get bold.
        locationStringBold.setSpan(StyleSpan(Typeface.ITALIC), 0, locationStringBold.length, 0)

        val allowOnlyWhileUsingTheAppStringBold =SpannableString(allow_only_while_using_the_app_string_bold)
        allowOnlyWhileUsingTheAppStringBold.setSpan(StyleSpan(Typeface.BOLD), 0,  allowOnlyWhileUsingTheAppStringBold.length, 0)

        val askEveryTimeStringBold = SpannableString(ask_every_time_string_bold)
        askEveryTimeStringBold.setSpan(StyleSpan(Typeface.BOLD), 0,  askEveryTimeStringBold.length-1, 0)

        // Joined in this order: instructions, permissions, then, location, then choose, first
        // option, or, second option, with spaces and commas between. TextUtils.concat keeps each
        // part's spans.
        binding.seeStoresInstructions.text = TextUtils.concat(fullStringInstructionsToSeeStoresNearby," ", permissionStringBold, " ", then_string, " ", locationStringBold,
            ", ", then_choose_string, " ", allowOnlyWhileUsingTheAppStringBold, ", ", or_string, " ", askEveryTimeStringBold)

        // Unlike the camera sheet, this button does not dismiss. Closing is left to onResume once
        // the user comes back with the permission.
        binding.allowLocationButton.setOnClickListener {
            val i = Intent()
            i.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            i.data = Uri.fromParts(
                "package",
                InstabugDeviceProperties.getPackageName(requireContext()),
                null
            )
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Also runs when the sheet first appears, so if fine location is already granted the sheet
     * closes at once.
     */
    override fun onResume() {
        super.onResume()

        // Close once the permission has been granted from the settings screen
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Only ACCESS_FINE_LOCATION is checked, so granting just approximate location leaves
            // the sheet open.
            dismiss()
        }
    }
}
