package com.p97.payments

import com.p97.wallets.utils.googlepay.GooglePayResponseCallback

/**
 * The activity that shows the Google Pay sheet: it hands the sheet's result (request code 97) to
 * the callback set here.
 */
interface SupportGooglePay {
    /**
     * Null detaches the callback; both Google Pay callbacks pass null once a result has come back.
     */
    fun setGooglePayResponseCallback(googlePayResponseCallback: GooglePayResponseCallback?)
}
