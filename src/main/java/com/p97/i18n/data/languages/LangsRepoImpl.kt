/*
 * Implements LangsRepo with the shared AppTranslateDataBase instance, mapping each call to one DAO
 * read or write. Language rows and their translations sit in separate tables linked by languageId.
 */
package com.p97.i18n.data.languages

import android.content.Context
import android.util.Log

import com.p97.i18n.data.AppTranslateDataBase

import java.util.Locale

class LangsRepoImpl(val context: Context) : LangsRepo {

    private val appTranslateDataBase: AppTranslateDataBase = AppTranslateDataBase.getInstance(context);

        override fun getStringBy(lang: String, key: String): String? {
        return appTranslateDataBase.languageKeyValueDAO.loadByIDKey(lang, key)?.value
    }

    override val langs: List<LanguageTable>
        get() = appTranslateDataBase.languageDAO.langs


    override fun getLangBy(id: String): LanguageTable? {
        return appTranslateDataBase.languageDAO.getLangBy(id)
    }

    /**
     * Each map key becomes one row for languageId; the ?: "" fallback only satisfies the nullable
     * type of a map lookup.
     */
    override fun writeTranslations(map: Map<String, String>, languageId: String) {
        appTranslateDataBase.languageKeyValueDAO.insertAll(map.keys.map {
            LanguageKeyValue(
                languageId,
                it,
                with(map[it] ?: "") { this }
            )
        })
    }

    override fun writeLanguageDetails(languageId: String, languageName: String, isDefault: Boolean?, version: Long, selectionTime: Long) {
        appTranslateDataBase.languageDAO.insert(LanguageTable(languageId, languageName, isDefault, version, selectionTime))
    }

    /**
     * Gives 0 both when no row has this id and when the row's version is null.
     */
    override fun getVersionCodeBy(languageId: String): Long {
        return getLangBy(languageId)?.version ?: 0
    }

    override fun getCurLang(): LanguageTable? {
        return appTranslateDataBase.languageDAO.lastSelected.also { Log.d(TAG, "Get current lang: $it") }
    }

    override fun setCurLang(lang: LanguageTable) {
        with(lang){
            // The time is set on the caller's own object before the update, so the caller also
            // sees the new value.
            selectionTime = System.currentTimeMillis();
            appTranslateDataBase.languageDAO.update(lang);
            Log.d(TAG, "Set current lang: $lang")
        }
    }

    /**
     * ISO language code of the default locale, for example "en"; unlike the interface declaration,
     * this is never null.
     */
    override val systemLang: String
        get() = Locale.getDefault().language


    companion object {
        val TAG = javaClass.name
    }

}
