package com.p97.logsexporter

/** Called when LogGestureListener sees its whole swipe sequence. */
fun interface GestureSuccessListener {
    /**
     * A fun interface, so a lambda can stand in for it.
     */
    fun onSuccess()
}
