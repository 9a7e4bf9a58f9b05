package com.p97.userprofile.data.requests

import com.squareup.moshi.Json

/** A new [value] for the user's input field [fieldId] (the field's id in v5/userinput). */
data class UserInputRequest(
    val value: String,
    @Json(name = "id") val fieldId: Int,
)

/** The changed input fields to save at once. */
data class UserInputsRequest(
    val userInputs: List<UserInputRequest>,
)
