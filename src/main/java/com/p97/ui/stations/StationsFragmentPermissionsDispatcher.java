/*
 * Routes the fragment's location permission request through three checks. If the permissions are
 * already granted, the request method runs directly; if a rationale is due, control passes to
 * onShowRationale; otherwise the system dialog opens with request code 0. The answer is handled
 * only when it is passed into onRequestPermissionsResult with that code.
 */
package com.p97.ui.stations;

import androidx.annotation.NonNull;
import permissions.dispatcher.PermissionUtils;

/**
 * The PermissionsDispatcher output for {@link StationsFragment} (what its annotation processor
 * generates from the fragment's @NeedsPermission, @OnShowRationale, @OnPermissionDenied and
 * @OnNeverAskAgain methods): the location permission request and its result.
 */
final class StationsFragmentPermissionsDispatcher {
  private static final int REQUEST_REQUESTLOCATIONPERMISSION = 0;

  /**
   * Coarse and fine location are requested and checked together.
   */
  private static final String[] PERMISSION_REQUESTLOCATIONPERMISSION = new String[] {"android.permission.ACCESS_COARSE_LOCATION","android.permission.ACCESS_FINE_LOCATION"};

  private StationsFragmentPermissionsDispatcher() {
  }

  static void requestLocationPermissionWithPermissionCheck(@NonNull StationsFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_REQUESTLOCATIONPERMISSION)) {
      target.requestLocationPermission();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATIONPERMISSION)) {
        target.onShowRationale();
      } else {
        target.requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull StationsFragment target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTLOCATIONPERMISSION:
      // True only when every requested permission was granted.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.requestLocationPermission();
      } else {
        // After a denial, the absence of a rationale is taken to mean the user chose never to be
        // asked again.
        if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTLOCATIONPERMISSION)) {
          target.onNeverAskAgain();
        } else {
          target.onPermissionDenied();
        }
      }
      break;
      default:
      break;
    }
  }

  /**
   * Issues the same request directly, skipping the granted and rationale checks.
   */
  static void proceedRequestLocationPermissionPermissionRequest(@NonNull StationsFragment target) {
    target.requestPermissions(PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION);
  }
}
