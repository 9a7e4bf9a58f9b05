/*
 * Holds the auth UI option flags, each with a default, so callers pass only those they change.
 */
package com.p97.authui.di

import org.koin.core.component.KoinComponent

data class AuthUiConfig(
    val defaultPromptOn: Boolean = true,
    val isCompleteScreen: Boolean = false,
    val skipCreatePasscodeRegistration: Boolean = false,
    val termsOnFirstScreen: Boolean = false,
    val delayedCreatePasscodePrompt: Boolean = false
) : KoinComponent
