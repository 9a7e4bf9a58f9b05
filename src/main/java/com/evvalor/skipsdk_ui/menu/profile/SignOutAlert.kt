/*
 * Shows a sign-out confirmation as a semi-transparent fragment. Cancel pops this alert off the
 * back stack. Sign-out logs out through SkipSDK, then navigates with the
 * skip_mco_action_global_skipsdkinitialfragment action id.
 */
package com.evvalor.skipsdk_ui.menu.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.navigation.fragment.findNavController
import com.evvalor.skipsdk_ui.R
import com.evvalor.skipsdk_ui.helpers.SemiTransparentFragment
import com.evvalor.skipsdk_ui.helpers.navigateSafe
import com.evvalor.skipshopper.SkipSDK.SkipSDK

class SignOutAlert : SemiTransparentFragment() {

    /**
     * These are nullable because the buttons exist only after onViewCreated looks them up.
     */
    private var cancelButton: Button? = null
    private var signOutButton: Button? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // attachToRoot is false because the fragment framework adds the returned view to container
       // itself.
       val view = inflater.inflate(R.layout.fragment_signout_alert, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cancelButton = view.findViewById(R.id.cancelButton)
        signOutButton = view.findViewById(R.id.signOutButton)

        // With safe calls, a layout lacking these ids leaves the button without a listener instead
        // of throwing.
        cancelButton?.setOnClickListener { findNavController().popBackStack() }
        signOutButton?.setOnClickListener {
            // Logout runs before navigation is requested.
            SkipSDK.logoutOfSkip()
            navigateSafe(R.id.skip_mco_action_global_skipsdkinitialfragment)
        }
    }
}
