/*
 * Runs SplashFragment.checkState only once fine location permission is held. The check calls it
 * directly or requests the permission with code 1; the forwarded result calls checkState on grant,
 * otherwise the never-ask-again handler when no rationale should be shown, or the denied handler.
 */
@file:JvmName("SplashFragmentPermissionsDispatcher")

package com.p97.phillips.ui.splash

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_CHECKSTATE = 1

private val PERMISSION_CHECKSTATE = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun SplashFragment.checkStateWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CHECKSTATE)) {
        checkState()
    } else {
        requestPermissions(PERMISSION_CHECKSTATE, REQUEST_CHECKSTATE)
    }
}

fun SplashFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Other request codes are ignored.
    when (requestCode) {
        REQUEST_CHECKSTATE -> {
            if ((PermissionUtils.verifyPermissions(*grantResults))) {
                checkState()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_CHECKSTATE)) {
                    onFineLocationNeverAskAgain()
                } else {
                    onFineLocationDenied()
                }
            }
        }
    }
}
