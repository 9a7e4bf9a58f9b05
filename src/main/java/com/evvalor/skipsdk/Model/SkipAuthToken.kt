/*
 * Derives credential strings from whichever token variant an instance is. rawToken gives the bare
 * token, and authToken gives a ready Authorization header value.
 */
package com.evvalor.skipsdk.Model

import android.util.Base64

sealed class SkipAuthToken {
    /**
     * Any variant other than the two checked here yields an empty string.
     */
    val rawToken: String get(){
        if(this is jwtTokenType){
            return this.jwtToken
        }
        if(this is accessTokenType) {
            return this.token
        }

        return ""
    }

    val authToken: String get(){
        if(this is jwtTokenType){
            return "Bearer ${this.jwtToken}"
        }
        if(this is accessTokenType) {
            return "Bearer ${this.token}"
        }
        if(this is basicTokenType){
            // For example, email u and password p join as "u:p", which encodes to "dTpw" in UTF-8
            // Base64 with no line breaks.
            val authHash = "${this.email}:${this.password}"
            val b64 = Base64.encodeToString(authHash.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            return "Basic ${b64}"

        }

        return ""
    }
}
