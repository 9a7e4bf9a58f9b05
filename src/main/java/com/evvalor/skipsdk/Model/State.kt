/*
 * Maps raw strings to State values: State("closed") gives Closed, and an unknown string gives
 * null.
 */
package com.evvalor.skipsdk.Model

enum class State(val rawValue: String, val email: String = "", val password: String = "") {
    jwtTokenType("open"),
    Closed("closed")
    ;

    companion object {
        operator fun invoke(rawValue: String) = State
            .values()
            .firstOrNull { it.rawValue == rawValue }
    }
}
