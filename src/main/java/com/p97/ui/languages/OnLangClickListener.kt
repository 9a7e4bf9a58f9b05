package com.p97.ui.languages

import com.p97.i18n.data.languages.LanguageTable

/** A language row was tapped. */
interface OnLangClickListener {
	/**
	 * Called with the language of the row that was tapped.
	 */
	fun onLangClicked(lang: LanguageTable)
}
