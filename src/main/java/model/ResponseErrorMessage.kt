package model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** `{"message": ...}` */
@Parcelize
@Serializable
data class ResponseErrorMessage(override val message: String) : ResponseError
