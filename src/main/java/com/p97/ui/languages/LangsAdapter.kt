package com.p97.ui.languages

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.p97.i18n.data.languages.LanguageTable

/** The languages of the language pack, the current one marked. */
class LangsAdapter(private val clickListener: OnLangClickListener) :
		RecyclerView.Adapter<LangViewHolder>() {

	/**
	 * Replaced whole by the first update and read by position; rows are never added or removed one
	 * by one.
	 */
	private var langs: List<LanguageTable> = emptyList()
	private var selected: LanguageTable? = null

	/**
	 * Replaces the list and redraws every row; the marked language stays and is matched again.
	 */
	fun update(langs: List<LanguageTable>) {
		this.langs = langs
		notifyDataSetChanged()
	}

	/** Marks [selected] (matched by language id) as the current language. */
	fun update(selected: LanguageTable) {
		this.selected = selected
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int = langs.size

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangViewHolder =
			LangViewHolder.generate(parent)

	override fun onBindViewHolder(holder: LangViewHolder, position: Int) {
		val lang = langs[position]
		// Matched by language id, so a copy with the same id still marks its row; before any
		// selection no row is marked.
		holder.bind(lang, lang.languageId == selected?.languageId, clickListener)
	}
}
