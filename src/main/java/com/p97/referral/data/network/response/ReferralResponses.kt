package com.p97.referral.data.network.response

/** Whether refer-a-friend is offered to the user. */
data class ReferStateResponse(
    val isEnabled: Boolean = false,
)

/** How many friends joined with the user's code, and the reward earned so far. */
data class RefProgressResponse(
    val referralsCount: Int = 0,
    val referralsLimit: Int = 0,
    val rewardEarned: String? = null,
)

/** The user's referral code and the text to share it with. */
data class ShareCodeResponse(
    val code: String? = null,
    val shareText: String? = null,
)
