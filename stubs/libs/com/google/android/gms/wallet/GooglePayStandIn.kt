// Stand-in for Google Pay (com.google.android.gms.wallet, play-services-wallet, which no registry
// here serves): the payments client, requests, payment data and result helper, only the members
// the app calls. No payment sheet exists: every payment data request ends cancelled, and a device
// is never ready to pay.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object WalletConstants {
    const val ENVIRONMENT_PRODUCTION = 1
    const val ENVIRONMENT_TEST = 3
}

object Wallet {
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_PRODUCTION
            fun setEnvironment(environment: Int): Builder = apply { this.environment = environment }
            fun build(): WalletOptions = WalletOptions(environment)
        }
    }

    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient = PaymentsClient(context, options)
}

class PaymentsClient internal constructor(val context: Context, val options: Wallet.WalletOptions) {
    /** The payment sheet's answer: always cancelled by the user. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> = Tasks.forCanceled()

    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)
}

class IsReadyToPayRequest private constructor(val json: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: String): IsReadyToPayRequest = IsReadyToPayRequest(json)
    }
}

class PaymentDataRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}

class PaymentData private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        private const val EXTRA = "com.google.android.gms.wallet.PaymentData"

        /** The payment data a result intent carries (none comes from this stand-in). */
        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA)?.let { PaymentData(it) }
    }
}

object AutoResolveHelper {
    const val RESULT_ERROR = 1

    private const val EXTRA_STATUS_CODE = "com.google.android.gms.common.api.AutoResolveHelper.status"

    @JvmStatic
    fun getStatusFromIntent(data: Intent?): Status? =
        data?.takeIf { it.hasExtra(EXTRA_STATUS_CODE) }?.let { Status(it.getIntExtra(EXTRA_STATUS_CODE, 8)) }

    /**
     * Delivers the task's outcome to [activity]'s onActivityResult with [requestCode]: cancelled
     * (RESULT_CANCELED) or failed (RESULT_ERROR); a result needs the payment sheet, which does not exist.
     */
    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        // A task that succeeds also gives RESULT_ERROR here, unlike the library, which answers
        // RESULT_OK with the payment data in the intent.
        task.addOnCompleteListener { done ->
            val resultCode = if (done.isCanceled) Activity.RESULT_CANCELED else RESULT_ERROR
            val data = Intent().apply { if (resultCode == RESULT_ERROR) putExtra(EXTRA_STATUS_CODE, 8) }
            Handler(Looper.getMainLooper()).post {
                val method = Activity::class.java.getDeclaredMethod(
                    "onActivityResult", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java
                )
                method.isAccessible = true
                method.invoke(activity, requestCode, resultCode, data)
            }
        }
    }
}
