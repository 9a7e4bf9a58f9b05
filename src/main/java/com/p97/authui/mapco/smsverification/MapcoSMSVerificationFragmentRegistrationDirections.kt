/*
 * Supplies the single navigation action out of the registration SMS code screen, to the survey
 * screen. The action takes no arguments, so ActionOnlyNavDirections wraps only the action id.
 */
package com.p97.authui.mapco.smsverification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.authui.R

/** The actions of the registration's SMS code screen (destination mapcoSMSVerificationFragmentRegistration). */
class MapcoSMSVerificationFragmentRegistrationDirections private constructor() {
    /**
     * The private constructor leaves this companion as the only way to obtain the directions.
     */
    companion object {
        fun actionMapcoSMSVerificationFragmentRegistrationToSurveyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mapcoSMSVerificationFragmentRegistration_to_surveyFragment)
    }
}
