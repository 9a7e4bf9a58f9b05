/*
 * Provides the verify-code screen's navigation actions, each delegating to the same-named function
 * on P97idNavigationDirections. Every returned NavDirections is therefore a global action shared
 * with the rest of the identity navigation graph. The private constructor leaves only the
 * companion object, so callers use it statically, e.g.
 * VerifyCodeFragmentDirections.actionGlobalP97idLogin(). Most actions carry the SessionStep the
 * next screen needs. Enter-email, login, login-phone, add-user-complete and refer-friend take no
 * argument.
 */
package com.p97.authui.p97identity.phone

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

public class VerifyCodeFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalP97idEnterEmail(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idEnterEmail()

    public fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()

    public fun actionGlobalP97idLoginPhone(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idLoginPhone()

    public fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

    /**
     * Unlike the other SessionStep actions, sessionStep may be null here. isForStartAuthFlow
     * defaults to false, so a caller that omits it opens the phone-number screen outside the
     * start-of-auth path.
     */
    public fun actionGlobalP97idPhoneNumber(sessionStep: SessionStep?, isForStartAuthFlow: Boolean =
        false): NavDirections = P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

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
     * The biometric action carries a password string rather than a SessionStep.
     */
    public fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
        P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

    public fun actionGlobalP97idReferFriend(): NavDirections =
        P97idNavigationDirections.actionGlobalP97idReferFriend()

    public fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)
  }
}
