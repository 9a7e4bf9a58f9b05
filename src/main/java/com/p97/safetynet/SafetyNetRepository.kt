/*
 * Wraps the two back-end SafetyNet calls so each returns a Resource instead of throwing. A
 * successful result carries the response, and a failed one carries the partner message and error
 * key. Any exception is logged and turned into an error that carries its message.
 */
package com.p97.safetynet

import com.p97.common.data.Resource
import com.p97.common.utils.Log
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.safetynet.network.SafetyNetApiServices
import com.p97.safetynet.network.SafetyNetVerifyRequest
import com.p97.safetynet.network.SafetyNetVerifyResponse

/** Asks the back end for an attestation nonce and has it check the attestation made with it. */
class SafetyNetRepository(private val api: SafetyNetApiServices) {

    suspend fun getSafetyNetAttestationNonce(): Resource<String> = call { api.getAttestationNonce() }

    suspend fun postSafetyNetAttestationVerify(jwsResult: String): Resource<SafetyNetVerifyResponse> =
        call { api.postAttestationVerify(SafetyNetVerifyRequest(jwsResult)) }

    /**
     * Catches every Exception from block, so callers need no try of their own.
     */
    private suspend fun <T> call(block: suspend () -> BaseRequestResult<T>): Resource<T> = try {
        val result = block()
        if (result.success) {
            Resource.success(result.response)
        } else {
            Resource.error(result.error?.partnerApiMessage, null, result.error?.key)
        }
    } catch (e: Exception) {
        Log.error(e)
        Resource.error(e.message)
    }
}
