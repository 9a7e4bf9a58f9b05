/*
 * Gates the fragment's location work behind the coarse-location permission. If it is already held,
 * the fragment's requestLocationPermission runs at once; if a rationale is due, the fragment shows
 * it; otherwise the system dialog opens. The result handler sorts the grant array into granted,
 * refused for good or plainly denied. The proceed and cancel functions let a shown rationale
 * resume or drop the request.
 */
@file:JvmName("BottomNavContainerFragmentPermissionsDispatcher")

package com.p97.phillips.ui.bottomnav

import android.Manifest
import permissions.dispatcher.PermissionUtils

/*SHOW REQUEST LOCATION PERMISSION PERMISSION*/

internal const val REQUEST_REQUESTLOCATIONPERMISSION = 0

/**
 * Only coarse location is asked for, and the check, the request and the result handler all use
 * this same array.
 */
internal val PERMISSION_REQUESTLOCATIONPERMISSION =
    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)

fun BottomNavContainerFragment.requestLocationPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            requireActivity(),
            *PERMISSION_REQUESTLOCATIONPERMISSION
        )
    ) {
        requestLocationPermission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_REQUESTLOCATIONPERMISSION
        )
    ) {
        onShowRationale()
    } else {
        requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
    }
}

fun BottomNavContainerFragment.proceedRequestLocationPermissionPermissionRequest() {
    requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION)
}

fun BottomNavContainerFragment.cancelRequestLocationPermissionPermissionRequest() {
    onPermissionDenied()
}

fun BottomNavContainerFragment.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    when (requestCode) {
        REQUEST_REQUESTLOCATIONPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestLocationPermission()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PERMISSION_REQUESTLOCATIONPERMISSION
                )
            ) {
                // Reached when the request was not granted and no rationale is due any more, which
                // is how a refusal marked as never ask again is told apart from an ordinary
                // denial.
                onNeverAskAgain()
            } else {
                onPermissionDenied()
            }
        }
    }
}
