package model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** `{"message": ..., "help": ...}`: the help text is shown as a second line. */
@Parcelize
@Serializable
data class ResponseErrorHelpPath(override val message: String, val help: String) : ResponseError
