/*
 * Reads JSON files bundled under the i18n assets folder and parses them with Gson. The config is
 * read once at construction, while the language list and per-language details are read on each
 * access. A missing or unreadable file makes readFileFromAssets return null, which each caller
 * turns into an IllegalStateException.
 */
package com.p97.i18n.data.config

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.p97.i18n.net.data.Language
import com.p97.i18n.net.data.LanguageDetails

class ConfigRepo(val context: Context) {
    private val gson: Gson = Gson()
    private val config: Config

    /**
     * Construction fails when the config asset is absent, so an instance can't exist without a
     * Config.
     */
    init {
        val configJson = readFileFromAssets("i18n/config.json", context)
                ?: throw IllegalStateException("Config not found, plugin not set or no internet connection")
        config = gson.fromJson(configJson, Config::class.java)
    }

    val tenantId get() = config.tenantId
    fun getBaseUri() = config.baseUrl
    fun getApiKey() = config.apiKey

    /**
     * The list is re-read and re-parsed on every access. The TypeToken keeps the element type that
     * Gson would otherwise lose to erasure.
     */
    val langs: ArrayList<Language> get() {
        val langsJson = readFileFromAssets("i18n/langs.json", context)
                ?: throw IllegalStateException("Languages list not found in assets, something went wrong")
        val type = object : TypeToken<ArrayList<Language>>() {}.type
        val list = gson.fromJson<ArrayList<Language>>(langsJson, type)

        return list
    }

    /**
     * The langId becomes part of the asset path, so "fr" reads i18n/fr.json.
     */
    fun getLangDetails(langId: String): LanguageDetails {
        val langDetailsJson = readFileFromAssets("i18n/$langId.json", context)
                ?: throw IllegalStateException("Languages details not found in assets, something went wrong")
        val details = gson.fromJson(langDetailsJson, LanguageDetails::class.java)

        return details
    }

    private fun readFileFromAssets(fileName: String, context: Context): String? {

        val builder = StringBuilder()
        try {

            // Lines are joined without separators. Any exception, not just a missing file, yields
            // null.
            context.resources.assets.open(fileName, Context.MODE_PRIVATE).bufferedReader().use {
                it.forEachLine { line ->
                    builder.append(line)
                }
            }
        } catch (e: Exception) {
            return null
        }
        return builder.toString()
    }
}
