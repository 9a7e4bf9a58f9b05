/*
 * The three load phases a Resource reports through its status field.
 */
package com.p97.common.data

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
