package com.p97.safetynet.network

import com.p97.network.data.response.base.BaseRequestResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The back end's SafetyNet attestation: a nonce to attest with, then the check of the result. */
interface SafetyNetApiServices {

    /** A Base64 nonce for the attestation request. */
    @GET("v5/safetynet/nonce")
    suspend fun getAttestationNonce(): BaseRequestResult<String>

    /**
     * The body is the JWS that SafetyNet produced for the nonce from getAttestationNonce.
     */
    @POST("v5/safetynet/verify")
    suspend fun postAttestationVerify(@Body request: SafetyNetVerifyRequest): BaseRequestResult<SafetyNetVerifyResponse>
}

/** The signed attestation (JWS) that SafetyNet returned for the nonce. */
data class SafetyNetVerifyRequest(val jwsResult: String)

/**
 * Both checks default to false, so a field missing from the response reads as a failed check.
 */
data class SafetyNetVerifyResponse(
    val attestationPassed: Boolean = false,
    val nonceVerificationPassed: Boolean = false
)
