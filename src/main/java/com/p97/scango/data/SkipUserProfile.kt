/*
 * Mutable user contact details; every field has a default, so it can be built empty and filled
 * later.
 */
package com.p97.scango.data

import org.koin.core.component.KoinComponent

data class SkipUserProfile(
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var phone: String = ""
) : KoinComponent
