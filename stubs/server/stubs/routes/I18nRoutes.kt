package stubs.routes

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.MockResponse
import stubs.server.Call
import stubs.server.Routes

/**
 * The i18n service (asset i18n/config.json names it): the language packs of each tenant. A pack
 * has a version that goes up with each [publish]; a client that asks with the version it holds
 * gets the strings only when a newer version exists. Calls without the API key are refused.
 */
object I18nRoutes : Routes {
    override val hosts = listOf("i18n.fuel.example")

    class Pack(val name: String, val isDefault: Boolean, var version: Long, val strings: MutableMap<String, String>)

    /** tenant -> language id -> pack */
    private val tenants = mutableMapOf<String, MutableMap<String, Pack>>()

    /**
     * The English pack: the app's own texts that the code names by key, and a text for every error
     * key, group name and message key that the fuel back end's stand-ins answer with (the app shows
     * these through the pack, else the bare key).
     */
    val english: Map<String, String> = mapOf(
        "p66_custom_error_something_went_wrong" to "Something went wrong. Please try again.",
        "p66_custom_network_trouble_label" to "We can't reach the server right now. Please try again.",
        "cs_invoice_cancelled" to "This invoice was cancelled.",
        "p66_custom_common_loading" to "Loading...",
        "p66_custom_verification_code_sent" to "We sent you a verification code.",
        "pzv5_language_en" to "English", "pzv5_language_es" to "Spanish",
        // sign-in and sign-up: the identity back end's user input fields, the terms row, the fields' checks
        "pzv5_first_name" to "First name", "pzv5_last_name" to "Last name",
        "pzv5_terms_and_conditions" to "Terms & Conditions", "pzv5_privacy_policy" to "Privacy Policy",
        "pzv5_opt_in_collect_user_data" to "By continuing you agree to our ##Terms & Conditions## and ##Privacy Policy##.",
        "pzv5_enter_pass_confirm" to "Confirm password",
        "pzv5_signup_passwordmatchfail" to "The passwords don't match.",
        "pzv5_enable_biometric_title" to "Sign in with fingerprint or face",
        "map_empty_field_label" to "This field is required.",
        "alert_forgot_password_msg_error" to "Please enter a valid e-mail address.",
        "map_sign_up_password_info_label" to "Use at least 8 characters with a letter and a number.",
        "map_sign_up_password_error_label" to "This password doesn't meet the rules.",
        // Scan & Go: the shopping intro, the wallets it takes
        "map_skip_program_name" to "Scan & Go",
        "map_skip_feature_one_title" to "Scan as you shop",
        "map_skip_feature_one_description" to "Scan your items with your phone and pay in the app.",
        "map_skip_explain_text" to "No checkout line: scan your items, pay and go.",
        "map_scan_go_wallet_not_supported" to "This payment method can't be used for Scan & Go.",
        "pzv5_receipt_title" to "Receipt",
        // the identity back end (sessions, tokens, wallet PIN, user input, phone)
        "unauthorized" to "Please sign in again.",
        "error_v6idp_invalid_credentials" to "The e-mail or password is incorrect.",
        "error_v6idp_invalid_verification_code" to "The verification code is incorrect.",
        "error_v6idp_invalid_encryption_key" to "A secure session could not be started. Please try again.",
        "error_v6idp_invalid_nonce" to "This request is out of date. Please try again.",
        "error_v6idp_invalid_payload" to "This request could not be read. Please try again.",
        "error_v6idp_invalid_request" to "This request is not valid. Please try again.",
        "error_v6idp_invalid_step" to "This step is not expected now. Please start again.",
        "error_v6idp_invalid_phone" to "Please enter a valid phone number.",
        "error_v6idp_invalid_pin" to "The PIN must have 4 digits.",
        "error_v6idp_missing_fields" to "Please fill in every field.",
        "error_v6idp_password_rules" to "The password needs at least 8 characters with a letter and a number.",
        "error_v6idp_session_expired" to "Your session has expired. Please sign in again.",
        "error_v6idp_session_incomplete" to "Please finish every step first.",
        "error_v6idp_unknown_service_provider" to "This service provider is unknown.",
        "error_v6idp_user_already_exists" to "An account with this e-mail already exists.",
        "error_v6idp_user_not_found" to "No account was found for this e-mail.",
        "invalid_credentials" to "The e-mail or password is incorrect.",
        "invalid_grant" to "The sign-in has expired. Please sign in again.",
        "invalid_refresh_token" to "Your session has expired. Please sign in again.",
        "invalid_phone_number" to "Please enter a valid phone number.",
        "invalid_verification_code" to "The verification code is incorrect.",
        "verify_pin_api_wrong_pin" to "The PIN is incorrect.",
        "verify_pin_api_locked" to "Your PIN is locked after too many wrong tries.",
        "verify_pin_api_invalid_request" to "The PIN could not be read. Please try again.",
        "set_pin_api_already_set" to "A PIN is already set.",
        "set_pin_api_invalid_pin" to "The PIN must have 4 digits.",
        "set_pin_api_invalid_request" to "The PIN could not be read. Please try again.",
        "update_pin_api_token_invalid" to "Please enter your current PIN first.",
        "user_input_invalid_value" to "Please fill in every field.",
        // account data
        "terms_provider_not_found" to "These terms are not available.",
        "delete_user_data_invalid_token" to "Please confirm with your PIN or a code first.",
        // the wallet back end: Add payment method's groups, cards, gift cards, Zipline, Synchrony, bank accounts
        "pzv5_wallets_group_cards" to "Cards",
        "pzv5_wallets_group_digital" to "Digital wallets",
        "pzv5_wallets_group_bank" to "Bank accounts",
        "wallet_not_found" to "This payment method was not found.",
        "wallet_gift_card_not_found" to "This gift card was not found.",
        "wallet_gift_card_invalid_pin" to "The gift card PIN is incorrect.",
        "wallet_card_already_added" to "This card is already in your wallet.",
        "wallet_card_data_missing" to "The card details are missing.",
        "wallet_card_data_unreadable" to "The card details could not be read.",
        "wallet_card_brand_not_supported" to "This card type is not accepted.",
        "wallet_card_invalid_number" to "The card number is not valid.",
        "wallet_card_expired" to "This card has expired.",
        "wallet_card_invalid_cvv" to "The security code is not valid.",
        "wallet_invalid_card_name" to "Please enter a name of up to 30 characters.",
        "wallet_braintree_invalid_nonce" to "This account could not be linked.",
        "rewards_unknown_reward" to "This reward is not available.",
        "valero_session_invalid" to "This application has expired. Please start again.",
        "zipline_error_account_not_found" to "No bank account was found for this e-mail.",
        "zipline_error_invalid_pin" to "The PIN is incorrect.",
        "synchrony_card_unreadable" to "The card details could not be read.",
        "synchrony_card_invalid" to "This card was not found.",
        "synchrony_session_invalid" to "This session has expired. Please start again.",
        "synchrony_invalid_security_code" to "The security code is incorrect.",
        "bim_contract_version_outdated" to "The agreement has changed. Please read it again.",
        "bim_contract_not_accepted" to "Please accept the agreement first.",
        // home, offers, stores
        "home_location_missing" to "Your location is needed.",
        "interstitial_not_found" to "This message is no longer available.",
        "interstitial_device_missing" to "This device could not be identified.",
        "kount_session_missing" to "The device check is missing. Please try again.",
        "notifications_token_missing" to "Notifications could not be turned on.",
        "referral_user_not_found" to "Refer a friend is not available for this account.",
        "offers_location_missing" to "Your location is needed to show offers.",
        "offers_offer_not_found" to "This offer is no longer available.",
        "offers_link_not_found" to "This link is no longer available.",
        "offers_favorites_missing" to "No favorites were sent.",
        "offers_not_a_coupon" to "This offer is not a coupon.",
        "offers_not_a_reward" to "This offer is not a reward.",
        "offers_isCouponRedeemed_missing" to "Please choose whether to apply the coupon.",
        "offers_isRewardUsed_missing" to "Please choose whether to use the reward.",
        "store_not_found" to "This store was not found.",
        "invalid_request" to "This request is not valid. Please try again.",
        // payments, Scan & Go, receipts
        "payment_fraud_check_failed" to "The payment could not be checked. Please try again.",
        "payment_pin_token_invalid" to "Please enter your wallet PIN again.",
        "payment_wallet_not_found" to "This payment method was not found.",
        "payment_not_available_at_store" to "This store doesn't take this payment now.",
        "buy_gas_pump_unavailable" to "This pump is not available.",
        "buy_gas_pump_in_use" to "This pump is in use. Please choose another one.",
        "buy_gas_invalid_amount" to "This amount is not allowed.",
        "buy_gas_carwash_unavailable" to "This car wash is not available.",
        "loyalty_prompt_not_available" to "These rewards are not available.",
        "payment_token_missing" to "The payment could not be read. Please try again.",
        "payment_declined" to "The payment was declined.",
        "cart_not_found" to "This cart was not found.",
        "cart_not_ready" to "This cart is not ready to pay.",
        "invalid_amount" to "The amount doesn't match the total.",
        "error_transactions_unavailable" to "Your receipts are not available right now.",
        "error_transaction_not_found" to "This receipt was not found.",
        "error_invalid_page" to "This page of receipts is not valid.",
    )

