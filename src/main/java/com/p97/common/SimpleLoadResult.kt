package com.p97.common

import androidx.lifecycle.LiveData

/**
 * A load without retry: its result, its errors (each to be shown once) and its progress.
 */
class SimpleLoadResult<T>(
    val data: LiveData<T>,
    val networkErrors: LiveData<Event<String>>,
    val progress: LiveData<Boolean>
)
