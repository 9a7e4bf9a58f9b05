package stubs.routes

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import okhttp3.mockwebserver.MockResponse
import stubs.server.Call
import stubs.server.Routes
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json

/**
 * The fuel app's identity back end (v6 session flow) and the account calls around it: accounts,
 * sessions and their steps, SMS/e-mail codes, tokens, wallet PINs, preferences and the user's
 * input fields, all kept in memory. A session's step payloads arrive encrypted with the AES key
 * the app wrapped with [sessionKeys]' public key; a wrong password, code or PIN is refused.
 */
object IdentityRoutes : Routes {
    override val hosts = listOf("api.fuel.example")

    class Account(
        val login: String,
        var password: String,
        var firstName: String = "",
        var lastName: String = "",
        var countryCode: String = "1",
        var phone: String = "",
        var phoneVerified: Boolean = false,
    ) {
        var pin: String? = null
        var pinFailures = 0
        var pinLocked = false
        var pinToken: String? = null
        var biometricToken: String? = null
        val preferences = mutableMapOf<String, JsonElement>(
            "optInMarketingEmail" to JsonPrimitive(false), "optInMarketingSms" to JsonPrimitive(false),
            "optInMarketingPush" to JsonPrimitive(false), "emailReceipts" to JsonPrimitive(true),
            "paperReceipts" to JsonPrimitive(false), "language" to JsonPrimitive("en"),
        )
        var termsAccepted = false
        var referralCode: String? = null
    }

    private class Session(
        val id: String,
        val operation: String,
        val login: String,
        val key: ByteArray,
        val iv: ByteArray,
        val steps: List<Pair<String, String>>,
        val finalStep: Pair<String, String>,
    ) {
        var nonce = UUID.randomUUID().toString()
        var index = 0
        val data = mutableMapOf<String, Any?>()
        var issueBiometricToken = false
    }

    val accounts = mutableMapOf<String, Account>()
    private val sessions = mutableMapOf<String, Session>()
    private val tokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()

    /** The last code "sent" by SMS or e-mail to each login or phone number. */
    val sentCodes = mutableMapOf<String, String>()
    private var codeCounter = 100000

    private val sessionKeys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val pinKeys: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val pinNonces = mutableMapOf<String, String>()

    private const val PASSWORD_RULE = "^(?=.*[A-Za-z])(?=.*\\d).{8,}$"

    init {
        accounts["driver@example.com"] = Account("driver@example.com", "Fuel1234", "Dana", "Driver", "1", "2025550123", true)
    }

    /** Issues tokens to [login] as a finished sign-in does (tests that start signed in): access to refresh token. */
    @Synchronized
    fun issueTokens(login: String): Pair<String, String> {
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        tokens[access] = login
        refreshTokens[refresh] = login
        return access to refresh
    }

    /** The login that [accessToken] was issued to, while it is valid. */
    @Synchronized
    fun accountOf(accessToken: String): String? = tokens[accessToken]

    /** Issues an access token to [login] as a finished sign-in does (for tests of other areas). */
    @Synchronized
    fun issueAccessToken(login: String): String = ("at-" + UUID.randomUUID()).also { tokens[it] = login }

    @Synchronized
    fun reset() {
        accounts.keys.retainAll(setOf("driver@example.com"))
        accounts["driver@example.com"] = Account("driver@example.com", "Fuel1234", "Dana", "Driver", "1", "2025550123", true)
        sessions.clear(); tokens.clear(); refreshTokens.clear(); sentCodes.clear(); pinNonces.clear()
    }

    /** A new code "sent" by SMS or e-mail to [to] (kept in [sentCodes]). */
    fun newCode(to: String): String {
        codeCounter = if (codeCounter >= 999999) 100000 else codeCounter + 7919
        val code = codeCounter.toString()
        sentCodes[to] = code
        println("stand-in identity: code $code sent to $to")
        return code
    }

    // ---- answers

    private fun Call.ok(response: JsonElement = JsonNull): MockResponse =
        json(buildJsonObject { put("success", true); put("response", response); put("error", JsonNull) })

