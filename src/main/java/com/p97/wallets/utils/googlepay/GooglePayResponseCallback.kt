package com.p97.wallets.utils.googlepay

/** The outcome of a Google Pay sheet: its payment token (and billing zip), or why there is none ("" when cancelled). */
interface GooglePayResponseCallback {
    /**
     * Either argument may be null even on success, so callers must check both.
     */
    fun onSuccess(googleToken: String?, zipCode: String?)
    fun onError(message: String?)
}
