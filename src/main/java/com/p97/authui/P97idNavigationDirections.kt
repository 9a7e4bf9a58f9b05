/*
 * Builds the NavDirections for the identity flow's global actions, each factory pairing an action
 * id with its arguments. Actions without arguments use ActionOnlyNavDirections. Step screens get a
 * StepAction whose Bundle carries the SessionStep, and the biometric screen gets a PasswordAction
 * carrying "password". The private constructor means callers only use the companion's factories.
 */
package com.p97.authui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep

/**
 * The global actions of the identity flow graph (p97id_navigation): every screen of the flow can
 * open any step; a step screen receives the server's [SessionStep] as its "sessionStep" argument.
 */
class P97idNavigationDirections private constructor() {
    /**
     * As a data class, two StepActions with the same id, step and flag are equal.
     * isForStartAuthFlow stays null for every factory except the phone-number one, and when it is
     * null no boolean argument is written.
     */
    private data class StepAction(
        override val actionId: Int,
        val sessionStep: SessionStep?,
        val isForStartAuthFlow: Boolean? = null,
    ) : NavDirections {
        /**
         * A new Bundle is built on each read. The cast holds because SessionStep is Parcelable,
         * and a null step is stored as a null Parcelable.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("sessionStep", sessionStep as Parcelable?)
                if (isForStartAuthFlow != null) putBoolean("isForStartAuthFlow", isForStartAuthFlow)
            }
    }

    /**
     * The action id is fixed, so this type serves only the biometric screen.
     */
    private data class PasswordAction(val password: String) : NavDirections {
        override val actionId: Int = R.id.action_global_p97id_biometric_fragment
        override val arguments: Bundle
            get() = Bundle().apply { putString("password", password) }
    }

    companion object {
        fun actionGlobalP97idEnterEmail(): NavDirections = ActionOnlyNavDirections(R.id.action_global_p97id_enter_email)

        fun actionGlobalP97idLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_global_p97id_login)

        fun actionGlobalP97idLoginPhone(): NavDirections = ActionOnlyNavDirections(R.id.action_global_p97id_login_phone)

        fun actionGlobalP97idConfirmTerms(sessionStep: SessionStep): NavDirections =
            StepAction(R.id.action_global_p97id_confirm_terms, sessionStep)

        /**
         * The only factory whose step may be null. isForStartAuthFlow is always written here, and
         * it is false by default.
         */
        fun actionGlobalP97idPhoneNumber(sessionStep: SessionStep?, isForStartAuthFlow: Boolean = false): NavDirections =
            StepAction(R.id.action_global_p97id_phone_number, sessionStep, isForStartAuthFlow)

        fun actionGlobalP97idVerifyPhone(sessionStep: SessionStep): NavDirections =
            StepAction(R.id.action_global_p97id_verify_phone, sessionStep)

        fun actionGlobalP97idCreatePasscode(sessionStep: SessionStep): NavDirections =
            StepAction(R.id.action_global_p97id_create_passcode, sessionStep)

        fun actionGlobalP97idOptIn(sessionStep: SessionStep): NavDirections =
            StepAction(R.id.action_global_p97id_opt_in, sessionStep)

        fun actionGlobalP97idCreateAccount(sessionStep: SessionStep): NavDirections =
            StepAction(R.id.action_global_p97id_create_account, sessionStep)

        fun actionGlobalP97idCreatePassword(sessionStep: SessionStep): NavDirections =
            StepAction(R.id.action_global_p97id_create_password, sessionStep)

        fun actionGlobalP97idAddUserComplete(): NavDirections = ActionOnlyNavDirections(R.id.action_global_p97id_add_user_complete)

        fun actionGlobalP97idBiometricFragment(password: String): NavDirections = PasswordAction(password)

        fun actionGlobalP97idReferFriend(): NavDirections = ActionOnlyNavDirections(R.id.action_global_p97id_refer_friend)

        fun actionGlobalP97idCollectUserData(sessionStep: SessionStep): NavDirections =
            StepAction(R.id.action_global_p97id_collect_user_data, sessionStep)
    }
}
