package com.evvalor.skipshopper.SkipSDK.inputValidation

/**
 * Input validation errors.
 *
 * @property INVALID_EMAIL invalid email format.
 * @property FIELDS_DONT_MATCH form fields do not match
 * @property EMPTY_FIELD a required field is blank
 */
enum class ValidationError {
    /**
     * Names the failed rule only; no message text is attached.
     */
    INVALID_EMAIL, FIELDS_DONT_MATCH, EMPTY_FIELD
}