    init {
        reset()
    }

    /** Back to the packs the service starts with. */
    @Synchronized
    fun reset() {
        tenants.clear()
        tenants["fuel-tenant"] = mutableMapOf(
            "en" to Pack("English", true, 2, english.toMutableMap()),
            "es" to Pack("Español", false, 1, mutableMapOf(
                "p66_custom_error_something_went_wrong" to "Algo salió mal. Inténtalo de nuevo.",
                "p66_custom_network_trouble_label" to "No podemos conectar con el servidor. Inténtalo de nuevo.",
                "p66_custom_common_loading" to "Cargando...",
                "pzv5_language_en" to "Inglés", "pzv5_language_es" to "Español",
                "pzv5_first_name" to "Nombre", "pzv5_last_name" to "Apellido",
                "pzv5_terms_and_conditions" to "Términos y condiciones", "pzv5_privacy_policy" to "Política de privacidad",
                "pzv5_opt_in_collect_user_data" to "Al continuar aceptas nuestros ##Terms & Conditions## y nuestra ##Privacy Policy##.",
            )),
        )
    }

    /** Changes (or adds) strings of a language and raises its version, as a new release would. */
    @Synchronized
    fun publish(tenant: String, language: String, strings: Map<String, String>) {
        val pack = tenants.getOrPut(tenant) { mutableMapOf() }
            .getOrPut(language) { Pack(language, false, 0, mutableMapOf()) }
        pack.strings.putAll(strings)
        pack.version++
    }

