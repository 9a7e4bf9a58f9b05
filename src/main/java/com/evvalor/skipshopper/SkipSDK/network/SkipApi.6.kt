package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import model.MessageResponseSkip
import model.SkipShopperLoginResponse
import model.SkipShopperResponse

/**
 * Each call goes through the shared client held by SkipHttpClient and builds its URL from
 * SKIP_BASE_ENDPOINT, so changing that setting retargets every endpoint here at once.
 */
internal class SkipApi(
    private val httpClient: SkipHttpClient,
) : SkipApiInterface {

    /** Applies a referral code for the current shopper. */
    override suspend fun applyReferralCode(
        referralCode: String,
    ): MessageResponseSkip {
        // The JSON key is snake_case "referral_code" while the parameter is camelCase, so renaming
        // the Kotlin name leaves the wire format unchanged.
        return httpClient.client.post(
            "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/referral_code",
        ) { body = hashMapOf("referral_code" to referralCode) }
    }

    /** Requests a PIN to be sent to the new email address to change the account email. */
    override suspend fun requestChangeEmailPin(
        newEmail: String,
    ): MessageResponseSkip {
        return httpClient.client.post(
            "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/account/email_change/request",
        ) { body = hashMapOf("new_email" to newEmail) }
    }

    /** Confirms the email change with the PIN sent to the new address. */
    override suspend fun confirmChangeEmailPin(
        newEmail: String,
        code: Int,
    ): SkipShopperLoginResponse {
        // The map mixes a String and an Int, so "code" goes out as a number rather than a string.
        // A changed key or type breaks the request contract.
        return httpClient.client.post(
            "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/account/email_change/confirm",
        ) { body = hashMapOf("new_email" to newEmail, "code" to code) }
    }

    /** Returns the current shopper's information. */
    override suspend fun getShopperInformation(): SkipShopperResponse {
        return httpClient.client.get(
            "${SkipSDKSettings.SKIP_BASE_ENDPOINT}/v1/shopper/me",
        )
    }
}
