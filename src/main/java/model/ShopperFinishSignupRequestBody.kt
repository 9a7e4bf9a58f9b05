package model

import kotlinx.serialization.Serializable

/**
 * Ends a sign-up with the way the new shopper signs in.
 */
@Serializable
sealed class ShopperFinishSignupRequestBody {
    /**
     * Each subclass sends these two as pending_shopper_id and signup_type.
     */
    abstract val pendingShopperId: Int
    abstract val method: SkipSignInMethod
}
