package com.p97.smsmessagespromotion

import com.p97.smsmessagespromotion.network.SMSMessagesPromotionApiServices
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import org.koin.dsl.module
import retrofit2.Retrofit

/** The user preferences: their calls (on the app's Retrofit) and the repository. */
val smsMessagesPromotionModule = module {
    // Uses the Retrofit defined in another module. The service is created once.
    single { get<Retrofit>().create(SMSMessagesPromotionApiServices::class.java) }
    // single: one repository is shared by every screen that injects it.
    single { UserPreferencesRepository(get()) }
}
