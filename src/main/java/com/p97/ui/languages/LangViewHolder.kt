/*
 * Builds and fills one language row. generate inflates the row binding without attaching it to the
 * parent. bind puts the language, its selected flag, a label and the click listener into that
 * binding.
 */
package com.p97.ui.languages

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.p97.i18n.data.languages.LanguageTable
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.langauges.databinding.ListitemLanguageBinding

class LangViewHolder(val binding: ListitemLanguageBinding) :
		RecyclerView.ViewHolder(binding.root) {


	fun bind(lang: LanguageTable, isSelected: Boolean, clickListener: OnLangClickListener) {
		binding.isSelected = isSelected
		binding.value = lang
		// The label key is made from the language id, so each language id needs a matching
		// localized string.
		binding.text.text = getLocalizedString("pzv5_language_${lang.languageId}")
		binding.clickListener = clickListener

	}

	companion object {
		fun generate(parent: ViewGroup): LangViewHolder {
			val binding = ListitemLanguageBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
			)
			return LangViewHolder(binding)
		}
	}
}
