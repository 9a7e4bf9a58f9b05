/*
 * Builds a Koin module for the authentication UI that registers the caller's AuthUiConfig as a
 * single shared instance and a factory for each screen's view model. Koin runs the factory lambdas
 * only when a view model is requested, resolving each get() by the type of the matching
 * constructor parameter. Those dependencies must be declared in this module or in another loaded
 * module, or resolution fails when that view model is created.
 */
package com.p97.authui.di

import com.p97.authui.mapco.resetpassword.MapcoResetPasswordViewModel
import com.p97.authui.mapco.resetpasswordsmsverification.MapcoResetPasswordSMSVerificationViewModel
import com.p97.authui.mapco.resetpasswordsuccess.MapcoResetPasswordSuccessViewModel
import com.p97.authui.mapco.signin.MapcoSignInViewModel
import com.p97.authui.mapco.signup.MapcoSignUpViewModel
import com.p97.authui.mapco.signup.checkifcardexist.MapcoCheckIfCardExistViewModel
import com.p97.authui.mapco.signup.entercardnumber.MapcoEnterCardNumberViewModel
import com.p97.authui.mapco.signup.entermobilenumber.MapcoEnterMobileNumberViewModel
import com.p97.authui.mapco.signup.survey.MapcoSurveyViewModel
import com.p97.authui.mapco.smsverification.MapcoSMSVerificationViewModel
import com.p97.authui.p97identity.bio.BiometricsViewModel
import com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel
import com.p97.authui.p97identity.enteremail.EnterEmailViewModel
import com.p97.authui.p97identity.laststep.CreateAccountViewModel
import com.p97.authui.p97identity.laststep.PasswordViewModel
import com.p97.authui.p97identity.loading.LoadingViewModel
import com.p97.authui.p97identity.login.LoginViewModel
import com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel
import com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel
import com.p97.authui.p97identity.phone.PhoneNumberViewModel
import com.p97.authui.p97identity.phone.VerifyCodeViewModel
import com.p97.authui.p97identity.referfriend.ReferFriendViewModel
import com.p97.authui.p97identity.terms.ConfirmTermsViewModel
import com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel
import com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel
import com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel
import com.p97.authui.updatephone.UpdatePhoneViewModel
import com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel
import com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel
import com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel

import org.koin.dsl.module

/**
 * The config passed in is captured by the lambda below, so every module built by this function
 * hands out that same object.
 */
fun authViewModelModule(config: AuthUiConfig) = module {
    // With createdAtStart = false, Koin only wraps the already-built config on first request, and
    // later requests get the same instance back.
    single(createdAtStart = false) { config }
    // factory gives a new view model on every request with no caching, so two screens asking for
    // the same type never share state.
    factory { PasscodeViewModel(get()) }
    factory { ForgotPasscodeViewModel(get()) }
    factory { ConfirmCodeViewModel(get()) }
    factory { ResetPasswordViewModel(get()) }
    factory { UpdatePasswordViewModel(get()) }

    //update phone module
    factory { CreatePasscodeViewModel(get(), get()) }
    factory { SMSMessagesPromotionViewModel(get()) }
    factory { VerifyPhoneViewModel(get()) }
    // Two get() calls mean Koin resolves two constructor dependencies, each by its own parameter
    // type.
    factory { UpdatePhoneViewModel(get(), get()) }

    //identity module
    factory { EnterEmailViewModel(get()) }
    factory { LoginViewModel(get()) }
    factory { CollectUserDataViewModel(get()) }
    factory { ConfirmTermsViewModel(get()) }
    factory { PhoneNumberViewModel(get()) }
    factory { VerifyCodeViewModel(get()) }
    // The full package name is needed because this class shares its simple name with the imported
    // update-phone SMSMessagesPromotionViewModel.
    factory { com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel(get()) }
    factory { CreateAccountViewModel(get()) }
    // The full package name is needed here too, since the imported CreatePasscodeViewModel from
    // updatephone already holds the short name.
    factory { com.p97.authui.p97identity.passcode.CreatePasscodeViewModel(get()) }
    factory { PasswordViewModel(get()) }
    factory { BiometricsViewModel(get()) }

    //mapco ui module
    factory { MapcoSignInViewModel(get(), get()) }
    factory { MapcoSMSVerificationViewModel(get(), get()) }
    factory { MapcoCheckIfCardExistViewModel(get(), get()) }
    factory { MapcoEnterCardNumberViewModel(get(), get()) }
    factory { MapcoSignUpViewModel(get(), get()) }
    factory { MapcoEnterMobileNumberViewModel(get(), get()) }
    factory { MapcoSurveyViewModel(get(), get()) }
    factory { MapcoResetPasswordViewModel(get(), get()) }
    factory { MapcoResetPasswordSuccessViewModel(get(), get()) }
    factory { MapcoResetPasswordSMSVerificationViewModel(get(), get()) }
    // ReferFriendViewModel and LoadingViewModel each need only one injected dependency.
    factory { ReferFriendViewModel(get()) }
    factory { LoadingViewModel(get()) }
}