    private fun Call.fail(key: String, response: JsonElement = JsonNull, code: Int = 200): MockResponse =
        json(buildJsonObject {
            put("success", false); put("response", response)
            put("error", buildJsonObject { put("key", key); put("partnerApiMessage", JsonNull) })
        }, code)

    private fun Call.account(): Account? = bearer?.let { tokens[it] }?.let { accounts[it] }

    @Synchronized
    override fun handle(call: Call): MockResponse? = with(call) {
        if (host !in hosts) return null
        when {
            matches("GET", "/v6/session/publickey") ->
                ok(buildJsonObject { put("publicKey", Base64.getEncoder().encodeToString(sessionKeys.public.encoded)) })
            matches("GET", "/v6/session/usernametype/{op}") ->
                ok(buildJsonObject { put("userNameTypes", buildJsonArray { add(JsonPrimitive("Email")) }) })
            matches("POST", "/v6/session") -> beginSession(this)
            matches("POST", "/v6/session/step") -> executeStep(this)
            matches("POST", "/v6/session/end") -> endSession(this)
            matches("GET", "/v6/Session/TermsAndConditions") || matches("GET", "/v6/terms") ->
                // the provider named is the id the consent step's payload gives (a whole number)
                if (query("serviceProviderId").let { it == null || it == "1" }) ok(termsDetails())
                else fail("error_v6idp_unknown_service_provider")
            // the other sign-in back ends: Mapco's password sign-in, CIPM's code exchange, the
            // tokens' refresh, the B2C tenant's policies
            matches("POST", "/v5/oauth/login") -> mapcoLogin(this)
            matches("POST", "/v6/oauth/token") -> exchangeCode(this)
            matches("POST", "/v5/oauth/refresh") -> refresh(this)
            matches("GET", "/b2c/v4/policyconfig/{tenantId}") -> ok(buildJsonObject {
                put("authUrl", "https://login.fuel.example/${params["tenantId"]}/oauth2/v2.0/authorize?p=")
                put("signUpSignIn", "b2c_1_signin"); put("signUp", "b2c_1_signup"); put("passwordReset", "b2c_1_reset")
                put("applicationId", "fuel-app-${params["tenantId"]}")
            })
            matches("POST", "/v6/oauth/logout") -> {
                body["accessToken"]?.jsonPrimitive?.contentOrNull?.let { tokens.remove(it) }
                body["refreshToken"]?.jsonPrimitive?.contentOrNull?.let { refreshTokens.remove(it) }
                ok()
            }
            matches("GET", "/terms/terms.html") -> text("<html><body><h1>Terms and conditions</h1></body></html>", type = "text/html")
            matches("GET", "/v5/wallet/pin/status") -> account()?.let { pinStatus(this, it) } ?: fail("unauthorized", code = 401)
            matches("GET", "/v5/wallet/pin/nonce") -> account()?.let { pinNonce(this, it) } ?: fail("unauthorized", code = 401)
            matches("POST", "/v5/wallet/pin/verify") -> account()?.let { verifyPin(this, it) } ?: fail("unauthorized", code = 401)
            matches("POST", "/v5/wallet/pin") -> account()?.let { setPin(this, it, update = false) } ?: fail("unauthorized", code = 401)
            matches("PUT", "/v5/wallet/pin") -> account()?.let { setPin(this, it, update = true) } ?: fail("unauthorized", code = 401)
            matches("POST", "/v5/wallet/pin/lock") -> account()?.let { it.pinLocked = true; it.pinToken = null; ok() } ?: fail("unauthorized", code = 401)
            matches("GET", "/v5/preferences") -> account()?.let { ok(JsonObject(it.preferences)) } ?: fail("unauthorized", code = 401)
            matches("POST", "/v5/preferences") -> account()?.let { savePreferences(this, it) } ?: fail("unauthorized", code = 401)
            matches("GET", "/v5/userinput") -> account()?.let { ok(userInputs(it)) } ?: fail("unauthorized", code = 401)
            matches("POST", "/v5/userinput") -> account()?.let { saveUserInputs(this, it) } ?: fail("unauthorized", code = 401)
            matches("POST", "/userinput/phonenumber") -> account()?.let { changePhone(this, it) } ?: fail("unauthorized", code = 401)
            matches("GET", "/v5/userinput/verification/status") -> account()?.let {
                ok(buildJsonObject {
                    put("phoneStatus", if (it.phone.isEmpty()) "Not_Set" else if (it.phoneVerified) "Set" else "Pending")
                    put("walletPinStatus", if (it.pin == null) "Unset" else "Set")
                })
            } ?: fail("unauthorized", code = 401)
            matches("POST", "/userinput/phonenumber/verification") -> account()?.let { verifyPhone(this, it) } ?: fail("unauthorized", code = 401)
            else -> null
        }
    }

