/*
 * Holds the language screen's state. It loads the language list once, when the view model is
 * created, and keeps the language that was current at that time. When a language is chosen, it
 * saves the choice and then sends the exit event.
 */
package com.p97.ui.languages

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.base.ui.viewmodel.MvvmViewModel
import com.p97.i18n.LocalizationRepo
import com.p97.i18n.data.languages.LanguageTable
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository

import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LanguageViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

	private val localizationRepository: LocalizationRepo by inject()
	private val preferencesRepository: UserPreferencesRepository by inject()

	val actionExit = createEvent<Unit>()

	val curLanguage = localizationRepository.getCurrentLanguage()

	val langs = MutableLiveData<List<LanguageTable>>()

	init {
		viewModelScope.launch {
			langs.postValue(localizationRepository.getLangsList())
		}
	}

	fun exit() {
		send(actionExit)
	}

	fun setLang(lang: LanguageTable) {
		viewModelScope.launch {
			preferencesRepository.updateLanguage(lang.languageId)
		}
		// This runs without waiting for the preference save launched above, so the screen can exit
		// before that save is done.
		localizationRepository.setCurrentLanguage(lang)
		exit()
	}
}
