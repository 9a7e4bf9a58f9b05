package com.p97.common

import androidx.lifecycle.LiveData

/**
 * A load in progress: its result, network errors and progress as LiveData, and [retry], which
 * starts the same load again.
 */
class LoadResult<T>(
    result: LiveData<T>,
    networkError: LiveData<String>,
    private val inProgress: LiveData<Boolean>,
    val retry: (() -> Unit)? = null
) {
    /**
     * retry may be null; then the load can't be started again from here.
     */
    val data: LiveData<T> = result

    val networkErrors: LiveData<String> = networkError

    fun isLoading(): LiveData<Boolean> = inProgress
}
