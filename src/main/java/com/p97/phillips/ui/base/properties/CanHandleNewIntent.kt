/*
 * Contract for a component that can be handed an Intent to handle.
 */
package com.p97.phillips.ui.base.properties

import android.content.Intent

interface CanHandleNewIntent {
    fun handleNewIntent(intent: Intent)
}
