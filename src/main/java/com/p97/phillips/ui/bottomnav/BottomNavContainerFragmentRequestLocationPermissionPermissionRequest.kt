/*
 * Lets a shown location rationale either reissue the system permission request or report a denial
 * to the fragment. The fragment is held only weakly, so both calls do nothing once it has been
 * collected.
 */
package com.p97.phillips.ui.bottomnav

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class BottomNavContainerFragmentRequestLocationPermissionPermissionRequest(
    target: BottomNavContainerFragment
) : PermissionRequest {
    private val weakTarget: WeakReference<BottomNavContainerFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(
            PERMISSION_REQUESTLOCATIONPERMISSION,
            REQUEST_REQUESTLOCATIONPERMISSION
        )
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onPermissionDenied()
    }

}
