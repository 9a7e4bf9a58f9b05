/*
 * Pairs a token string with its issuer; the JSON keys issuer_name and token map onto these fields,
 * and @Parcelize also lets the pair travel as a parcel.
 */
package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
public data class PaymentTokenSkip(
  @SerialName("issuer_name") public val issuerName: SkipAllowedTokenIssuer,
  @SerialName("token") public val token: String,
) : AndroidParcel
