package stubs.routes

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import stubs.server.Call
import stubs.server.Routes
import java.util.UUID

/**
 * The fuel app's account data calls (GDPR) on the accounts of [IdentityRoutes]: a copy of the
 * user's data on request, the consent to the terms (its status, its withdrawal), the deletion of
 * the account (authorised by the token of a verified wallet PIN, or on the v5 path by that of an SMS code, "eptoken").
 * A wrong code or token is refused.
 */
object ProfileRoutes : Routes {
    override val hosts = listOf("api.fuel.example")

    /** The service providers whose terms an account accepts. */
    private const val TERMS_PROVIDER = 1

    /** ep tokens given for a confirmed SMS code -> login. */
    private val epTokens = mutableMapOf<String, String>()

    /** Logins that asked for a copy of their data, in order. */
    val dataRequests = mutableListOf<String>()

    fun reset() = synchronized(IdentityRoutes) {
        epTokens.clear()
        dataRequests.clear()
    }

    private fun Call.ok(response: JsonElement = JsonNull): MockResponse =
        json(buildJsonObject { put("success", true); put("response", response); put("error", JsonNull) })

    private fun Call.fail(key: String, code: Int = 200): MockResponse =
        json(buildJsonObject {
            put("success", false); put("response", JsonNull)
            put("error", buildJsonObject { put("key", key); put("partnerApiMessage", JsonNull) })
        }, code)

    override fun handle(call: Call): MockResponse? = with(call) {
        if (host !in hosts) return null
        // the accounts are the identity area's: change them under its lock
        synchronized(IdentityRoutes) {
            val login = bearer?.let { IdentityRoutes.accountOf(it) }
            val account = login?.let { IdentityRoutes.accounts[it] }
            when {
                matches("GET", "/user/data") -> account?.let {
                    dataRequests += it.login
                    ok()
                } ?: fail("unauthorized", 401)
                matches("DELETE", "/user/data") -> account?.let { deleteAccount(this, it, byPin = true) } ?: fail("unauthorized", 401)
                matches("DELETE", "/v5/user/data") -> account?.let { deleteAccount(this, it, byPin = false) } ?: fail("unauthorized", 401)
                matches("GET", "/v5/TermsAndConditions/status") -> account?.let {
                    ok(buildJsonObject {
                        put("statuses", buildJsonArray {
                            add(buildJsonObject {
                                put("serviceProviderId", TERMS_PROVIDER)
                                put("status", if (it.termsAccepted) "Accepted" else "Withdrawn")
                            })
                        })
                    })
                } ?: fail("unauthorized", 401)
                matches("DELETE", "/v5/TermsAndConditions/consent/{id}") -> account?.let {
                    if (params["id"] != TERMS_PROVIDER.toString()) return fail("terms_provider_not_found")
                    it.termsAccepted = false
                    ok()
                } ?: fail("unauthorized", 401)
                matches("GET", "/eptoken") -> account?.let {
                    IdentityRoutes.newCode(it.phone)
                    ok(buildJsonObject { put("seconds_to_expire", 300) })
                } ?: fail("unauthorized", 401)
                matches("POST", "/eptoken/{code}") -> account?.let {
                    if (params["code"] != IdentityRoutes.sentCodes[it.phone]) return fail("invalid_verification_code")
                    IdentityRoutes.sentCodes.remove(it.phone)
                    val epToken = "ep-" + UUID.randomUUID()
                    epTokens[epToken] = it.login
                    ok(buildJsonObject { put("epToken", epToken) })
                } ?: fail("unauthorized", 401)
                else -> null
            }
        }
    }

    /** Deletes the account when the pin token header is its verified PIN's token, or (not [byPin]) the ep token header its ep token. */
    private fun deleteAccount(call: Call, account: IdentityRoutes.Account, byPin: Boolean): MockResponse {
        val token = call.header(if (byPin) "x-p97-pinToken" else "x-p97-eptoken")
        val valid = token != null && if (byPin) token == account.pinToken else epTokens[token] == account.login
        if (!valid) return call.fail("delete_user_data_invalid_token")
        epTokens.values.removeAll { it == account.login }
        IdentityRoutes.accounts.remove(account.login)
        return call.ok()
    }
}
