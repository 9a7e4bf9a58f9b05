package com.p97.i18n.utils

import android.content.Context
import android.view.View
import androidx.annotation.StringRes

import com.p97.i18n.LocalizationRepo

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Both properties resolve lazily from Koin on first access.
 */
internal class LocalizationUtils : KoinComponent {

    val localizationRepo: LocalizationRepo by inject()
    val appContext: Context by inject()
}

/**
 * The text of [key] in the current language (then English, then the key itself, see
 * [LocalizationRepo.getString]).
 */
fun getLocalizedString(key: CharSequence?): String = LocalizationUtils().localizationRepo.getString(key)

/** The text of the string resource [resId]: its value is looked up as the key. */
fun getLocalizedString(@StringRes resId: Int): String = LocalizationUtils().run {
    localizationRepo.getString(appContext.getString(resId))
}

@JvmName("getLocalizedStringOfKey")
fun CharSequence?.getLocalizedString(): String = getLocalizedString(this)

@JvmName("getLocalizedStringOfRes")
fun @receiver:StringRes Int.getLocalizedString(): String = getLocalizedString(this)

fun localized(@StringRes resId: Int): String = getLocalizedString(resId)

@JvmName("localizedRes")
fun @receiver:StringRes Int.localized(): String = getLocalizedString(this)

/** Translates the texts, hints and titles of this view and its children in place. */
fun View?.translateChildViews(): View? = LocalizationUtils().localizationRepo.translateChildViews(this)
