package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.parcelize.Parcelize

/**
 * A retailer's loyalty program that the shopper has not connected yet.
 */
@Parcelize
data class NotConnectedLoyaltyProgramSkip(
    val retailer: SkipRetailer,
    val program: SkipLoyaltyProgram
) : AndroidParcel
