package com.evvalor.skipshopper.SkipSDK.network

import com.evvalor.skipshopper.SkipSDK.SkipSDKSettings
import com.evvalor.skipshopper.SkipSDK.di.SkipHttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.http.takeFrom
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import model.PendingShopperResponseSkip
import model.ShopperExistsResponseSkip
import model.ShopperSignupSendCodeRequestBody
import model.StartPendingShopperRequestBody

// Calls the Skip backend API.
class SkipApi(
    private val httpClient: SkipHttpClient
) : SkipApiInterface {

    override suspend fun createPendingShopper(
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ): PendingShopperResponseSkip {
        return httpClient.client.post {
            // The snake_case keys are the field names the start endpoint receives. The map is
            // serialized by the client's configured serializer.
            body = hashMapOf(
                "email" to email,
                "first_name" to firstName,
                "last_name" to lastName,
                "phone_number" to phoneNumber
            )
            url {
                takeFrom(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/start")
            }
        }
    }

    /**
     * This overload posts the same start request using a typed body.
     */
    override suspend fun createPendingShopper(pendingShopperRequest: StartPendingShopperRequestBody): PendingShopperResponseSkip {
        return httpClient.client.post {
            body = pendingShopperRequest
            url {
                takeFrom(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/start")
            }
        }
    }

    override suspend fun checkIfShopperExists(
        email: String?,
        phoneNumber: String?
    ): ShopperExistsResponseSkip {

        // JSON query made of whichever of email and phone number is given
        var queryString = "{"
        // JsonPrimitive renders the value as a quoted, escaped JSON string, so quotes or
        // backslashes in the input cannot break the object. A blank value counts as absent.
        if (!email.isNullOrBlank()) queryString = "{\"email\":${JsonPrimitive(email)}"
        if (!phoneNumber.isNullOrBlank()) {
            // A comma is needed only when the email field was written first. With both values
            // blank the query is "{}".
            if (queryString.contains("email")) queryString += ","
            queryString += "\"phone_number\":${JsonPrimitive(phoneNumber)}"
        }
        queryString += "}"

        val response: ShopperExistsResponseSkip = httpClient.client.get{
            url {
                takeFrom(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/exist")
            }
            // The JSON text is sent as a single URL query parameter, which Ktor percent-encodes.
            parameter("query",queryString)
        }

        return response
    }

    override suspend fun requestCode(requestBody: ShopperSignupSendCodeRequestBody): JsonObject {
        return httpClient.client.post<JsonObject> {
            body = requestBody
            url {
                takeFrom(SkipSDKSettings.SKIP_BASE_ENDPOINT + "/v1/signup/shopper/send_code")
            }
        }
    }

}
