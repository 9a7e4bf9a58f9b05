package model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** `{"code": <number>, "message": ...}` */
@Parcelize
@Serializable
data class ResponseErrorWithCode(val code: Int, override val message: String) : ResponseError
