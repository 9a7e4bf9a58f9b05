package com.p97.i18n.utils

import android.content.Context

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
