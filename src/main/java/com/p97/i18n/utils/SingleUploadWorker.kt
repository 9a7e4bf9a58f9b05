/*
 * Background WorkManager job that runs one load-and-save pass through the injected UpdateRepo. A
 * true result ends the work as successful. A false result ends it as failed, with a localized
 * generic error message in its output data.
 */
package com.p97.i18n.utils

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.p97.i18n.R
import com.p97.i18n.net.UpdateRepo

import kotlinx.coroutines.coroutineScope

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class SingleUploadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    private val updateRepo: UpdateRepo by inject()

    override suspend fun doWork(): Result {
        return coroutineScope {

            if (updateRepo.loadAndSave()) {
                Result.success()
            } else {
                // Callers read the message from the output data under the exact key "Error".
                val outputData = Data.Builder()
                    .putString(
                        "Error",
                        applicationContext.getString(R.string.mp_error_something_went_wrong)
                    ).build()
                // Failure, not retry, so WorkManager does not run this request again.
                Result.failure(outputData)
            }
        }
    }
}
