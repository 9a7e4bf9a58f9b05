/*
 * Registers the app shell's view models with Koin, so a screen asking for one gets an instance
 * built for its ViewModel owner. Each get() asks Koin for one constructor argument by its type.
 * Every such type must therefore be declared in some loaded module, or creation fails at runtime.
 */
package com.p97.phillips.di

import com.p97.phillips.MainViewModel
import com.p97.phillips.ui.home.HomeViewModel
import com.p97.phillips.ui.splash.SplashViewModel
import com.p97.phillips.ui.tutorial.TutorialViewModel
import com.p97.phillips.ui.uamessagecenter.InboxViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view models of the app shell's screens: the activity's, start and tutorial, the tabs (home,
 * inbox, stations, More), offers and their filter, and the More menu's and settings' screens.
 */
val shellViewModelModule = module {
    // Eleven get() calls, one per constructor parameter. Koin resolves each by the parameter's
    // type, not by its position.
    viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { SplashViewModel(get(), get(), get(), get()) }
    viewModel { TutorialViewModel(get(), get(), get(), get(), get(), get()) }
    // Takes a ready-made definition value in place of a lambda; Koin calls it to build the view
    // model the same way.
    viewModel(definition = BottomNavContainerViewModelDefinition)
    viewModel { InboxViewModel(get()) }
    viewModel(definition = MapViewModelDefinition)
    viewModel(definition = MoreViewModelDefinition)
    viewModel(definition = OffersViewModelDefinition)
    viewModel(definition = OfferFiltersViewModelDefinition)
    viewModel(definition = AboutViewModelDefinition)
    viewModel(definition = PrivacyAndTermsViewModelDefinition)
    viewModel(definition = SettingsHelpViewModelDefinition)
    viewModel(definition = SynchronyWebViewViewModelDefinition)
    viewModel(definition = SettingsViewModelDefinition)
    viewModel(definition = SecurityViewModelDefinition)
    viewModel(definition = ThemeViewModelDefinition)
    viewModel(definition = DevModeViewModelDefinition)
}