    @Synchronized
    override fun handle(call: Call): MockResponse? {
        if (call.host !in hosts) return null
        if (call.header("x-api-key").isNullOrBlank()) return call.json(failure("unauthorized"), 401)
        return when {
            call.matches("GET", "v5/app/languages/{tenantId}") -> {
                val packs = tenants[call.params["tenantId"]] ?: return call.json(failure("tenant_not_found"))
                call.json(buildJsonObject {
                    put("success", true)
                    put("response", buildJsonArray {
                        packs.forEach { (id, pack) ->
                            add(buildJsonObject {
                                put("languageId", id)
                                put("languageName", pack.name)
                                put("isDefault", pack.isDefault)
                            })
                        }
                    })
                })
            }
            call.matches("GET", "v5/app/strings/{tenantId}") -> {
                val packs = tenants[call.params["tenantId"]] ?: return call.json(failure("tenant_not_found"))
                val pack = packs[call.query("language")] ?: return call.json(failure("language_not_found"))
                val held = call.query("version")?.toLongOrNull() ?: return call.json(failure("invalid_version"), 400)
                call.json(buildJsonObject {
                    put("success", true)
                    // Up to date: no strings to send
                    if (held < pack.version) {
                        putJsonObject("response") {
                            put("version", pack.version)
                            putJsonObject("stringDictionary") { pack.strings.forEach { (k, v) -> put(k, v) } }
                        }
                    }
                })
            }
            else -> null
        }
    }

    private fun failure(key: String): JsonObject = buildJsonObject {
        put("success", false)
        putJsonObject("error") { put("key", key) }
    }
}
