package com.p97.referral

import com.p97.referral.data.network.ReferralApiServices
import com.p97.referral.referfriend.ReferFriendViewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/** Refer-a-friend: its calls (on the app's Retrofit), the repository and the view model. */
val referralModule = module {
    // Uses the Retrofit defined in another module. The service is created once.
    single { get<Retrofit>().create(ReferralApiServices::class.java) }
    single { ReferralRepository(get()) }
    // factory: every request gets a new view model.
    factory { ReferFriendViewModel(get(), get()) }
}
