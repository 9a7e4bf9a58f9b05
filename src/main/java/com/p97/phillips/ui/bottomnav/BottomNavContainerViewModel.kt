/*
 * Backs the bottom-navigation container by reporting each location permission outcome to the
 * location repository as a status value. It exposes the repository's GPS and permission streams
 * for observing. It also answers whether the session is authorized and turns the stored theme into
 * a text key.
 */
package com.p97.phillips.ui.bottomnav

import android.app.Application
import androidx.lifecycle.LiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.enums.Theme

class BottomNavContainerViewModel(
    application: Application,
    private val locationRepository: LocationRepository,
    private val auth0SessionManager: AuthSessionManager
) : MvvmViewModel(application) {

    var gpsStatus: LiveData<GPSStatus> = locationRepository.gpsStatus

    val preferences by lazy { PrefsManager.getInstance() }

    fun isAuthorized() = auth0SessionManager.isAuthorized()

    /**
     * Records GRANTED despite the name. Each of the four callbacks below maps one permission
     * outcome to exactly one repository status.
     */
    fun locationServicesEnabled() {
        locationRepository.updatePermissionStatus(PermissionStatus.GRANTED)
    }

    fun locationRationaleRequired() {
        locationRepository.updatePermissionStatus(PermissionStatus.RATIONALE)
    }

    fun locationPermissionDenied() {
        locationRepository.updatePermissionStatus(PermissionStatus.DENIED)
    }

    fun locationPermissionBlocked() {
        locationRepository.updatePermissionStatus(PermissionStatus.BLOCKED)
    }

    /**
     * Created on first access and then kept, so every observer shares the repository's single
     * stream.
     */
    val locationPermissionStatus: LiveData<PermissionStatus> by lazy {
        locationRepository.permissionStatus
    }

    /**
     * Any stored value other than DARK or LIGHT yields system_default.
     */
    fun getCurrentTheme(): String {
        return when (preferences.currentTheme) {
            Theme.DARK -> "dark"
            Theme.LIGHT -> "light"
            else -> "system_default"
        }
    }
}