    // ---- identity sessions

    private fun step(name: String) = UUID.randomUUID().toString() to name

    private fun keys(vararg names: String) = buildJsonArray {
        names.forEach { n ->
            add(buildJsonObject {
                put("name", n); put("localizationKey", "pzv5_$n")
                put("inputType", when (n) {
                    "password" -> "password"; "pinCode", "smsToken", "emailToken" -> "numeric"
                    "optInMarketingEmail", "optInMarketingSms", "optInMarketingPush", "issueBiometricToken" -> "bool"
                    else -> "text"
                })
                if (n == "password") put("validations", buildJsonArray {
                    add(buildJsonObject { put("regex", PASSWORD_RULE); put("localizationKey", "map_sign_up_password_info_label") })
                })
            })
        }
    }

    private fun stepJson(step: Pair<String, String>): JsonObject = buildJsonObject {
        put("sessionStepId", step.first)
        put("name", step.second)
        when (step.second) {
            "login_with_password_or_biometric_token" -> put("requiredKeyNames", keys("password", "isBiometricLogin", "issueBiometricToken"))
            "mfa_confirm_sms_verification_code", "confirm_sms_verification_code", "resend_sms_verification_token" ->
                if (step.second != "resend_sms_verification_token") put("requiredKeyNames", keys("smsToken"))
            "confirm_reset_password_email_verification_code" -> put("requiredKeyNames", keys("emailToken"))
            "set_user_password" -> {
                put("requiredKeyNames", keys("password")); put("optionalKeyNames", keys("issueBiometricToken"))
            }
            "set_user_input_fields" -> put("requiredKeyNames", keys("first_name", "last_name"))
            "verify_phone_number" -> put("requiredKeyNames", keys("phoneNumber", "countryCode"))
            "create_wallet_pin_code", "reset_wallet_pin_code" -> put("requiredKeyNames", keys("pinCode"))
            "marketing_opt_in" -> put("requiredKeyNames", keys("optInMarketingEmail", "optInMarketingSms", "optInMarketingPush"))
            "consent_terms_conditions" -> {
                put("requiredKeyNames", keys("serviceProviderIds"))
                put("referencePayload", """{"Url":"https://api.fuel.example/v6/terms","ServiceProviderIds":[1]}""")
            }
            "refer_a_friend" -> put("requiredKeyNames", keys("referAFriendCode"))
        }
    }

    private fun termsDetails() = buildJsonObject {
        put("termsAndConditionsDetails", buildJsonArray {
            add(buildJsonObject { put("serviceProviderId", 1); put("serviceType", "Terms & Conditions"); put("url", "https://api.fuel.example/terms/terms.html") })
            add(buildJsonObject { put("serviceProviderId", 1); put("serviceType", "Privacy Policy"); put("url", "https://api.fuel.example/terms/terms.html") })
        })
    }

