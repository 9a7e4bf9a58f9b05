/*
 * Gives the terms-confirmation screen its global navigation actions by forwarding each call
 * unchanged to P97idNavigationDirections. Each function returns the NavDirections built there.
 * Nothing is stored, checked or changed on the way, so every argument reaches the shared graph
 * exactly as passed.
 */
package com.p97.authui.p97identity.terms

import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.P97idNavigationDirections

/**
 * The private constructor leaves the companion functions as the only way in, because no instance
 * can be created.
 */
class ConfirmTermsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalP97idEnterEmail(): NavDirections = P97idNavigationDirections.actionGlobalP97idEnterEmail()

        fun actionGlobalP97idLogin(): NavDirections = P97idNavigationDirections.actionGlobalP97idLogin()

        fun actionGlobalP97idLoginPhone(): NavDirections = P97idNavigationDirections.actionGlobalP97idLoginPhone()

        /**
         * Unlike the phone-number action below, this step requires a non-null session step.
         */
        fun actionGlobalP97idConfirmTerms(
            sessionStep: SessionStep
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idConfirmTerms(sessionStep)

        /**
         * sessionStep may be null and isForStartAuthFlow defaults to false, so a call with only a
         * null step still builds the phone-number action with the flag off.
         */
        fun actionGlobalP97idPhoneNumber(
            sessionStep: SessionStep?,
            isForStartAuthFlow: Boolean = false
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idPhoneNumber(sessionStep,
                isForStartAuthFlow)

        fun actionGlobalP97idVerifyPhone(
            sessionStep: SessionStep
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idVerifyPhone(sessionStep)

        fun actionGlobalP97idCreatePasscode(
            sessionStep: SessionStep
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idCreatePasscode(sessionStep)

        fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections = P97idNavigationDirections.actionGlobalP97idOptIn(sessionStep)

        fun actionGlobalP97idCreateAccount(
            sessionStep: SessionStep
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idCreateAccount(sessionStep)

        fun actionGlobalP97idCreatePassword(
            sessionStep: SessionStep
        ): NavDirections = P97idNavigationDirections.actionGlobalP97idCreatePassword(sessionStep)

        fun actionGlobalP97idAddUserComplete(): NavDirections = P97idNavigationDirections.actionGlobalP97idAddUserComplete()

        /**
         * This one takes a password string rather than a session step and hands it on as the
         * navigation argument.
         */
        fun actionGlobalP97idBiometricFragment(password: String): NavDirections = P97idNavigationDirections.actionGlobalP97idBiometricFragment(password)

        fun actionGlobalP97idReferFriend(): NavDirections = P97idNavigationDirections.actionGlobalP97idReferFriend()

        fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections = P97idNavigationDirections.actionGlobalP97idCollectUserData(
                sessionStep)
    }
}
