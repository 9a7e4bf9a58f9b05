/*
 * Registers with Koin one view model factory for each screen of the rewards card add, enrol and
 * verify flows, the card details screen and the promo code screen. Some entries use a definition
 * declared in the di package, and others build the view model inline. Each get() asks Koin for the
 * matching constructor argument from the loaded modules, so every such type must be declared
 * somewhere, or resolution fails when a screen asks for its view model. Each factory gives an
 * owner its own instance, which lives as long as that owner.
 */
package com.p97.phillips.ui.loyalty

import com.p97.phillips.di.AddRewardsCardActivationCodeViewModelDefinition
import com.p97.phillips.di.AddRewardsCardStep1CardNumberViewModelDefinition
import com.p97.phillips.di.AddRewardsCardStep1PhoneNumberViewModelDefinition
import com.p97.phillips.di.AddRewardsCardStep2ViewModelDefinition
import com.p97.phillips.di.AddRewardsCardStep3ViewModelDefinition
import com.p97.phillips.di.EnrollRewardsCardCreatePinViewModelDefinition
import com.p97.phillips.di.RedeemPromoCodeViewModelDefinition
import com.p97.phillips.di.VerifyRewardsCardStep1ViewModelDefinition
import com.p97.phillips.di.VerifyRewardsCardStep2ViewModelDefinition
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep1ViewModel
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep2ViewModel
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep3ViewModel
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep4ViewModel
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep5ViewModel
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep6ViewModel
import com.p97.phillips.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The view models of the rewards card screens and the promo code screen. */
val loyaltyViewModelModule = module {
    viewModel(definition = AddRewardsCardStep1CardNumberViewModelDefinition)
    viewModel(definition = AddRewardsCardStep1PhoneNumberViewModelDefinition)
    viewModel(definition = AddRewardsCardActivationCodeViewModelDefinition)
    viewModel(definition = AddRewardsCardStep2ViewModelDefinition)
    viewModel(definition = AddRewardsCardStep3ViewModelDefinition)
    // Enrolment steps 1 to 5 take one resolved dependency each.
    viewModel { EnrollRewardsCardStep1ViewModel(get()) }
    viewModel { EnrollRewardsCardStep2ViewModel(get()) }
    viewModel { EnrollRewardsCardStep3ViewModel(get()) }
    viewModel { EnrollRewardsCardStep4ViewModel(get()) }
    viewModel { EnrollRewardsCardStep5ViewModel(get()) }
    // Step 6 takes two: the Application and the LoyaltyRepository, in the order its constructor
    // declares them.
    viewModel { EnrollRewardsCardStep6ViewModel(get(), get()) }
    viewModel(definition = EnrollRewardsCardCreatePinViewModelDefinition)
    viewModel(definition = VerifyRewardsCardStep1ViewModelDefinition)
    viewModel(definition = VerifyRewardsCardStep2ViewModelDefinition)
    // This is the screen that the add flow's last screen opens when it has a card to show.
    viewModel { LoyaltyCardDetailsViewModel(get(), get()) }
    viewModel(definition = RedeemPromoCodeViewModelDefinition)
}
