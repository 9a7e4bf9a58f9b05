package model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** `{"code": "<name>", "message": ...}` */
@Parcelize
@Serializable
data class ResponseErrorWithCodeAndMessage(val code: String, override val message: String) : ResponseError
