package com.p97.authui.updatephone.smsmessagespromotion

/** Where an update of the user's promotion preferences stands. */
enum class PreferencesState { INPROGRESS, ERROR, DONE }
