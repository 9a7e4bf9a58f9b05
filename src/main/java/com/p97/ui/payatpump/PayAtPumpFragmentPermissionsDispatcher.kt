// The PermissionsDispatcher output for PayAtPumpFragment (what its annotation processor generates
// for Kotlin from the fragment's @NeedsPermission, @OnShowRationale, @OnPermissionDenied and
// @OnNeverAskAgain methods): the location permission request and its result.
@file:JvmName("PayAtPumpFragmentPermissionsDispatcher")

package com.p97.ui.payatpump

import permissions.dispatcher.PermissionUtils

/**
 * onRequestPermissionsResult acts only on this code and ignores results that carry any other.
 */
private const val REQUEST_REQUESTLOCATIONPERMISSION: Int = 0

private val PERMISSION_REQUESTLOCATIONPERMISSION: Array<String> = arrayOf("android.permission.ACCESS_FINE_LOCATION")

/**
 * Calls requestLocationPermission at once when fine location is already granted. Otherwise it
 * shows the fragment's rationale or asks the system directly.
 */
fun PayAtPumpFragment.requestLocationPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_REQUESTLOCATIONPERMISSION)) {
        this.requestLocationPermission()
    } else {
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATIONPERMISSION)) {
            this.onShowRationale()
        } else {
            this.requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
        }
    }
}

/**
 * The permissions array isn't taken, because only the grant results are checked for the single
 * permission asked.
 */
fun PayAtPumpFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTLOCATIONPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                this.requestLocationPermission()
            } else {
                // A denial that allows no rationale is taken as never ask again. A denial that
                // still allows one is an ordinary denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQUESTLOCATIONPERMISSION)) {
                    this.onNeverAskAgain()
                } else {
                    this.onPermissionDenied()
                }
            }
        }
    }
}

/**
 * Sends the same permission and request code as the direct path, so the answer comes back through
 * onRequestPermissionsResult the same way.
 */
fun PayAtPumpFragment.proceedRequestLocationPermissionPermissionRequest() {
    this.requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
}
