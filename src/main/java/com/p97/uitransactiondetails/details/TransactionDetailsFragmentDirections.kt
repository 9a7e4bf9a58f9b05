/*
 * Builds the NavDirections for the two navigation actions that leave the transaction details
 * screen. Each companion factory returns a private data class that holds the action id and packs
 * its values into a Bundle. The Bundle keys must match the argument names the destination screens
 * read.
 */
package com.p97.uitransactiondetails.details

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.uitransactiondetails.R

class TransactionDetailsFragmentDirections private constructor() {
  companion object {
    fun actionTransactionDetailsFragmentToTransactionRawFragment(
      transactionRaw: String
    ): NavDirections = ActionTransactionDetailsFragmentToTransactionRawFragment(transactionRaw)

    fun actionTransactionDetailsFragmentToSuccessFragment(title: String, message: String):
        NavDirections = ActionTransactionDetailsFragmentToSuccessFragment(title, message)
  }

  private data class ActionTransactionDetailsFragmentToTransactionRawFragment(
    public val transactionRaw: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_transactionDetailsFragment_to_transactionRawFragment

    /**
     * A new Bundle is built on every read, so callers cannot change the arguments held by this
     * object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transactionRaw", this.transactionRaw)
        return result
      }
  }

  private data class ActionTransactionDetailsFragmentToSuccessFragment(
    public val title: String,
    public val message: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_transactionDetailsFragment_to_successFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The title and message are stored as separate string keys, and both are non-null by type.
        result.putString("title", this.title)
        result.putString("message", this.message)
        return result
      }
  }
}
