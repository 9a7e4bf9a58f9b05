/*
 * Carries a wallet balance that kotlinx serialization reads from snake_case keys and that
 * Parcelize generates parcel code for, so it can be passed between Android components.
 */
package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SkipWalletBalance(val applied: Boolean, @SerialName("applied_balance") val appliedBalance: Double, @SerialName("total_balance") val totalBalance: Double) :
    AndroidParcel
