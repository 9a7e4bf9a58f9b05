/*
 * Screen that lists the languages and lets the user pick one. The toolbar back arrow and the view
 * model's exit event both close the fragment. The language list from the view model goes into the
 * adapter, and row clicks go to the view model, which applies the choice and then sends the exit
 * event.
 */
package com.p97.ui.languages

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.p97.base.ui.fragment.MvvmFragment
import com.p97.i18n.data.languages.LanguageTable
import com.p97.ui.langauges.BR
import com.p97.ui.langauges.R
import com.p97.ui.langauges.databinding.FragmentLanguageBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageFragment : MvvmFragment<LanguageViewModel, FragmentLanguageBinding>(),
		OnLangClickListener {
	override val viewBR: Int = BR.view
	override val viewModelBR: Int = BR.viewModel
	override val viewModel: LanguageViewModel by viewModel()
	override val layoutRes: Int = R.layout.fragment_language

	/**
	 * The adapter is built with this fragment as its listener, so row taps reach onLangClicked.
	 */
	val adapter = LangsAdapter(this)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewBinding.toolbar.setNavigationIcon(R.drawable.toolbar_arrow_back)
		viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }

		receive(viewModel.actionExit) { closeFragment() }

		receive(viewModel.langs) {
			adapter.update(it)
			// This runs after every list update, so the adapter gets the current language along
			// with each new list.
			adapter.update(viewModel.curLanguage)
		}

		viewBinding.itemsList.layoutManager =
				LinearLayoutManager(context, RecyclerView.VERTICAL, false)
		viewBinding.itemsList.adapter = adapter

	}

	override fun onLangClicked(lang: LanguageTable) {
		viewModel.setLang(lang)
	}

}
