@file:JvmName("UserProfileModuleKt")

package com.p97.uiuserprofile.di

import com.p97.uiuserprofile.personalinfo.EditPhoneViewModel
import com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel
import com.p97.uiuserprofile.personalinfo.VerifyEditPhoneViewModel
import com.p97.uiuserprofile.profile.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val userProfileUIModule =
  module {
    // Each get() is resolved by type from the Koin graph, so every constructor dependency must be
    // declared in some loaded module.
    viewModel { PersonalInfoViewModel(get(), get()) }
    viewModel { ProfileViewModel(get(), get()) }
    // The edit phone screen has no country picker: numbers are typed with their "+country".
    viewModel { EditPhoneViewModel(get(), get(), false) }
    viewModel { VerifyEditPhoneViewModel(get(), get()) }
  }
