package com.p97.i18n.data.languages

/**
 * Helps to work with the currently selected language and with the DB of all languages resource files
 */

interface LangsRepo {
    val langs: List<LanguageTable>
    /**
     * Nullable here, although the implementation always returns the default locale's language
     * code.
     */
    val systemLang: String?
    fun getCurLang(): LanguageTable?
    fun setCurLang(lang: LanguageTable)
    /**
     * Returns 0 when no row exists for the language or its version is null.
     */
    fun getVersionCodeBy(languageId: String): Long
    fun getLangBy(id: String): LanguageTable?
    fun getStringBy(lang: String, key: String): String?
    fun writeTranslations(map: Map<String, String>, languageId: String)
    /**
     * Writes one language row; selectionTime feeds which language counts as current.
     */
    fun writeLanguageDetails(
        languageId: String,
        languageName: String,
        isDefault: Boolean?,
        version: Long,
        selectionTime: Long
    )
}
