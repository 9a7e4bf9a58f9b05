package model

/**
 * The host app's user, handed to the SDK so that sign-up can be filled in for them.
 */
data class SkipSDKUser(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String
) {
    /**
     * Another name for phone; it holds no value of its own.
     */
    val phoneNumber: String get() = phone
}
