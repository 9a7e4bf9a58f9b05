/*
 * Builds the Koin module for the wallet screens from the settings the caller passes in. Every view
 * model here gets its constructor arguments from the Koin graph by type, so each type it asks for
 * must be defined in this module or in another loaded one. Screens look the view models up through
 * Koin's viewModel delegate. A view model is kept per owner and survives configuration changes.
 */
package com.p97.walletui

import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addcard.AddCardViewModel
import com.p97.walletui.addpayment.AddPaymentViewModel
import com.p97.walletui.bim.BimSharedViewModel
import com.p97.walletui.carddetails.CardDetailsViewModel
import com.p97.walletui.prepaidcard.add.AddGiftCardViewModel
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel
import com.p97.walletui.prepaidcard.details.GiftCardTermsAndConditionsViewModel
import com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel
import com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel
import com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel
import com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel
import com.p97.walletui.walletselection.WalletSelectionViewModel
import com.p97.walletui.wallets.PaymentsViewModel
import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel
import com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The wallet screens' Koin definitions: their settings and view models. */
fun walletUiModule(config: WalletUiConfig) = module {
    // Registers the caller's config as one shared instance, so any view model that asks for a
    // WalletUiConfig gets this same object.
    single { config }
    // Each get() resolves the parameter at that position by its declared type. Changing a
    // constructor's parameter types needs a matching definition somewhere in the graph.
    viewModel { PaymentsViewModel(get(), get()) }
    viewModel { WalletSelectionViewModel(get(), get()) }
    viewModel { AddPaymentViewModel(get(), get(), get()) }
    viewModel { AddCardViewModel(get(), get(), get()) }
    // The two values come from the caller's parametersOf, matched by position: first the possibly
    // null wallet, then the source id. CardDetailsFragment passes them in this order, and swapping
    // them breaks the lookup.
    viewModel { (wallet: Wallet?, userPaymentSourceId: Int) -> CardDetailsViewModel(get(), get(), wallet, userPaymentSourceId) }
    viewModel { GiftCardDetailsViewModel(get(), get()) }
    viewModel { AddGiftCardViewModel(get(), get()) }
    viewModel { GiftCardTermsAndConditionsViewModel(get()) }
    viewModel { BimSharedViewModel(get(), get()) }
    viewModel { ZiplineConnectAccountViewModel(get()) }
    viewModel { ZiplineSignInViewModel(get(), get()) }
    viewModel { ZiplineAuthorizeViewModel(get(), get()) }
    viewModel { ZiplineForgotViewModel(get(), get()) }
    viewModel { ZiplineVerifyViewModel(get(), get()) }
    viewModel { ZiplineSuccessViewModel(get()) }
    viewModel { SynchronyConfirmTermsViewModel(get()) }
    viewModel { SynchronyPhoneNumberViewModel(get(), get()) }
    viewModel { SynchronySecurityCodeViewModel(get(), get()) }
    viewModel { ApplyAndBuyAddOptionsViewModel(get(), get()) }
    viewModel { ApplyAndBuyAddCardViewModel(get(), get()) }
    viewModel { ApplyAndBuyEnrollCompleteViewModel(get(), get()) }
    viewModel { PromptsSelectViewModel(get(), get()) }
}