    private fun beginSession(call: Call): MockResponse = with(call) {
        val login = body["login"]?.jsonPrimitive?.contentOrNull?.trim()?.lowercase() ?: return fail("error_v6idp_invalid_request")
        val operation = body["operation"]?.jsonPrimitive?.contentOrNull ?: return fail("error_v6idp_invalid_request")
        val wrapped = body["encryptionKey"]?.jsonPrimitive?.contentOrNull ?: return fail("error_v6idp_invalid_request")
        val key = try {
            Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
                init(Cipher.DECRYPT_MODE, sessionKeys.private); doFinal(Base64.getMimeDecoder().decode(wrapped))
            }
        } catch (e: Exception) {
            return fail("error_v6idp_invalid_encryption_key")
        }
        val exists = accounts.containsKey(login)
        val (steps, final) = when (operation) {
            "login" -> {
                if (!exists) return fail("error_v6idp_user_not_found")
                // a locked (forgotten) PIN is set anew after the code
                val pinReset = if (accounts.getValue(login).pinLocked) listOf(step("reset_wallet_pin_code")) else emptyList()
                listOf(step("login_with_password_or_biometric_token"), step("mfa_confirm_sms_verification_code")) + pinReset to step("issue_jwt_token")
            }
            "signup" -> {
                if (exists) return fail("error_v6idp_user_already_exists")
                listOf(
                    step("consent_terms_conditions"), step("set_user_password"), step("set_user_input_fields"),
                    step("verify_phone_number"), step("confirm_sms_verification_code"), step("create_wallet_pin_code"),
                    step("marketing_opt_in"),
                ) to step("create_b2c_user")
            }
            "resetpassword" -> {
                if (!exists) return fail("error_v6idp_user_not_found")
                listOf(step("confirm_reset_password_email_verification_code"), step("set_user_password")) to step("change_user_password")
            }
            else -> return fail("error_v6idp_invalid_request")
        }
        val iv = ByteArray(12).also { java.security.SecureRandom().nextBytes(it) }
        val session = Session(UUID.randomUUID().toString(), operation, login, key, iv, steps, final)
        sessions[session.id] = session
        if (operation == "resetpassword") newCode(login)
        ok(buildJsonObject {
            put("sessionId", session.id); put("nonce", session.nonce)
            put("iv", Base64.getEncoder().encodeToString(iv))
            put("steps", JsonArray(steps.map { stepJson(it) }))
            put("optionalSteps", JsonArray(listOf(step("refer_a_friend"), step("resend_sms_verification_token"), step("resend_mfa_email_verification")).map { stepJson(it) }))
            put("finalStep", stepJson(final))
        })
    }

    /** The step's decrypted payload, or null when it can't be read with the session's key. */
    private fun decrypt(session: Session, payload: String?): JsonObject? = try {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(session.key, "AES"), GCMParameterSpec(128, session.iv))
        Json.parseToJsonElement(String(cipher.doFinal(Base64.getMimeDecoder().decode(payload)))).jsonObject
    } catch (e: Exception) {
        null
    }

    private fun JsonObject.string(name: String) = this[name]?.let { (it as? JsonPrimitive)?.contentOrNull }
    private fun JsonObject.bool(name: String) = (this[name] as? JsonPrimitive)?.booleanOrNull ?: false

    private fun executeStep(call: Call): MockResponse = with(call) {
        val session = sessions[body["sessionId"]?.jsonPrimitive?.contentOrNull] ?: return fail("error_v6idp_session_expired")
        val stepId = body["sessionStepId"]?.jsonPrimitive?.contentOrNull
        val payload = decrypt(session, body["payload"]?.jsonPrimitive?.contentOrNull) ?: return fail("error_v6idp_invalid_payload")
        if (payload.string("nonce") != session.nonce) return fail("error_v6idp_invalid_nonce")
        session.nonce = UUID.randomUUID().toString()
        val nonceOnly = buildJsonObject { put("nonce", session.nonce) }
        val data = payload["privateData"] as? JsonObject ?: JsonObject(emptyMap())
        val optional = payload.string("stepName")
        if (optional == "resend_sms_verification_token" || optional == "resend_mfa_email_verification") {
            newCode(session.data["phone"] as? String ?: accounts[session.login]?.phone ?: session.login)
            return ok(buildJsonObject { put("nextStepId", session.steps.getOrNull(session.index)?.first ?: session.finalStep.first); put("nonce", session.nonce) })
        }
        if (optional == "refer_a_friend") {
            session.data["referral"] = data.string("referAFriendCode")
            return ok(buildJsonObject { put("nextStepId", session.finalStep.first); put("nonce", session.nonce) })
        }
        val current = session.steps.getOrNull(session.index)
        if (current == null || current.first != stepId) return fail("error_v6idp_invalid_step", nonceOnly)
        val account = accounts[session.login]
        when (current.second) {
            "login_with_password_or_biometric_token" -> {
                val byBiometrics = data.bool("isBiometricLogin")
                val passed = if (byBiometrics) account?.biometricToken != null && data.string("biometricToken") == account.biometricToken
                else account?.password == data.string("password")
                if (!passed) return fail("error_v6idp_invalid_credentials", nonceOnly)
                session.issueBiometricToken = data.bool("issueBiometricToken")
                newCode(account!!.phone)
            }
            "mfa_confirm_sms_verification_code" ->
                if (data.string("smsToken") != sentCodes[account?.phone]) return fail("error_v6idp_invalid_verification_code", nonceOnly)
            "confirm_reset_password_email_verification_code" ->
                if (data.string("emailToken") != sentCodes[session.login]) return fail("error_v6idp_invalid_verification_code", nonceOnly)
            "consent_terms_conditions" -> {
                val ids = (data["serviceProviderIds"] as? JsonArray)?.map { (it as? JsonPrimitive)?.contentOrNull }
                if (ids != listOf("1")) return fail("error_v6idp_unknown_service_provider", nonceOnly)
                session.data["terms"] = true
            }
            "set_user_password" -> {
                val password = data.string("password") ?: ""
                if (!Regex(PASSWORD_RULE).matches(password)) return fail("error_v6idp_password_rules", nonceOnly)
                session.data["password"] = password
                session.issueBiometricToken = data.bool("issueBiometricToken")
            }
            "set_user_input_fields" -> {
                val first = data.string("first_name"); val last = data.string("last_name")
                if (first.isNullOrBlank() || last.isNullOrBlank()) return fail("error_v6idp_missing_fields", nonceOnly)
                session.data["first_name"] = first; session.data["last_name"] = last
            }
            "verify_phone_number" -> {
                val phone = data.string("phoneNumber"); val cc = data.string("countryCode")
                if (phone.isNullOrBlank() || cc.isNullOrBlank()) return fail("error_v6idp_invalid_phone", nonceOnly)
                session.data["phone"] = phone; session.data["countryCode"] = cc
                newCode(phone)
            }
            "confirm_sms_verification_code" ->
                if (data.string("smsToken") != sentCodes[session.data["phone"]]) return fail("error_v6idp_invalid_verification_code", nonceOnly)
            "create_wallet_pin_code", "reset_wallet_pin_code" -> {
                val pin = data.string("pinCode") ?: ""
                if (!Regex("^\\d{4}$").matches(pin)) return fail("error_v6idp_invalid_pin", nonceOnly)
                session.data["pin"] = pin
            }
            "marketing_opt_in" -> listOf("optInMarketingEmail", "optInMarketingSms", "optInMarketingPush").forEach {
                session.data[it] = data.bool(it)
            }
        }
        session.index++
        val next = session.steps.getOrNull(session.index) ?: session.finalStep
        ok(buildJsonObject { put("nextStepId", next.first); put("nonce", session.nonce) })
    }

    private fun endSession(call: Call): MockResponse = with(call) {
        val session = sessions[body["sessionId"]?.jsonPrimitive?.contentOrNull] ?: return fail("error_v6idp_session_expired")
        val payload = decrypt(session, body["payload"]?.jsonPrimitive?.contentOrNull) ?: return fail("error_v6idp_invalid_payload")
        if (payload.string("nonce") != session.nonce) return fail("error_v6idp_invalid_nonce")
        if (session.index < session.steps.size || body["sessionStepId"]?.jsonPrimitive?.contentOrNull != session.finalStep.first) {
            return fail("error_v6idp_session_incomplete")
        }
        sessions.remove(session.id)
        val account = when (session.operation) {
            "signup" -> Account(
                session.login, session.data["password"] as String, session.data["first_name"] as String,
                session.data["last_name"] as String, session.data["countryCode"] as String, session.data["phone"] as String, true
            ).also { acc ->
                acc.pin = session.data["pin"] as String?
                acc.termsAccepted = true
                acc.referralCode = session.data["referral"] as String?
                listOf("optInMarketingEmail", "optInMarketingSms", "optInMarketingPush").forEach {
                    acc.preferences[it] = JsonPrimitive(session.data[it] as Boolean? ?: false)
                }
                accounts[acc.login] = acc
            }
            "resetpassword" -> accounts.getValue(session.login).also { it.password = session.data["password"] as String }
            else -> accounts.getValue(session.login).also { acc ->
                (session.data["pin"] as String?)?.let { acc.pin = it; acc.pinLocked = false; acc.pinFailures = 0 }
            }
        }
        val access = "at-" + UUID.randomUUID()
        val refresh = "rt-" + UUID.randomUUID()
        tokens[access] = account.login
        refreshTokens[refresh] = account.login
        if (session.issueBiometricToken) account.biometricToken = "bt-" + UUID.randomUUID()
        ok(buildJsonObject {
            put("accessToken", access); put("refreshToken", refresh)
            put("accessTokenExpiration", "3600"); put("refreshTokenExpiration", "86400")
            put("clientId", "fuel-app")
            put("biometricToken", if (session.issueBiometricToken) account.biometricToken else null)
        })
    }

    // ---- other sign-in back ends

    /** Authorization codes that a CIPM sign-in page gave out, to the login each is for. */
    private val authorizationCodes = mutableMapOf<String, String>()

    /** A code as the CIPM sign-in page gives it after [login] signs in there (tests play that page). */
    @Synchronized
    fun issueAuthorizationCode(login: String): String =
        ("code-" + UUID.randomUUID()).also { authorizationCodes[it] = login }

    private fun Call.tokensFor(login: String): MockResponse {
        val (access, refresh) = issueTokens(login)
        return ok(buildJsonObject {
            put("accessToken", access); put("accessTokenExpiresOn", "2099-01-01T00:00:00")
            put("refreshToken", refresh); put("refreshTokenExpiresOn", "2099-01-01T00:00:00")
        })
    }

    private fun mapcoLogin(call: Call): MockResponse = with(call) {
        val login = body.string("username")?.trim()?.lowercase()
        val account = accounts[login]
        if (account == null || account.password != body.string("password")) return fail("invalid_credentials")
        tokensFor(account.login)
    }

    private fun exchangeCode(call: Call): MockResponse = with(call) {
        val login = body.string("code")?.let { authorizationCodes.remove(it) } ?: return fail("invalid_grant")
        tokensFor(login)
    }

    private fun refresh(call: Call): MockResponse = with(call) {
        val login = body.string("refreshToken")?.let { refreshTokens.remove(it) } ?: return fail("invalid_refresh_token", code = 401)
        tokensFor(login)
    }

    // ---- wallet PIN

    private fun pinStatus(call: Call, account: Account) = call.ok(buildJsonObject {
        put("status", when {
            account.pinLocked -> "Locked"
            account.pin == null -> "Unset"
            else -> "Set"
        })
    })

    private fun pinNonce(call: Call, account: Account): MockResponse {
        val nonce = UUID.randomUUID().toString()
        pinNonces[account.login] = nonce
        val pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(pinKeys.public.encoded) + "\n-----END PUBLIC KEY-----"
        return call.ok(buildJsonObject {
            put("nonce", nonce); put("publicKey", Base64.getEncoder().encodeToString(pem.toByteArray()))
        })
    }

    /** The PIN sent as "nonce+pin" encrypted with the PIN key; null when the nonce is not the last one given. */
    private fun readPin(call: Call, account: Account): String? {
        val sent = call.body["pin"]?.jsonPrimitive?.contentOrNull ?: return null
        val plain = try {
            Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding").run {
                init(Cipher.DECRYPT_MODE, pinKeys.private); String(doFinal(Base64.getMimeDecoder().decode(sent)))
            }
        } catch (e: Exception) {
            return null
        }
        val nonce = pinNonces.remove(account.login) ?: return null
        if (!plain.startsWith("$nonce+")) return null
        return plain.removePrefix("$nonce+")
    }

    private fun verifyPin(call: Call, account: Account): MockResponse {
        if (account.pinLocked) return call.fail("verify_pin_api_locked")
        val pin = readPin(call, account) ?: return call.fail("verify_pin_api_invalid_request")
        if (pin != account.pin) {
            account.pinFailures++
            if (account.pinFailures >= 3) {
                account.pinLocked = true
                return call.fail("verify_pin_api_locked")
            }
            return call.fail("verify_pin_api_wrong_pin")
        }
        account.pinFailures = 0
        account.pinToken = "pt-" + UUID.randomUUID()
        return call.ok(buildJsonObject { put("pinToken", account.pinToken) })
    }

    private fun setPin(call: Call, account: Account, update: Boolean): MockResponse {
        if (update && (account.pinToken == null || call.body["pinToken"]?.jsonPrimitive?.contentOrNull != account.pinToken)) {
            return call.fail("update_pin_api_token_invalid")
        }
        if (!update && account.pin != null) return call.fail("set_pin_api_already_set")
        val pin = readPin(call, account) ?: return call.fail("set_pin_api_invalid_request")
        if (!Regex("^\\d{4}$").matches(pin)) return call.fail("set_pin_api_invalid_pin")
        account.pin = pin
        account.pinLocked = false
        account.pinFailures = 0
        return call.ok()
    }

    // ---- preferences, user inputs, phone

    private fun savePreferences(call: Call, account: Account): MockResponse {
        val aliases = mapOf("isMarketingEmailsEnabled" to "optInMarketingEmail", "isMarketingSMSEnabled" to "optInMarketingSms")
        call.body.forEach { (name, value) ->
            if (value !is JsonNull) account.preferences[aliases[name] ?: name] = value
        }
        return call.ok()
    }

    /** Each field's id; the e-mail first, as the More screen hands on the first field as the address of data requests. */
    private val inputIds = linkedMapOf("email" to 3, "first_name" to 1, "last_name" to 2, "phone_number" to 4)

    private fun userInputs(account: Account) = buildJsonArray {
        inputIds.forEach { (name, id) ->
            add(buildJsonObject {
                put("id", id); put("nameKey", name); put("displayName", name.replace('_', ' '))
                put("inputType", if (name == "phone_number") "Numeric" else "Text")
                put("isUserUpdatable", name != "email")
                put("value", when (name) {
                    "first_name" -> account.firstName; "last_name" -> account.lastName; "email" -> account.login
                    else -> account.countryCode + account.phone
                })
            })
        }
    }

    private fun saveUserInputs(call: Call, account: Account): MockResponse {
        val items = (call.body["userInputs"] as? JsonArray).orEmpty()
        // a blank value is refused, and then nothing is saved
        if (items.any { it.jsonObject.string("value").isNullOrBlank() }) return call.fail("user_input_invalid_value")
        items.forEach { item ->
            val o = item.jsonObject
            val value = o.string("value") ?: return@forEach
            when (o["id"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()) {
                1 -> account.firstName = value
                2 -> account.lastName = value
            }
        }
        return call.ok()
    }

    private fun changePhone(call: Call, account: Account): MockResponse {
        val phone = call.body.string("phoneNumber"); val cc = call.body.string("countryCode")
        if (phone.isNullOrBlank() || cc.isNullOrBlank()) return call.fail("invalid_phone_number")
        account.phone = phone; account.countryCode = cc; account.phoneVerified = false
        newCode(phone)
        return call.ok(buildJsonObject { put("seconds_to_expire", 300) })
    }

    private fun verifyPhone(call: Call, account: Account): MockResponse {
        val code = call.body.string("token")
        if (code == null || code != sentCodes[account.phone]) return call.fail("invalid_verification_code")
        account.phoneVerified = true
        return call.ok(buildJsonObject {
            put("accessToken", "st-" + UUID.randomUUID()); put("accessTokenExpiresOn", "2099-01-01T00:00:00")
            put("refreshToken", "sr-" + UUID.randomUUID()); put("refreshTokenExpiresOn", "2099-01-01T00:00:00")
        })
    }
}
