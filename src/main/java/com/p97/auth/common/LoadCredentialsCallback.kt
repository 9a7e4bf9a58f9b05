package com.p97.auth.common

/** Handed to the session managers' credential loading; the managers here call none of its members. */
interface LoadCredentialsCallback
