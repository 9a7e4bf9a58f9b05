package com.p97.auth.b2c.data

/** One of the user's input fields as the server lists them (v5/userinput). */
typealias UserInputResponse = com.p97.userprofile.data.responses.UserInputItem

/** A new value for the user's input field [id]. */
data class UpsertUserInputRequest(
    val value: String,
    val id: Int,
)

/**
 * The body of a POST to v5/userinput; one request can change several fields.
 */
data class UpsertUserInputRequestObject(
    val userInputs: List<UpsertUserInputRequest>,
)
