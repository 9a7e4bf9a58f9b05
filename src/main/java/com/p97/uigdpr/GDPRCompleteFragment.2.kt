package com.p97.uigdpr

/**
 * Key name equals its value; changing either breaks callers that store or read the mode under it.
 */
const val MODE_KEY = "MODE_KEY"
