/*
 * Looks up translated strings by key in the language tables from LangsRepo, falling back from the
 * current language to English and then to the key itself, and writes those translations into
 * Android views in place. The current language is cached here and also stored through LangsRepo,
 * while the dev-mode flag in PrefsRepo is read on every lookup.
 */
package com.p97.i18n

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.iterator
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.data.PrefsRepo
import com.p97.i18n.data.languages.LangsRepo
import com.p97.i18n.data.languages.LanguageTable

class LocalizationRepo(
    private val langsRepo: LangsRepo,
    private val prefRepo: PrefsRepo
) {
    /**
     * This runs during construction, after the constructor properties are set, so getDefaultLang
     * can already use langsRepo.
     */
    private var curLang: LanguageTable = langsRepo.getCurLang() ?: getDefaultLang()

    /**
     * Each candidate is tried only when the one before it found nothing, and a null isDefault
     * counts as false. The last step builds a table on the spot, so the result is never null even
     * when no languages are loaded.
     */
    fun getDefaultLang(): LanguageTable {
        val langs = langsRepo.langs

        // Fallback order: system language, flagged default, English, first available, built-in English
        return (langs.firstOrNull { it == langsRepo.getLangBy(langsRepo.systemLang.orEmpty()) }
            ?: langs.firstOrNull { it.isDefault ?: false }
            ?: langs.firstOrNull { it.languageId == DEFAULT_LNG }
            ?: langs.firstOrNull()
            ?: LanguageTable(DEFAULT_LNG, "English", true, 0L, 0L)).also {
            Log.d(TAG, "get default lang: $it")
        }
    }

    /**
     * A null key gives an empty string, so a view with no hint ends up with an empty hint rather
     * than null.
     */
    fun getString(key: CharSequence?): String = key?.let {
        val translated = if (isDevModeOn()) {
            // Dev mode shows the raw key, marking keys that have no translation at all
            if ((langsRepo.getStringBy(curLang.languageId, key.toString())
                    ?: langsRepo.getStringBy(DEFAULT_LNG, key.toString())) != null
            ) key.toString() else "!!!$key!!!"
        } else {
            // Outside dev mode, a key missing from both tables comes back as itself: a key
            // "btn_ok" with no entry shows "btn_ok".
            langsRepo.getStringBy(curLang.languageId, key.toString())
                ?: langsRepo.getStringBy(DEFAULT_LNG, key.toString())
                ?: key.toString()
        }
        // Turn escaped line breaks into real ones
        val unescaped = if (translated.contains("\\\\n")) translated.replace("\\\\n", "\n") else translated
        // The double-backslash form is replaced first. For the text a\\nb, replacing the single
        // form first would leave a stray backslash before the newline.
        if (unescaped.contains("\\n")) unescaped.replace("\\n", "\n") else unescaped
    } ?: ""

    /**
     * The current text, hint and titles are used as keys and overwritten with their translations,
     * so a second pass looks up text that is already translated. The same view is returned so
     * calls can be chained.
     */
    fun translateChildViews(view: View?): View? {
        when (view) {
            is ViewGroup -> {
                // Only a child that matches none of the widget types but is a ViewGroup is
                // descended into, which is how nested layouts get walked.
                for (index in 0 until view.childCount) {
                    val childView = view.getChildAt(index)
                    // EditText is a TextView subclass, so it has to be tested first; only its hint
                    // is translated, which leaves typed text alone.
                    if (childView is EditText) {
                        childView.hint = getString(childView.hint)
                    } else if (childView is com.google.android.material.textfield.TextInputLayout) {
                        childView.hint = getString(childView.hint)
                        childView.helperText = getString(childView.helperText)
                    } else if (childView is TextView) {
                        childView.text = getString(childView.text)
                        childView.hint = getString(childView.hint)
                    } else if (childView is Toolbar) {
                        childView.title = getString(childView.title)

                        for (item in childView.menu) {
                            item.title = getString(item.title)
                        }

                    } else if (childView is CompoundButton) {
                        childView.text = getString(childView.text)
                    } else if (childView is ViewGroup) {
                        translateChildViews(childView)
                    }
                }
            }
            else -> {
                when {
                    view == null -> {
                    }
                    view is EditText -> view.hint = getString(view.hint)
                    view is TextInputLayout -> {
                        view.hint = getString(view.hint)
                        view.helperText = getString(view.helperText)
                    }
                    view is TextView -> view.text = getString(view.text)
                    view is Toolbar -> {
                        view.title = getString(view.title)
                        for (item in view.menu) {
                            item.title = getString(item.title)
                        }
                    }
                    view is CompoundButton -> view.text = getString(view.text)
                }
            }
        }

        return view
    }

    suspend fun getLangsList(): List<LanguageTable> = langsRepo.langs

    /**
     * The language is saved through LangsRepo before the cached value that getString reads is
     * updated.
     */
    fun setCurrentLanguage(lang: LanguageTable) {
        langsRepo.setCurLang(lang)
        curLang = lang
    }

    fun getCurrentLanguage(): LanguageTable = curLang

    fun getLanguageByLangId(languageId: String): LanguageTable? = langsRepo.langs.firstOrNull { it.languageId == languageId }

    fun setDevMode(isDebug: Boolean) {
        prefRepo.updateDevModeState(isDebug)
    }

    /**
     * The flag is read from preferences on each call, so a change made through setDevMode applies
     * from the next getString.
     */
    fun isDevModeOn(): Boolean = prefRepo.getDevModeState()

    companion object {
        val DEFAULT_LNG = "en"
        // Inside the companion, this refers to the companion object, so the tag is the companion's
        // class name.
        val TAG: String = this::class.java.name
    }
}
