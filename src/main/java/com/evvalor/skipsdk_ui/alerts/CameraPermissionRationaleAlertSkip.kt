/*
 * Shows a bottom sheet explaining how to allow camera access in the system settings, and opens
 * this app's settings page when its button is tapped. onViewCreated joins localized phrases into
 * one styled sentence, with the permissions and camera phrases in italic and the two option
 * phrases in bold. The view binding lives from onCreateView until onDestroyView clears it.
 */
package com.evvalor.skipsdk_ui.alerts

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.databinding.BottomSheetCameraRationaleAlertSkipBinding
import com.instabug.library.internal.device.InstabugDeviceProperties

class CameraPermissionRationaleAlertSkip : BottomSheetDialogFragment() {

    /**
     * Nullable so onDestroyView can drop the view tree while the fragment instance lives on.
     */
    private var _binding: BottomSheetCameraRationaleAlertSkipBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = BottomSheetCameraRationaleAlertSkipBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fullStringInstructionsRequestPermission = getString(R.string.skip_mco_camera_access_instructions)
        val permissions_string_bold = getString(R.string.skip_mco_permissions)
        val then_string = getString(R.string.skip_mco_then)
        val camera_string_bold = getString(R.string.skip_mco_camera)
        val then_choose_string = getString(R.string.skip_mco_then_choose)
        val allow_only_while_using_the_app_string_bold = getString(R.string.skip_mco_allow_only_while_using_the_app)
        val or_string = getString(R.string.skip_mco_or)
        val ask_every_time_string_bold = getString(R.string.skip_mco_ask_every_time)

        val permissionStringBold = SpannableString(permissions_string_bold)
        // The span end is exclusive, so 0 to length covers the whole phrase.
        permissionStringBold.setSpan(StyleSpan(Typeface.ITALIC), 0, permissionStringBold.length, 0)

        val cameraStringBold =SpannableString(camera_string_bold)
        cameraStringBold.setSpan(StyleSpan(Typeface.ITALIC), 0, cameraStringBold.length, 0)

        val allowOnlyWhileUsingTheAppStringBold =SpannableString(allow_only_while_using_the_app_string_bold)
        allowOnlyWhileUsingTheAppStringBold.setSpan(StyleSpan(Typeface.BOLD), 0,  allowOnlyWhileUsingTheAppStringBold.length, 0)

        val askEveryTimeStringBold = SpannableString(ask_every_time_string_bold)
        askEveryTimeStringBold.setSpan(StyleSpan(Typeface.BOLD), 0,  askEveryTimeStringBold.length-1, 0)

        // TextUtils.concat keeps the spans of the SpannableString parts, so the styled phrases
        // stay styled inside the joined text. The plain strings and separators add no styling.
        binding.seeStoresInstructions.text = TextUtils.concat(fullStringInstructionsRequestPermission," ", permissionStringBold, " ", then_string, " ", cameraStringBold,
            ", ", then_choose_string, " ", allowOnlyWhileUsingTheAppStringBold, ", ", or_string, " ", askEveryTimeStringBold)

        binding.allowCameraButton.setOnClickListener {


            val i = Intent()
            i.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The "package" scheme with this app's package name opens the details screen for this
            // app specifically.
            i.data = Uri.fromParts(
                "package",
                InstabugDeviceProperties.getPackageName(requireContext()),
                null
            )
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)

            // The sheet closes right after the settings screen is launched, so it is already gone
            // when the user returns.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here because the view is gone while the fragment object may outlive it.
        _binding = null
    }
}
