/*
 * Base view model for bottom-navigation screens that gets a location repository and an auth
 * session manager from Koin and exposes their state. Each of the four location callbacks passes
 * one PermissionStatus on to the repository. handleErrors wraps background work so that a failure
 * is logged, shown to the user and followed by a second call that lets the screen recover.
 */
package com.p97.phillips.ui.base.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.common.utils.Log
import com.p97.i18n.utils.getLocalizedString
import com.p97.phillips.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BottomNavViewModel(application: Application) : MvvmViewModel(application),
    KoinComponent {

    /**
     * `by inject()` resolves the repository from Koin on first access.
     */
    val locationRepository: LocationRepository by inject()

    val auth0SessionManager: AuthSessionManager by inject()

    fun isAuthorized(): Boolean = auth0SessionManager.isAuthorized()

    /**
     * This is read once on first access and then cached, so a later change to the manager's
     * authState reference is not picked up here.
     */
    val authState: AuthState by lazy { auth0SessionManager.authState }

    /**
     * This is assigned during construction, so the repository is resolved as soon as the view
     * model is built, unlike the lazy properties around it.
     */
    var gpsStatus: LiveData<GPSStatus> = locationRepository.gpsStatus

    val locationPermissionStatus by lazy { locationRepository.permissionStatus }

    open fun locationServicesEnabled() {
        locationRepository.updatePermissionStatus(PermissionStatus.GRANTED)
    }

    open fun locationRationaleRequired() {
        locationRepository.updatePermissionStatus(PermissionStatus.RATIONALE)
    }

    open fun locationPermissionDenied() {
        locationRepository.updatePermissionStatus(PermissionStatus.DENIED)
    }

    open fun locationPermissionBlocked() {
        locationRepository.updatePermissionStatus(PermissionStatus.BLOCKED)
    }

    /**
     * Runs [block] in the background with hasError false. When it fails, the error is shown and
     * [block] runs once more with hasError true, so that it can put the screen's state back.
     */
    fun handleErrors(block: suspend (hasError: Boolean) -> Unit): Job = launchInBackground {
        try {
            block(false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.error(e)
            showError(getLocalizedString(R.string.p66_custom_error_something_went_wrong))
            // This catch does not cover the recovery call, so an exception thrown from it
            // propagates.
            block(true)
        }
    }
}
