package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One question of the support FAQs; the answer is HTML.
 */
@Parcelize
@Serializable
data class FAQSkip(
    val category: String,
    val question: String,
    @SerialName("answer_text")
    val answerText: String
) : AndroidParcel
