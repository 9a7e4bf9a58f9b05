/*
 * Keeps languages and translations in two in-memory maps so that localization code runs without a
 * database. Rows keep their insertion order, and a rewritten id replaces its row.
 */
package com.p97.i18n

import com.p97.i18n.data.languages.LangsRepo
import com.p97.i18n.data.languages.LanguageTable

/** A LangsRepo kept in memory. */
internal class InMemoryLangs : LangsRepo {
    private val rows = linkedMapOf<String, LanguageTable>()
    private val strings = mutableMapOf<Pair<String, String>, String>()
    override val langs get() = rows.values.toList()
    override var systemLang: String? = "en"
    /**
     * The current language is the row with the latest positive selectionTime. A row written with
     * selectionTime 0 never counts, so a store filled only by writeLanguageDetails(..., 0) has no
     * current language.
     */
    override fun getCurLang() = rows.values.filter { (it.selectionTime ?: 0) > 0 }.maxByOrNull { it.selectionTime!! }
    override fun setCurLang(lang: LanguageTable) { rows[lang.languageId] = lang.apply { selectionTime = System.currentTimeMillis() } }
    /**
     * A language not in the store reports version 0.
     */
    override fun getVersionCodeBy(languageId: String) = rows[languageId]?.version ?: 0
    override fun getLangBy(id: String) = rows[id]
    override fun getStringBy(lang: String, key: String) = strings[lang to key]
    override fun writeTranslations(map: Map<String, String>, languageId: String) = map.forEach { (k, v) -> strings[languageId to k] = v }
    override fun writeLanguageDetails(languageId: String, languageName: String, isDefault: Boolean?, version: Long, selectionTime: Long) {
        rows[languageId] = LanguageTable(languageId, languageName, isDefault, version, selectionTime)
    }
}
