// Stand-in for Google Pay's AutoResolveHelper (com.google.android.gms.wallet, play-services-wallet),
// which the registry here does not serve: once the task is done it reports the outcome to the
// activity's onActivityResult under the request code, as the Google Pay sheet would (a cancelled
// task as RESULT_CANCELED, a failure as RESULT_ERROR with its status, a result as RESULT_OK).
package com.google.android.gms.wallet

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

object AutoResolveHelper {
    const val RESULT_ERROR = 1
    private const val EXTRA_STATUS_CODE = "com.google.android.gms.common.api.AutoResolveHelper.statusCode"

    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener(activity) { done ->
            val exception = done.exception
            val status = (exception as? ApiException)?.statusCode
            val (resultCode, data) = when {
                exception == null -> Activity.RESULT_OK to Intent()
                status == CommonStatusCodes.CANCELED -> Activity.RESULT_CANCELED to Intent()
                else -> RESULT_ERROR to Intent().putExtra(EXTRA_STATUS_CODE, status ?: CommonStatusCodes.ERROR)
            }
            activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
                ?.send(resultCode)
        }
    }

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? =
        data?.takeIf { it.hasExtra(EXTRA_STATUS_CODE) }?.let { Status(it.getIntExtra(EXTRA_STATUS_CODE, CommonStatusCodes.ERROR)) }
}
