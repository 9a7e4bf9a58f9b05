/*
 * Builds the navigation action from the authorize screen to the result screen, carrying the
 * transaction id as its one argument.
 */
package com.p97.ui.payinside.authorize

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.ui.payinside.R

class AuthorizePayInsideFragmentDirections private constructor() {
    private data class AuthorizePayInsideToResult(val transactionId: String) : NavDirections {
        override val actionId: Int get() = R.id.authorizePayInsideToResult

        override val arguments: Bundle get() {
            val result = Bundle()
            // The key must match the one PayInsideResultFragmentArgs.fromBundle reads, or that
            // call throws for a missing argument.
            result.putString("transactionId", this.transactionId)
            return result
        }
    }

    companion object {
        fun authorizePayInsideToResult(transactionId: String): NavDirections = AuthorizePayInsideToResult(transactionId)
    }
}
