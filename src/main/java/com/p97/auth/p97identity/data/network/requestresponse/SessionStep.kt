package com.p97.auth.p97identity.data.network.requestresponse

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One step of an identity session as the server lists it: the keys the user must (or may) send,
 * and a JSON reference payload (terms urls, service provider ids) that some screens read.
 */
@Parcelize
data class SessionStep(
    val sessionStepId: String,
    val name: String,
    val requiredKeyNames: List<InputKey>? = null,
    val optionalKeyNames: List<InputKey>? = null,
    val referencePayload: String? = null,
) : Parcelable

/** One key of a step: its name, the translation key of its label, its input type and rules. */
@Parcelize
data class InputKey(
    val localizationKey: String?,
    val name: String,
    val inputType: String? = null,
    val validations: List<InputValidation>? = null,
) : Parcelable

/** A rule a key's value must match ([regex]); [localizationKey] names the message shown otherwise. */
@Parcelize
data class InputValidation(
    val regex: String? = null,
    val localizationKey: String? = null,
) : Parcelable
