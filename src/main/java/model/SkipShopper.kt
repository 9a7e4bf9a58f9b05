/*
 * Holds a shopper profile that kotlinx.serialization decodes from snake_case JSON keys and adds
 * derived display values. The birthday text is cut at 'T', parsed to a LocalDate and then
 * formatted as month, day and year, and any missing or unparseable birthday gives an empty display
 * string.
 */
package model

import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import java.util.Locale
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipShopper(
    @SerialName("avatar_url")
    val avatarUrl: String? = null,
    val birthday: String? = null,
    @SerialName("cart_id")
    val cartId: Int? = null,
    @SerialName("customer_id")
    val customerId: String,
    val email: String,
    @SerialName("first_name")
    val firstName: String? = null,
    @SerialName("last_name")
    val lastName: String? = null,
    @SerialName("phone_number")
    val phoneNumber: String? = null,
    @SerialName("phone_os")
    val phoneOs: String? = null,
    @SerialName("referral_code")
    val referralCode: String,
    @SerialName("referral_code_used")
    val referralCodeUsed: String? = null,
    @SerialName("referral_eligible")
    val referralEligible: Boolean,
    @SerialName("signin_methods")
    val signinMethods: List<SkipSignInMethod>,
    @SerialName("skip_balance")
    val skipBalance: Double,
    val tester: Boolean
) {
    val fullName: String
        get() = "$firstName $lastName"

    private val birthdayDateTime: LocalDate?
        get() {
            return try {
                // For "1990-05-12T00:00:00Z" only "1990-05-12" is parsed as an ISO date, so time
                // and zone are ignored.
                birthday?.substringBefore('T')?.toLocalDate()
            } catch (ex: Exception) {
                // Every parse failure becomes null, so callers never see the exception.
                null
            }
        }

    val birthdayToDisplay: String
        get() {
            val birthday = birthdayDateTime
            return if (birthday != null) {
                buildString {
                    // The month enum name is lowercased with the default locale before
                    // capitalizeWords, so 1990-05-12 gives the lowercased "may", then " 12, 1990".
                    append("${birthday.month.name.lowercase(Locale.getDefault()).capitalizeWords()} ")
                    append("${birthday.dayOfMonth}, ")
                    append("${birthday.year}")
                }
            } else {
                ""
            }
        }
}
