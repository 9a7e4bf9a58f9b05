/*
 * Exposes the global navigation actions reachable from the email entry screen. Each function
 * simply passes its arguments to the matching function in P97idNavigationDirections and returns
 * the NavDirections it builds. Screens that follow an auth session step need a SessionStep, and
 * the phone-number action also needs a flag for starting the auth flow. The biometric action takes
 * a password. The remaining actions take no arguments.
 */
package com.p97.authui.p97identity.enteremail

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The private constructor means these actions are used only through the companion object, with no
 * instance.
 */
class EnterEmailFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalP97idEnterEmail(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idEnterEmail()

    public fun actionGlobalP97idLogin(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idLogin()

    public fun actionGlobalP97idLoginPhone(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idLoginPhone()

    /**
     * The SessionStep is non-null here, unlike the phone-number action.
     */
    public fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

    /**
     * Only this action accepts a null SessionStep. isForStartAuthFlow defaults to false when
     * callers leave it out.
     */
    public fun actionGlobalP97idPhoneNumber(sessionStep: SessionStep?, isForStartAuthFlow: Boolean =
        false): NavDirections =
        P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

    public fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idVerifyPhone(sessionStep)

    public fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCreatePasscode(sessionStep)

    public fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idOptIn(sessionStep)

    public fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCreateAccount(sessionStep)

    public fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCreatePassword(sessionStep)

    public fun actionGlobalP97idAddUserComplete(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idAddUserComplete()

    /**
     * The password string is passed through unchanged as the navigation argument.
     */
    public fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
        P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

    public fun actionGlobalP97idReferFriend(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idReferFriend()

    /**
     * Like the other session-step actions, it only delegates and keeps no state of its own.
     */
    public fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)
  }
}
