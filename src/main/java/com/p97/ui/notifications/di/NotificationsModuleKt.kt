/*
 * Koin module that registers NotificationsViewModel, built with no arguments, for view model
 * injection.
 */
package com.p97.ui.notifications.di

import com.p97.ui.notifications.NotificationsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public fun notificationsModule(): Module = module {
  viewModel { NotificationsViewModel() }
}
