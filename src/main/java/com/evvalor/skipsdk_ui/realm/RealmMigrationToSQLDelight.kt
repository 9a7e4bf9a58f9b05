/*
 * Opens and migrates the SDK's Realm store, then uses any stored user's refresh token to log in
 * again and refresh the local shopper. initializeRealm builds a configuration at schema version 3
 * and keeps the opened Realm in a shared field that getRealm and setRealm expose. The
 * configuration's migration steps an older file forward one version at a time. If a stored
 * SkipUser has a sign-in type, a request from getRefreshTokenRequest is sent through
 * SkipHttpClient, with its URL and JSON body both chosen by sign-in method.
 */
package com.evvalor.skipsdk_ui.realm

import android.content.Context

import com.evvalor.skipsdk.Model.SkipUser
import com.evvalor.skipshopper.SkipSDK.SDKFunctions.updateLocalShopper
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import com.evvalor.skipshopper.SkipSDK.helpers.decodeBase64

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.RealmSchema
import io.realm.annotations.RealmModule

import java.util.Locale

import kotlinx.coroutines.runBlocking

import model.SkipShopperLoginResponse
import model.SkipSignInMethod

object RealmMigrationToSQLDelight {

    /**
     * Each block checks the running version, applies its change and increments it. A file at
     * version 0 therefore passes through all three steps in order, while one at version 1 starts
     * at the second.
     */
    val realmMigration = RealmMigration { realm, oldVersion, newVersion ->
        val schema: RealmSchema = realm.schema
        var version: Long = oldVersion
        if (version == 0L) {
            // Errors here are ignored, for example when PaymentMethod already has the field, and
            // the version still advances.
            try {
                schema.get("PaymentMethod")!!.addField("verified", Boolean::class.java)
            } catch (e: Exception) {}
            ++version
        }
        if (version == 1L) {
            try {
                schema.create("SkipAuthTokenWrapper")
                    .addField("jwtToken", String::class.java)
                    .addField("email", String::class.java)
                    .addField("password", String::class.java)
                    .addField("token", String::class.java)
            } catch (e: Exception) {
                System.out.print("REALM MIGRATION: "+ e.message)
            }
            try {
                schema.create("SkipUser")
                    .addField("jwt", String::class.java, FieldAttribute.REQUIRED)
                    .addField("id", String::class.java, FieldAttribute.REQUIRED)
                    .addPrimaryKey("id")
                    .addField("firstName", String::class.java, FieldAttribute.REQUIRED)
                    .addField("lastName", String::class.java, FieldAttribute.REQUIRED)
                    .addField("email", String::class.java, FieldAttribute.REQUIRED)
                    .addField("phoneNumber", String::class.java, FieldAttribute.REQUIRED)
                    .addField("referralCode", String::class.java, FieldAttribute.REQUIRED)
                    .addField("signInMethod", String::class.java, FieldAttribute.REQUIRED)
                    .addRealmListField("signInMethods", String::class.java)
                    .addField("skipBalance", Double::class.java)
                    .addField("avatarURL", String::class.java)
                    .addField("birthday", String::class.java)
                    .addField("signInTypeString", String::class.java)
                    .addField("tester", Boolean::class.java)
                    .addField("refreshToken", String::class.java, FieldAttribute.REQUIRED)
                    .addField("lastCartID", Int::class.java)

                // The token link is added only when the wrapper schema exists; if creating it
                // failed above, SkipUser is left without this field.
                val authTokenWrapper = schema.get("SkipAuthTokenWrapper")
                authTokenWrapper?.let {
                    schema.get("SkipUser")?.addRealmObjectField("token", it)
                }
            } catch (e: Exception) {
                System.out.print("REALM MIGRATION: "+ e.message)
            }
            ++version
        }
        // This step has no try block, so a failure creating the table propagates out of the
        // migration.
        if (version == 2L) {
            schema.create("ZiplinePaymentMethodSkip")
                .addField("description", String::class.java, FieldAttribute.REQUIRED)
                .addField("email", String::class.java, FieldAttribute.REQUIRED)
                .addField("id", Int::class.java, FieldAttribute.REQUIRED)
                .addPrimaryKey("id")
                .addField("retailerId", Int::class.java, FieldAttribute.REQUIRED)
                .addField("pin", String::class.java, FieldAttribute.REQUIRED)
        }
    }

    private var realm: Realm? = null

