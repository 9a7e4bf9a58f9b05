package com.p97.wallets.data.request

/** The personal data of a bank account enrolment; id number and birth date arrive encrypted. */
class StartEnrollmentRequest {
    /**
     * Names are kept in snake case to match the JSON keys this body is written with; renaming a
     * property changes its key.
     */
    var id_type: String? = null
    var id_number: String? = null
    var first_name: String? = null
    var middle_name: String? = null
    var last_name: String? = null
    var date_of_birth: String? = null
    var mailing_address: String? = null
    var apartment_number: String? = null
    var city: String? = null
    var state: String? = null
    var id_state: String? = null
    var zip_code: String? = null
    var home_phone_number: String? = null
    var mobile_phone_number: String? = null
    var device: String? = null
}
