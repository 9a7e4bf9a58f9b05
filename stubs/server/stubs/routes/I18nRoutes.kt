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

    init {
        reset()
    }

    /** Back to the packs the service starts with. */
    @Synchronized
    fun reset() {
        tenants.clear()
        tenants["fuel-tenant"] = mutableMapOf(
            "en" to Pack("English", true, 2, mutableMapOf(
                "p66_custom_error_something_went_wrong" to "Something went wrong. Please try again.",
                "p66_custom_network_trouble_label" to "We can't reach the server right now. Please try again.",
                "cs_invoice_cancelled" to "This invoice was cancelled.",
                "p66_custom_common_loading" to "Loading...",
                "pzv5_language_en" to "English", "pzv5_language_es" to "Spanish",
                // the identity back end's user input fields and the sign-up terms row
                "pzv5_first_name" to "First name", "pzv5_last_name" to "Last name",
                "pzv5_terms_and_conditions" to "Terms & Conditions", "pzv5_privacy_policy" to "Privacy Policy",
                "pzv5_opt_in_collect_user_data" to "By continuing you agree to our ##Terms & Conditions## and ##Privacy Policy##.",
            )),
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