    /**
     * Blocks the calling thread on the network refresh through runBlocking. Any request or parsing
     * error is printed and swallowed, and updateLocalShopper is then not called.
     */
    fun initializeRealm(context: Context){
            // Realm.init must run before the builder. schemaVersion 3 makes Realm invoke
            // realmMigration for any file stored at a lower version.
            Realm.init(context)
            val config = RealmConfiguration.Builder()
                .name("library.evvalor.realm")
                .schemaVersion(3L)
                .migration(realmMigration)
                .modules(AllSkipSDKRealmModules())
                .build()
            realm = Realm.getInstance(config)

        // Only the first stored user is refreshed. With no users, authToken is null and the
        // refresh is skipped.
        val authToken = realm?.where(SkipUser::class.java)?.findAll()?.firstOrNull()

        val results = realm?.where(SkipUser::class.java)?.findAll()
        println(results)
        if (authToken?.signInTypeString != null){
            // Lowercasing maps a stored name such as "GOOGLE" onto the lowercase enum constant
            // google.
            val method  = SkipSignInMethod.valueOf(authToken.signInTypeString?.lowercase(Locale.ROOT).toString())
            runBlocking {
                try {
                    val request = getRefreshTokenRequest(method, authToken.refreshToken )
                    val response: SkipShopperLoginResponse =
                        SkipHttpClient().client.request(request)
                    // The old refresh token is passed along with the login response, since the
                    // response itself is used as the new shopper data.
                    SkipSDK.updateLocalShopper(response, authToken.refreshToken, method)
                } catch (e: Exception) {
                    System.out.print("REALM INIT: " + e.message)
                }
            }
        }
    }

    /**
     * Null until initializeRealm has run or setRealm has assigned an instance.
     */
    fun getRealm(): Realm? {
        return realm
    }

    fun setRealm(realm: Realm?) {
        this.realm = realm
    }

    /**
     * library = true with allClasses = true puts every Realm model class of this module into the
     * schema the configuration opens.
     */
    @RealmModule(library = true, allClasses = true)
    class AllSkipSDKRealmModules

    fun getRefreshTokenRequest(
        signInMethod: SkipSignInMethod,
        refreshToken: String
    ): HttpRequestBuilder = HttpRequestBuilder().apply {
        // Sends a POST whose body is the map from getRefreshTokenRequestBody, with Accept and
        // Content-Type both set to JSON.
        url(getRefreshTokenUrl(signInMethod))
        method = HttpMethod.Post
        body = getRefreshTokenRequestBody(signInMethod, refreshToken)
        this.header(HttpHeaders.Accept, ContentType.Application.Json)
        this.header(HttpHeaders.ContentType, ContentType.Application.Json)
    }

    /**
     * Each provider's plain and _id variants share one endpoint under SKIP_BASE_ENDPOINT, and
     * password sign-in uses the skip login path.
     */
    private fun getRefreshTokenUrl(signInMethod: SkipSignInMethod): String = when (signInMethod) {
        SkipSignInMethod.facebook, SkipSignInMethod.facebook_id -> "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/login/facebook"
        SkipSignInMethod.apple, SkipSignInMethod.apple_id -> "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/login/apple"
        SkipSignInMethod.google, SkipSignInMethod.google_id -> "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/login/google"
        SkipSignInMethod.password -> "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/login/skip"
    }

    private fun getRefreshTokenRequestBody(
        signInMethod: SkipSignInMethod,
        refreshToken: String
    ): HashMap<String, String> = when (signInMethod) {
        SkipSignInMethod.facebook, SkipSignInMethod.facebook_id -> hashMapOf(
            "facebook_token" to refreshToken
        )
        SkipSignInMethod.apple, SkipSignInMethod.apple_id -> hashMapOf(
            "apple_token" to refreshToken
        )
        SkipSignInMethod.google, SkipSignInMethod.google_id -> hashMapOf(
            "google_token" to refreshToken
        )
        // For password sign-in the stored refresh token holds credentials rather than a provider
        // token, so it is decoded into email and password fields.
        SkipSignInMethod.password -> hashMapOf(
            "email" to getEmailFromRefreshToken(refreshToken),
            "password" to getPasswordFromRefreshToken(refreshToken)
        )
    }

    private fun getPasswordFromRefreshToken(refreshToken: String): String =
        decodeBase64(refreshToken).split(":")[1]

    private fun getEmailFromRefreshToken(refreshToken: String): String =
        decodeBase64(refreshToken).split(":")[0]

}
