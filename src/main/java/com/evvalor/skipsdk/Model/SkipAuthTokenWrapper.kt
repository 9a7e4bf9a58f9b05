/*
 * Stores a SkipAuthToken in a Realm object by spreading it over nullable string fields and
 * rebuilding the variant when it is read back. Setting skipAuthToken clears all fields first.
 */
package com.evvalor.skipsdk.Model

import io.realm.RealmObject

open class SkipAuthTokenWrapper: RealmObject() {
    /**
     * Resets the stored token to noneTokenType, which clears all four fields, and returns this so
     * calls can be chained.
     */
    fun defaultValue(): SkipAuthTokenWrapper{
        this.skipAuthToken = noneTokenType
        return this
    }

    internal var token: String? = null
    internal var jwtToken: String? = null

    internal var email: String? = null
    internal var password: String? = null

    var skipAuthToken: SkipAuthToken
        get() {
            // Checks run in a fixed order: jwt first, then email with password, then token. If
            // more than one is set, the earlier check wins.
            if(jwtToken != null) {
                return jwtTokenType(jwtToken!!)
            }
            if(email != null && password != null){
                return basicTokenType(email!!, password!!)
            }
            if(token!= null){
                return accessTokenType(token!!)
            }
            return noneTokenType
        }

        set(value) {
            jwtToken = null
            email = null
            password = null
            token = null
            if(value is jwtTokenType){
                jwtToken = value.jwtToken
            }
            else if(value is basicTokenType){
                email = value.email
                password = value.password
            }
            else if(value is accessTokenType){
                token = value.token
            }
            else if(value is noneTokenType){
                // nothing to store
            }
        }


}
