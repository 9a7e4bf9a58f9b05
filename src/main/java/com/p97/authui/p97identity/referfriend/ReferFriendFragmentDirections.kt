/*
 * Provides the global navigation actions available from the referral screen as NavDirections for a
 * NavController to navigate with. Each function forwards to the function of the same name on
 * P97idNavigationDirections with the same arguments, so destinations and argument handling live
 * there. The private constructor leaves the companion object as the only way in.
 */
package com.p97.authui.p97identity.referfriend

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

class ReferFriendFragmentDirections private constructor() {
  companion object {
    fun actionGlobalP97idEnterEmail(): NavDirections = P97idNavigationDirections.actionGlobalP97idEnterEmail()

    fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()

    fun actionGlobalP97idLoginPhone(): NavDirections = P97idNavigationDirections.actionGlobalP97idLoginPhone()

    fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

    /**
     * Unlike the other step arguments, sessionStep may be null here; isForStartAuthFlow defaults
     * to false when omitted.
     */
    fun actionGlobalP97idPhoneNumber(sessionStep: SessionStep?, isForStartAuthFlow: Boolean = false): NavDirections =
            P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep, isForStartAuthFlow)

    fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idVerifyPhone(sessionStep)

    fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreatePasscode(sessionStep)

    fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idOptIn(sessionStep)

    fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreateAccount(sessionStep)

    fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections =
            P97idNavigationDirections.actionGlobalP97idCreatePassword(sessionStep)

    fun actionGlobalP97idAddUserComplete(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idAddUserComplete()

    /**
     * This action carries a password string as its argument rather than a session step.
     */
    fun actionGlobalP97idBiometricFragment(password: String): NavDirections =
            P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

    fun actionGlobalP97idReferFriend(): NavDirections =
            P97idNavigationDirections.actionGlobalP97idReferFriend()

    fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
        P97idNavigationDirections.actionGlobalP97idCollectUserData(sessionStep)
  }
}
