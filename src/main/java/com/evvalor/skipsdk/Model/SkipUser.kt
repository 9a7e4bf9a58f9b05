/*
 * Realm model of a user, keyed by id. It holds profile, sign-in, balance and cart data, plus a
 * wrapped auth token that Realm stores as a linked object.
 */
package com.evvalor.skipsdk.Model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

internal open class SkipUser : RealmObject() {
    enum class SignInType{
        FACEBOOK,
        GOOGLE,
        PASSWORD,
        OTHER
    }

    @PrimaryKey
    var id: String = ""
    var jwt: String = ""

    var firstName: String = ""
    var lastName: String = ""
    var email: String = ""
    var phoneNumber: String = ""

    var referralCode: String = ""
    var avatarURL: String? = null

    var signInMethod: String = ""
    var signInMethods = RealmList<String>()

    var refreshToken: String = ""
    var skipBalance: Double = 0.0
    /**
     * Starts at -1 until a cart id is assigned.
     */
    var lastCartID: Int = -1

    var birthday: String? = null
    var tester: Boolean = false
    var signInTypeString: String? = null

    var token: SkipAuthTokenWrapper? = null

    companion object {
        /**
         * Process-wide slot for a single SkipUser, reached through the companion by every caller.
         */
        internal var user: SkipUser? = null
    }

}
